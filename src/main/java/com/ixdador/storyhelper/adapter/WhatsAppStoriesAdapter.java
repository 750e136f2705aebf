/*
 * RecyclerView adapter that shows story files as thumbnails from the statuses path list, which
 * starts empty and is filled by the caller. Image paths are loaded with Glide. Video paths get
 * their thumbnail from a background task, which drops its result if the row has been rebound to
 * another path in the meantime. When ownStatus is true, rows hide the save control and show the
 * delete control. Tapping a row passes its position and image view to the StoryItemListener.
 */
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

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

        public final WhatsAppStoriesAdapter adapter = WhatsAppStoriesAdapter.this;

        public ImageView ivStatus;

        public AppCompatImageView llDelete;

        public WhatsAppStoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position may be NO_POSITION (-1) while a layout is pending.
            itemView.setOnClickListener(v -> clickListener.openItem(getAdapterPosition(), ivStatus));

            // Hidden once when the holder is created, so save stays gone for the holder's whole
            // life.
            if (ownStatus) {
                itemView.findViewById(R.id.llSave).setVisibility(View.GONE);
            }
        }

        public final void loadImage(String path) {

            // Marks the row's current story, so a late thumbnail of a story it showed before is dropped
            ivStatus.setTag(path);
            // Example: /x/a.jpg goes to Glide, while /x/b.mp4 takes the thumbnail branch.
            if (path.contains("jpeg") || path.contains("jpg")) {
                // DATA caches the source file itself, and override decodes at the view's current
                // size. thumbnail(0.3F) shows a 30% scale version first, with the placeholder
                // colour filling the gap until then.
                Glide.with(itemView.getContext()).load(new File(path)).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                        .override(ivStatus.getWidth(), ivStatus.getHeight()).placeholder(R.color.grey_80)
                        .thumbnail(0.3F).into(ivStatus);

            } else {
                // Cancels any Glide load left from this row's previous image, which could
                // otherwise land on the view after the video thumbnail.
                Glide.with(itemView.getContext()).clear(ivStatus);
                // The thread pool lets thumbnails for several rows be made at once instead of one
                // after another on AsyncTask's default serial executor.
                new VideoThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
            }

            // The delete control follows ownStatus on each bind.
            if (ownStatus) {
                llDelete.setVisibility(View.VISIBLE);

            } else {
                llDelete.setVisibility(View.GONE);

            }
        }

        @SuppressWarnings("deprecation")
        public class VideoThumbnailTask extends AsyncTask<String, Void, Bitmap> {
            /**
             * Path this task was started with, compared with the view's tag when the bitmap
             * arrives.
             */
            private String path;

            @Override
            public Bitmap doInBackground(String... strings) {
                path = strings[0];
                return ThumbnailUtils.createVideoThumbnail(strings[0], MediaStore.Images.Thumbnails.MINI_KIND);
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // The tag holds the row's latest path, so if the holder was rebound while this
                // task ran, the old bitmap is dropped. A null bitmap for an unreadable video still
                // clears the image when the path matches.
                if (!path.equals(ivStatus.getTag())) return;
                ivStatus.setImageBitmap(bitmap);
            }
        }

    }
}
