package com.ixdador.storyhelper.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

import app.listener.WhatsAppStoriesDeleteClickListener;
import app.listener.WhatsAppStoriesSaveClickListener;
import app.listener.WhatsAppStoriesShareClickListener;
import app.listener.WhatsAppStoriesWhatsAppClickListener;

public class WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding implements Unbinder {
    public WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding(WhatsAppStoriesAdapter.WhatsAppStoriesHolder target, View source) {
        target.ivStatus = c_2.b(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);

        View view;
        view = c_2.a(source, R.id.llDelete, "field 'llDelete' and method 'onDeleteClick'");
        target.llDelete = c_2.a(view, R.id.llDelete, "field 'llDelete'", AppCompatImageView.class);
        view.setOnClickListener(new WhatsAppStoriesDeleteClickListener(this, target));

        view = c_2.a(source, R.id.llWhatsApp, "method 'onWhatsAppClick'");
        view.setOnClickListener(new WhatsAppStoriesWhatsAppClickListener(this, target));

        view = c_2.a(source, R.id.llShare, "method 'onShareClick'");
        view.setOnClickListener(new WhatsAppStoriesShareClickListener(this, target));

        view = c_2.a(source, R.id.llSave, "method 'onSaveClick'");
        view.setOnClickListener(new WhatsAppStoriesSaveClickListener(this, target));
    }
}
