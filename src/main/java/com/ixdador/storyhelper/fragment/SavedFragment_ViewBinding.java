package com.ixdador.storyhelper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixdador.storyhelper.R;

public class SavedFragment_ViewBinding implements Unbinder {
  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    target.rvSavedStory = c_2.b(source, R.id.rvSavedStory, "field 'rvSavedStory'", RecyclerView.class);
    target.refreshSaved = c_2.b(source, R.id.refreshSaved, "field 'refreshSaved'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
  }
}
