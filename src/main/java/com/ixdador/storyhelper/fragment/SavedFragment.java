/*
 * Shows the files found in the "WhatsApp Story" folder of external storage as a two-column grid.
 * ButterKnife fills the view fields after inflation, and onViewCreated wires up the adapter and
 * pull-to-refresh. loadSavedStories rebuilds the path list on each load or refresh and hands it to
 * the adapter.
 */
package com.ixdador.storyhelper.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;

import app.story.SavedFragmentItemListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedFragment extends Fragment {


    public SwipeRefreshLayout refreshSaved;
    public RecyclerView rvSavedStory;
    public List<String> storyPaths;
    public WhatsAppStoriesAdapter adapter;

    public SavedFragment() {
        // Required empty public constructor
    }

    public static SavedFragment newInstance() {
        Bundle args = new Bundle();
        SavedFragment fragment = new SavedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(com.ixdador.storyhelper.R.layout.fragment_saved, container, false);
        // Sets refreshSaved and rvSavedStory through SavedFragment_ViewBinding; onViewCreated
        // needs both to be non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The true flag and SavedFragmentItemListener set this adapter apart from the one
        // StatusFragment builds with false.
        adapter = new WhatsAppStoriesAdapter(new SavedFragmentItemListener(this), true);
        rvSavedStory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvSavedStory.setAdapter(adapter);

        refreshSaved.setOnRefreshListener(this::loadSavedStories);

        loadSavedStories();
    }

    public final void loadSavedStories(){

        storyPaths = new ArrayList<>();

        File direct = new File(Environment.getExternalStorageDirectory()
                + File.separator +  "WhatsApp Story");


        File file = new File(direct.getAbsolutePath());
        // listFiles returns null when the folder is missing or cannot be read; the spinner then
        // stops and the adapter keeps whatever list it showed before.
        File[] statuses = file.listFiles();
        if (statuses == null) {
            refreshSaved.setRefreshing(false);
            return;
        }
        // No sort is applied, so entries keep the order listFiles returns; an empty folder gives
        // an empty list that still replaces the adapter's data.
        for(int i = 0; i < statuses.length; i++){

            storyPaths.add(statuses[i].getAbsolutePath());
        }
        if(storyPaths != null){

            adapter.statuses = storyPaths;
            adapter.notifyDataSetChanged();
        }
        refreshSaved.setRefreshing(false);
    }

    /**
     * storyPaths is null before the first load and is replaced by a fresh list on each load, so
     * callers get the latest one.
     */
    public static List<String> getStoryPaths(SavedFragment fragment) {
        return fragment.storyPaths;
    }

    public static WhatsAppStoriesAdapter getAdapter(SavedFragment fragment) {
        return fragment.adapter;
    }
}
