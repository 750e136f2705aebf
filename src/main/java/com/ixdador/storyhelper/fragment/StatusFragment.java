package com.ixdador.storyhelper.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.l.a.i;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;

import app.prefs.SettingsStore;
import app.story.StatusFragmentAdListener;
import app.story.StatusFragmentItemListener;

import d.e.b.a.a.d_2;
import d.e.b.a.a.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusFragment extends i {

    public i_2 interstitialAd;
    public SwipeRefreshLayout refreshStatus;
    public RecyclerView rvStatus;
    public TextView tvEmptyStatus;

    public  List<String> storyPaths;
    public WhatsAppStoriesAdapter adapter;
    public SettingsStore preferences;
    public boolean imageStory;

    public StatusFragment() {
        // Required empty public constructor
    }

    public static StatusFragment newInstance(boolean imageStory) {
        Bundle args = new Bundle();
        args.putBoolean("is_image_story",  imageStory);
        StatusFragment fragment = new StatusFragment();
        fragment.f(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(com.ixdador.storyhelper.R.layout.fragment_status, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        imageStory = g.getBoolean("is_image_story");

        interstitialAd = new i_2(i());
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");

        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

        interstitialAd.a(new StatusFragmentAdListener(this));

        preferences = SettingsStore.getInstance(i());
        adapter = new WhatsAppStoriesAdapter(new StatusFragmentItemListener(this), false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.l(RecyclerView.HORIZONTAL);
        rvStatus.setLayoutManager(layoutManager);
        rvStatus.setAdapter(adapter);

        loadStatuses();

        refreshStatus.setOnRefreshListener(this::loadStatuses);
    }


    // Shows the interstitial on every fifth call while the ad click count is low, then updates the stored counters
    public static void updateAdCounter(StatusFragment fragment) {
        if (fragment.interstitialAd.a.b()) {

            if(fragment.preferences.getCount() % 5 == 0) {
                if(fragment.preferences.getAdClickCount() <=4){
                    fragment.interstitialAd.a.c();
                    fragment.preferences.setCount(0);
                }
            }
        }


        if (fragment.preferences.getAdClickCount() > 4) {
            fragment.preferences.setAdClickCount( fragment.preferences.getAdClickCount() + 1);
        }
        if (fragment.preferences.getAdClickCount() == 50) {
            fragment.preferences.setAdClickCount(0);
        }
        fragment.preferences.setCount(fragment.preferences.getCount() + 1);
    }

    public void loadStatuses() {
        storyPaths = new ArrayList<>();

        File direct = preferences.isWhatsapp() ? new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/WhatsApp/Media/.Statuses"):
                new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/WhatsApp Business/Media/.Statuses");

        File file = new File(direct.getAbsolutePath());
        File[] statuses = file.listFiles();
        if (statuses == null) {
            tvEmptyStatus.setVisibility(View.VISIBLE);
            rvStatus.setVisibility(View.GONE);
            refreshStatus.setRefreshing(false);
            return;
        }

        Arrays.sort(statuses, (file1, t1) -> Long.compare(t1.lastModified(), file1.lastModified()));

        for (File listFile : statuses) {
            String path = listFile.getAbsolutePath();
            if (imageStory) {
                if (path.contains("jpeg") || path.contains("jpg")) {
                    storyPaths.add(path);
                }
            } else {
                if (!path.contains("jpeg") && !path.contains("jpg")) {
                    storyPaths.add(path);
                }
            }
        }
        if (storyPaths != null && storyPaths.size() > 0) {
            adapter.stories = storyPaths;
            adapter.notifyDataSetChanged();
            tvEmptyStatus.setVisibility(View.GONE);
            rvStatus.setVisibility(View.VISIBLE);
        } else {
            tvEmptyStatus.setVisibility(View.VISIBLE);
            rvStatus.setVisibility(View.GONE);
        }
        refreshStatus.setRefreshing(false);

    }

}
