package com.ixdador.storyhelper.adapter;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import b.w.P;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

import d.b.a.c.b.r;
import app.request.e_2;
import d.b.a.i.g;
import d.b.a.i.m;
import app.request.k;
import app.callback.StoryItemListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WhatsAppStoriesAdapter extends RecyclerView.Adapter {

    public List<String> statuses;
    public StoryItemListener clickListener;
    public boolean ownStatus;

    public WhatsAppStoriesAdapter(StoryItemListener clickListener, boolean ownStatus) {
        this.clickListener = clickListener;
        statuses = new ArrayList<>();
        this.ownStatus = ownStatus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_status_item, viewGroup, false);
        return new WhatsAppStoriesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String item = statuses.get(i);
        ((WhatsAppStoriesHolder) viewHolder).loadImage(item);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class WhatsAppStoriesHolder extends RecyclerView.ViewHolder {

        public ImageView ivStatus;

        public AppCompatImageView llDelete;

        public WhatsAppStoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> clickListener.openItem(c(), ivStatus));

            if (ownStatus) {
                itemView.findViewById(R.id.llSave).setVisibility(View.GONE);
            }
        }

        public final void loadImage(String path) {

            if (path.contains("jpeg") || path.contains("jpg")) {
                k requestBuilder = (k) ((k) ((k) ((k) d.b.a.c_2.c(itemView.getContext()).a(new File(path)).a(r.c)).b())
                        .b(ivStatus.getWidth(), ivStatus.getHeight())).a(R.color.grey_80);
                requestBuilder.b(0.3F);

                ImageView imageView = ivStatus;
                m.a();
                P.a(imageView, "Argument must not be null");
                // Pick the transformation that matches the view's scale type
                d.b.a.g.a_2 requestOptions;
                if (!d.b.a.g.a_2.a(requestBuilder.a, 2048) && requestBuilder.n && imageView.getScaleType() != null) {
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            requestOptions = requestBuilder.clone().e();
                            break;
                        case CENTER_INSIDE:
                        case FIT_XY:
                            requestOptions = requestBuilder.clone().f();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            requestOptions = requestBuilder.clone().g();
                            break;
                        default:
                            requestOptions = requestBuilder;
                            break;
                    }
                } else {
                    requestOptions = requestBuilder;
                }
                e_2 glideContext = requestBuilder.D;
                Class transcodeClass = requestBuilder.C;
                requestBuilder.a(glideContext.d.a(imageView, transcodeClass), null, requestOptions, g.a);

            } else {
                new VideoThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
            }

            if (ownStatus) {
                llDelete.setVisibility(View.VISIBLE);

            } else {
                llDelete.setVisibility(View.GONE);

            }
        }

        @SuppressWarnings("deprecation")
        public class VideoThumbnailTask extends AsyncTask<String, Void, Bitmap> {

            @Override
            public Bitmap doInBackground(String... strings) {
                return ThumbnailUtils.createVideoThumbnail(strings[0], MediaStore.Images.Thumbnails.MINI_KIND);
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                ivStatus.setImageBitmap(bitmap);
            }
        }

    }
}
