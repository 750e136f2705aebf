/*
 * Binds one WhatsAppStoriesAdapter row. It stores the status image and the delete icon in the
 * holder and gives the delete, WhatsApp, share and save controls each their own click listener,
 * built from this binding and the holder. ButterKnife runs it from the holder's constructor,
 * before that constructor hides the save control for the user's own statuses.
 */
package com.ixdador.storyhelper.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

import app.listener.WhatsAppStoriesDeleteClickListener;
import app.listener.WhatsAppStoriesSaveClickListener;
import app.listener.WhatsAppStoriesShareClickListener;
import app.listener.WhatsAppStoriesWhatsAppClickListener;

public class WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding implements Unbinder {
    public WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding(WhatsAppStoriesAdapter.WhatsAppStoriesHolder target, View source) {
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);

        View view;
        // The delete control is both stored, so loadImage can show or hide it, and made clickable;
        // the other three controls are only made clickable.
        view = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'onDeleteClick'");
        target.llDelete = Utils.castView(view, R.id.llDelete, "field 'llDelete'", AppCompatImageView.class);
        view.setOnClickListener(new WhatsAppStoriesDeleteClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llWhatsApp, "method 'onWhatsAppClick'");
        view.setOnClickListener(new WhatsAppStoriesWhatsAppClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llShare, "method 'onShareClick'");
        view.setOnClickListener(new WhatsAppStoriesShareClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llSave, "method 'onSaveClick'");
        view.setOnClickListener(new WhatsAppStoriesSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
