package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.StoryPagerAdapter;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;
import com.ixdador.storyhelper.fragment.SavedFragment;
import com.ixdador.storyhelper.fragment.StatusFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StatusTabsTest extends AppTest {
    static final File ROOT = Environment.getExternalStorageDirectory();

    @Test
    public void tabsListPicturesNewestFirstVideosAndSavedStories() throws Exception {
        File statuses = new File(ROOT, "WhatsApp/Media/.Statuses");
        File old = file(statuses, "old.jpg", 1000_000);
        File recent = file(statuses, "recent.jpeg", 2000_000);
        File video = file(statuses, "clip.mp4", 1500_000);
        File saved = file(new File(ROOT, "WhatsApp Story"), "kept.jpg", 1000_000);

        MainActivity activity = startMain();
        assertEquals("Pictures", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Videos", activity.tabLayout.getTabAt(1).getText());
        assertEquals("Saved", activity.tabLayout.getTabAt(2).getText());
        assertEquals(Arrays.asList(recent.getPath(), old.getPath()), activity.statusFragment.adapter.statuses);
        assertEquals(Arrays.asList(video.getPath()), activity.statusBusinessFragment.adapter.statuses);

        activity.viewPager.setCurrentItem(2);
        drain();
        SavedFragment savedFragment = (SavedFragment) ((StoryPagerAdapter) activity.viewPager.getAdapter()).fragments.get(2);
        assertEquals(Arrays.asList(saved.getPath()), savedFragment.adapter.statuses);
    }
}
