package com.ixdador.storyhelper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

import app.listener.BottomSheetItemClickListener;

public class BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding implements Unbinder {
    public BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding(BottomSheetItemAdapter.BottomSheetItemHolder target, View source) {
        target.tvMsg = c_2.b(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);

        View view;
        view = c_2.a(source, R.id.ivDelete, "method 'onDeleteClick'");
        view.setOnClickListener(new BottomSheetItemClickListener(this, target));
    }
}
