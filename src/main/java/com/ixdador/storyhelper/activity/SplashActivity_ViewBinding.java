/*
 * Sets SplashActivity's two splash views from the inflated layout when ButterKnife binds the
 * activity. Each lookup by id fails with the given field description if the view is missing or of
 * another type, and unbind does nothing.
 */
package com.ixdador.storyhelper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.ivSplash = Utils.findRequiredViewAsType(source, R.id.ivSplash, "field 'ivSplash'", AppCompatImageView.class);
        target.tvSplash = Utils.findRequiredViewAsType(source, R.id.tvSplash, "field 'tvSplash'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
