/*
 * Lists WhatsApp or WhatsApp Business status files from external storage as a two-column grid,
 * split by the flag given to newInstance into an image tab and a non-image tab. onViewCreated
 * reads that flag, starts loading an interstitial ad, builds the adapter and runs the first load;
 * pull-to-refresh runs loadStatuses again. updateAdCounter uses the shared SettingsStore counters
 * to decide when the ad is shown.
 */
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

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;

import app.prefs.SettingsStore;
import app.story.StatusFragmentAdListener;
import app.story.StatusFragmentItemListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusFragment extends Fragment {

    public InterstitialAd interstitialAd;
    public SwipeRefreshLayout refreshStatus;
    public RecyclerView rvStatus;
    public TextView tvEmptyStatus;

    public  List<String> storyPaths;
    public WhatsAppStoriesAdapter adapter;
    public SettingsStore preferences;
    /**
     * True for the image tab. onViewCreated reads it from the arguments, so the fragment must be
     * created with newInstance or getArguments returns null.
     */
    public boolean imageStory;

    public StatusFragment() {
        // Required empty public constructor
    }

    public static StatusFragment newInstance(boolean imageStory) {
        Bundle args = new Bundle();
        args.putBoolean("is_image_story",  imageStory);
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(com.ixdador.storyhelper.R.layout.fragment_status, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imageStory = getArguments().getBoolean("is_image_story");

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new StatusFragmentAdListener(this));

        preferences = SettingsStore.getInstance(getContext());
        adapter = new WhatsAppStoriesAdapter(new StatusFragmentItemListener(this), false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvStatus.setLayoutManager(layoutManager);
        rvStatus.setAdapter(adapter);

        loadStatuses();

        refreshStatus.setOnRefreshListener(this::loadStatuses);
    }


    // Shows the interstitial on every fifth call while the ad click count is low, then updates the stored counters
    public static void updateAdCounter(StatusFragment fragment) {
        // The ad shows only when it has loaded, count is a multiple of 5 and adClickCount is at
        // most 4. count is then zeroed and the final increment makes it 1, so calls at counts 1 to
        // 4 skip and the fifth shows again. If the ad has not loaded when count is 5, count moves
        // on to 6 and the next chance comes at 10.
        if (fragment.interstitialAd.isLoaded()) {

            if(fragment.preferences.getCount() % 5 == 0) {
                if(fragment.preferences.getAdClickCount() <=4){
                    fragment.interstitialAd.show();
                    fragment.preferences.setCount(0);
                }
            }
        }


        // Once adClickCount is above 4, each call raises it by one and the ad stays off; from 5 it
        // takes 45 calls to reach 50, where it resets to 0 and the ad may show again.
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

        // The isWhatsapp setting picks between the hidden .Statuses folders of the two apps.
        File direct = preferences.isWhatsapp() ? new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/WhatsApp/Media/.Statuses"):
                new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/WhatsApp Business/Media/.Statuses");

        File file = new File(direct.getAbsolutePath());
        File[] statuses = file.listFiles();
        // A missing or unreadable folder shows the empty text, hides the grid and leaves the
        // adapter's old data untouched.
        if (statuses == null) {
            tvEmptyStatus.setVisibility(View.VISIBLE);
            rvStatus.setVisibility(View.GONE);
            refreshStatus.setRefreshing(false);
            return;
        }

        // Putting t1 first in the comparison sorts the files newest first by lastModified.
        Arrays.sort(statuses, (file1, t1) -> Long.compare(t1.lastModified(), file1.lastModified()));

        for (File listFile : statuses) {
            String path = listFile.getAbsolutePath();
            // The match is a case-sensitive substring test on the whole absolute path, so "a.jpg"
            // goes to the image tab while "a.mp4" and every other entry go to the non-image tab.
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
        // An empty result shows the empty text without touching the adapter, so the adapter still
        // holds the previous list behind the hidden grid.
        if (storyPaths != null && storyPaths.size() > 0) {
            adapter.statuses = storyPaths;
            adapter.notifyDataSetChanged();
            tvEmptyStatus.setVisibility(View.GONE);
            rvStatus.setVisibility(View.VISIBLE);
        } else {
            tvEmptyStatus.setVisibility(View.VISIBLE);
            rvStatus.setVisibility(View.GONE);
        }
        refreshStatus.setRefreshing(false);

    }

    /**
     * storyPaths is null before the first load, and preferences and interstitialAd stay null until
     * onViewCreated has run.
     */
    public static List<String> getStoryPaths(StatusFragment fragment) {
        return fragment.storyPaths;
    }

    public static WhatsAppStoriesAdapter getAdapter(StatusFragment fragment) {
        return fragment.adapter;
    }

    public static SettingsStore getSettingsStore(StatusFragment fragment) {
        return fragment.preferences;
    }

    public static InterstitialAd getInterstitialAd(StatusFragment fragment) {
        return fragment.interstitialAd;
    }

}
