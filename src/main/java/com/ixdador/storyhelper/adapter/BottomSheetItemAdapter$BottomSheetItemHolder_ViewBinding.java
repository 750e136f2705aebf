/*
 * Binds the message text of one BottomSheetItemAdapter row. It also attaches a
 * BottomSheetItemClickListener, built from this binding and the holder, to the row's delete icon.
 * ButterKnife calls it from the holder's constructor, and a missing view fails with the given
 * description.
 */
package com.ixdador.storyhelper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

import app.listener.BottomSheetItemClickListener;

public class BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding implements Unbinder {
    public BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding(BottomSheetItemAdapter.BottomSheetItemHolder target, View source) {
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onDeleteClick'");
        view.setOnClickListener(new BottomSheetItemClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
