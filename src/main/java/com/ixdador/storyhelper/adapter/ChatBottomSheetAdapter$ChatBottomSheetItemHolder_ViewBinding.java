package com.ixdador.storyhelper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

import app.listener.ChatBottomSheetClickListener;

public class ChatBottomSheetAdapter$ChatBottomSheetItemHolder_ViewBinding implements Unbinder {
    public ChatBottomSheetAdapter$ChatBottomSheetItemHolder_ViewBinding(ChatBottomSheetAdapter.ChatBottomSheetItemHolder target, View source) {
        target.tvMsg = c_2.b(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);

        View view;
        view = c_2.a(source, R.id.ivDelete, "method 'onDeleteClick'");
        view.setOnClickListener(new ChatBottomSheetClickListener(this, target));
    }
}
