/*
 * Binds ViewStoryActivity's image, video, play button and root layout from the inflated layout
 * when ButterKnife binds the activity. The play button is looked up once, stored in its field and
 * given a PlayClickListener built from this binding and the target. Each lookup fails with its
 * field description if the id is missing or has another type.
 */
package com.ixdador.storyhelper.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

import app.ui.task.PlayClickListener;

public class ViewStoryActivity_ViewBinding implements Unbinder {
    public ViewStoryActivity_ViewBinding(ViewStoryActivity target, View source) {
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onPlayClick'");
        target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", AppCompatImageView.class);
        view.setOnClickListener(new PlayClickListener(this, target));

        target.mRrootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRrootLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
