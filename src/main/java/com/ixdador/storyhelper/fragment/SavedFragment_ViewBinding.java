/*
 * Assigns SavedFragment's two view fields by id from the inflated view. findRequiredViewAsType
 * throws when a view is missing or has another type, and unbind does nothing, so the fields keep
 * their views.
 */
package com.ixdador.storyhelper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

public class SavedFragment_ViewBinding implements Unbinder {
  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    target.rvSavedStory = Utils.findRequiredViewAsType(source, R.id.rvSavedStory, "field 'rvSavedStory'", RecyclerView.class);
    target.refreshSaved = Utils.findRequiredViewAsType(source, R.id.refreshSaved, "field 'refreshSaved'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
  }
}
