/*
 * Assigns StatusFragment's refresh layout, grid and empty-state text by id from the inflated view.
 * findRequiredViewAsType throws if any of them is missing or has another type, and unbind clears
 * nothing, so the fields keep their views.
 */
package com.ixdador.storyhelper.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixdador.storyhelper.R;

public class StatusFragment_ViewBinding implements Unbinder {
  public StatusFragment_ViewBinding(StatusFragment target, View view) {
    target.refreshStatus = Utils.findRequiredViewAsType(view, R.id.refreshStatus, "field 'refreshStatus'", SwipeRefreshLayout.class);
    target.rvStatus = Utils.findRequiredViewAsType(view, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
    target.tvEmptyStatus = Utils.findRequiredViewAsType(view, R.id.tvEmptyStatus, "field 'tvEmptyStatus'", TextView.class);
  }

  @Override public void unbind() {
  }
}
