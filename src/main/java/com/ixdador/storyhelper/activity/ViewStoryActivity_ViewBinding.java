package com.ixdador.storyhelper.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

import app.ui.task.PlayClickListener;

public class ViewStoryActivity_ViewBinding implements Unbinder {
    public ViewStoryActivity_ViewBinding(ViewStoryActivity target, View source) {
        target.ivImage = c_2.b(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
        target.videoView = c_2.b(source, R.id.videoView, "field 'videoView'", VideoView.class);

        View view;
        view = c_2.a(source, R.id.ivPlay, "field 'ivPlay' and method 'onPlayClick'");
        target.ivPlay = c_2.a(view, R.id.ivPlay, "field 'ivPlay'", AppCompatImageView.class);
        view.setOnClickListener(new PlayClickListener(this, target));

        target.mRrootLayout = c_2.b(source, R.id.root, "field 'mRrootLayout'", ViewGroup.class);
    }
}
