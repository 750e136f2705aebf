/*
 * Drives MainActivity's three tabs over the emulated external storage. Files under the WhatsApp
 * statuses folder feed the Pictures and Videos tabs, and files under WhatsApp Story feed the Saved
 * tab. The static helpers root, statuses and savedTab are shared with StoriesTest, so both tests
 * use the same folder layout. Each test creates its files before starting the activity; a file
 * added later shows only after a refresh.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.StoryPagerAdapter;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;
import com.ixdador.storyhelper.fragment.SavedFragment;
import com.ixdador.storyhelper.fragment.StatusFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class StatusTabsTest extends AppTest {
    static File root() {
        return Environment.getExternalStorageDirectory();
    }

    static File statuses() {
        return new File(root(), "WhatsApp/Media/.Statuses");
    }

    static SavedFragment savedTab(AppTest test, MainActivity activity) {
        // Saved is the third page, so it is index 2. Selecting it and draining lets its fragment
        // be set up before it is read from the adapter's fragments list.
        activity.viewPager.setCurrentItem(2);
        test.drain();
        return (SavedFragment) ((StoryPagerAdapter) activity.viewPager.getAdapter()).fragments.get(2);
    }

    @Test
    public void tabsListPicturesNewestFirstVideosAndSavedStories() throws Exception {
        // The third argument orders the files. recent (2000_000) is listed before old (1000_000).
        // clip.mp4 (1500_000) falls between them but appears only in Videos, so the tabs split by
        // extension, and both .jpg and .jpeg count as pictures.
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
        // Only a picture exists, so the Videos tab starts empty.
        file(statuses(), "only.jpg", 1000);
        MainActivity activity = startMain();
        StatusFragment videos = activity.statusBusinessFragment;
        assertEquals(View.VISIBLE, videos.tvEmptyStatus.getVisibility());
        assertEquals(View.GONE, videos.rvStatus.getVisibility());

        File clip = file(statuses(), "clip.mp4", 2000);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it
        // directly runs the fragment's reload without simulating a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(videos.refreshStatus)).onRefresh();
        assertEquals(View.GONE, videos.tvEmptyStatus.getVisibility());
        assertEquals(Arrays.asList(clip.getPath()), videos.adapter.statuses);
    }

    @Test
    public void aReusedVideoRowShowsTheThumbnailOfItsNewStoryWhateverTaskEndsLast() throws Exception {
        // 0.mp4 (2000) is newer than 1.mp4 (1999), so row 0 is the red video and row 1 is the blue
        // one. The shadow retriever needs a size, a duration and a frame registered for each path.
        for (int i = 0; i < 2; i++) {
            String path = file(statuses(), i + ".mp4", 2000 - i).getPath();
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2");
            Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            ShadowMediaMetadataRetriever.addFrame(path, 1000, frame);
        }
        StatusFragment videos = startMain().statusBusinessFragment;
        List<Runnable> tasks = new ArrayList<>();
        // AsyncTask runnables are collected instead of run, so the test decides the order in which
        // the thumbnail loads finish.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        WhatsAppStoriesAdapter.WhatsAppStoriesHolder holder =
                (WhatsAppStoriesAdapter.WhatsAppStoriesHolder) videos.adapter.onCreateViewHolder(videos.rvStatus, 0);
        // Binding one holder to row 0 and then row 1 mimics a recycled row.
        videos.adapter.onBindViewHolder(holder, 0);
        videos.adapter.onBindViewHolder(holder, 1);
        // The blue load finishes first and the stale red load finishes last. After draining, the
        // row must still show blue, so a load that is no longer current must not overwrite the
        // image.
        tasks.get(1).run();
        tasks.get(0).run();
        drain();
        assertEquals(Color.BLUE, ((BitmapDrawable) holder.ivStatus.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
