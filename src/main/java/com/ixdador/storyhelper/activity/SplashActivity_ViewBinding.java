package com.ixdador.storyhelper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.ivSplash = c_2.b(source, R.id.ivSplash, "field 'ivSplash'", AppCompatImageView.class);
        target.tvSplash = c_2.b(source, R.id.tvSplash, "field 'tvSplash'", TextView.class);
    }
}
