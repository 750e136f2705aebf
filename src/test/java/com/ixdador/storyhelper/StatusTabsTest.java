package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.StoryPagerAdapter;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.fragment.SavedFragment;
import com.ixdador.storyhelper.fragment.StatusFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class StatusTabsTest extends AppTest {
    static File root() {
        return Environment.getExternalStorageDirectory();
    }

    static File statuses() {
        return new File(root(), "WhatsApp/Media/.Statuses");
    }

    static SavedFragment savedTab(AppTest test, MainActivity activity) {
        activity.viewPager.setCurrentItem(2);
        test.drain();
        return (SavedFragment) ((StoryPagerAdapter) activity.viewPager.getAdapter()).fragments.get(2);
    }

    @Test
    public void tabsListPicturesNewestFirstVideosAndSavedStories() throws Exception {
        File old = file(statuses(), "old.jpg", 1000_000);
        File recent = file(statuses(), "recent.jpeg", 2000_000);
        File video = file(statuses(), "clip.mp4", 1500_000);
        File saved = file(new File(root(), "WhatsApp Story"), "kept.jpg", 1000_000);

        MainActivity activity = startMain();
        assertEquals("Pictures", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Videos", activity.tabLayout.getTabAt(1).getText());
        assertEquals("Saved", activity.tabLayout.getTabAt(2).getText());
        assertEquals(Arrays.asList(recent.getPath(), old.getPath()), activity.statusFragment.adapter.statuses);
        assertEquals(Arrays.asList(video.getPath()), activity.statusBusinessFragment.adapter.statuses);
        assertEquals(Arrays.asList(saved.getPath()), savedTab(this, activity).adapter.statuses);
    }

    @Test
    public void aTabWithoutStoriesShowsItsEmptyTextUntilAPullToRefreshFindsOne() throws Exception {
        file(statuses(), "only.jpg", 1000);
        MainActivity activity = startMain();
        StatusFragment videos = activity.statusBusinessFragment;
        assertEquals(View.VISIBLE, videos.tvEmptyStatus.getVisibility());
        assertEquals(View.GONE, videos.rvStatus.getVisibility());

        File clip = file(statuses(), "clip.mp4", 2000);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(videos.refreshStatus)).onRefresh();
        assertEquals(View.GONE, videos.tvEmptyStatus.getVisibility());
        assertEquals(Arrays.asList(clip.getPath()), videos.adapter.statuses);
    }
}
