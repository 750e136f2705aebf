/*
 * Checks what a user can do with a story: open it in ViewStoryActivity, drag a picture away, play
 * a video, save a status, share it, delete a saved copy, and how the interstitial counter in
 * SettingsStore counts. The @Before method creates two pictures, one video and one saved story,
 * then starts MainActivity. Row actions go through click, which presses a button in the first row,
 * drains queued work and returns the next activity that MainActivity started.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.prefs.SettingsStore;
import app.story.StatusFragmentAdListener;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.activity.ViewStoryActivity;
import com.ixdador.storyhelper.fragment.SavedFragment;
import com.ixdador.storyhelper.fragment.StatusFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class StoriesTest extends AppTest {
    /**
     * These files are recreated for each test by stories().
     */
    File picture;
    File older;
    File video;
    File savedStory;
    MainActivity activity;

    @Before
    public void stories() throws Exception {
        // 3000_000 is later than 1000_000, so new.jpg is row 0 of Pictures and older.jpg is row 1.
        picture = file(StatusTabsTest.statuses(), "new.jpg", 3000_000);
        older = file(StatusTabsTest.statuses(), "older.jpg", 1000_000);
        video = file(StatusTabsTest.statuses(), "clip.mp4", 2000_000);
        savedStory = file(new File(StatusTabsTest.root(), "WhatsApp Story"), "kept.jpg", 1000_000);
        activity = startMain();
    }

    /**
     * Draining first lets any work the click queues run before the started activity is read.
     */
    private Intent click(StatusFragment tab, int id) {
        row(tab.rvStatus, 0).findViewById(id).performClick();
        drain();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * EXTRA_STREAM carries the URI of the shared file.
     */
    private Uri stream(Intent share) {
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void tappingAStoryOpensTheViewerWithItsFile() {
        // Tapping the row itself, not one of its buttons, opens the viewer with the file path in
        // the "url" extra.
        row(activity.statusFragment.rvStatus, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewStoryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(picture.getPath(), open.getStringExtra("url"));
    }

    @Test
    public void viewerShowsThePictureAndDraggingItGoesBack() {
        Intent intent = new Intent(app, ViewStoryActivity.class).putExtra("url", picture.getPath());
        ViewStoryActivity viewer = Robolectric.buildActivity(ViewStoryActivity.class, intent).setup().get();
        assertNotNull(viewer.ivImage.getDrawable());
        assertEquals(View.GONE, viewer.ivPlay.getVisibility());

        // The finger moves from (10,10) to (60,90). The viewer is still open after the move and
        // finishes only on the release.
        long now = SystemClock.uptimeMillis();
        viewer.ivImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        viewer.ivImage.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 90, 0));
        assertFalse(viewer.isFinishing());
        viewer.ivImage.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 90, 0));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerPlaysAVideoFromItsPlayButton() {
        Intent intent = new Intent(app, ViewStoryActivity.class).putExtra("url", video.getPath());
        ViewStoryActivity viewer = Robolectric.buildActivity(ViewStoryActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, viewer.ivPlay.getVisibility());
        // The play button is visible only for a video. Pressing it shows the video view and starts
        // it on the story's own path.
        viewer.ivPlay.performClick();
        assertEquals(View.VISIBLE, viewer.videoView.getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf(viewer.videoView).getCurrentVideoState());
        assertEquals(video.getPath(), shadowOf(viewer.videoView).getVideoPath());
    }

    @Test
    public void savingAStatusCopiesItIntoWhatsAppStoryAndTakesItOffTheList() throws Exception {
        // Row 0 is new.jpg. The copy's bytes must equal the text new.jpg, the content the source
        // holds. The status list then drops it and keeps only older.jpg.
        click(activity.statusFragment, R.id.llSave);
        File copy = new File(StatusTabsTest.root(), "WhatsApp Story/new.jpg");
        assertEquals("new.jpg", new String(Files.readAllBytes(copy.toPath())));
        assertEquals(Arrays.asList(older.getPath()), activity.statusFragment.adapter.statuses);
    }

    @Test
    public void sharingToWhatsAppSendsTheFileToTheDefaultApp() {
        // Videos row 0 is clip.mp4. The send intent is aimed at the com.whatsapp package and
        // carries a content URI under the app's own provider authority, not a file path.
        Intent share = click(activity.statusBusinessFragment, R.id.llWhatsApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/*", share.getType());
        assertEquals("com.ixdador.storyhelper.provider", stream(share).getAuthority());
        assertTrue(stream(share).getPath().endsWith("/clip.mp4"));
    }

    @Test
    public void sharingThroughAnyAppOpensTheChooser() {
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent chooser = click(activity.statusFragment, R.id.llShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(stream(share).getPath().endsWith("/new.jpg"));
    }

    @Test
    public void deletingASavedStoryRemovesTheFileAndTheItem() {
        SavedFragment saved = StatusTabsTest.savedTab(this, activity);
        // A saved row hides its save button, since the story is already saved.
        View item = row(saved.rvSavedStory, 0);
        assertEquals(View.GONE, item.findViewById(R.id.llSave).getVisibility());
        item.findViewById(R.id.llDelete).performClick();
        assertFalse(savedStory.exists());
        assertEquals(Collections.emptyList(), saved.adapter.statuses);
    }

    @Test
    public void interstitialShowsOnEveryFifthActionWhileAdClicksAreFewThenRestsUntilFifty() {
        StatusFragment tab = activity.statusFragment;
        SettingsStore settings = StatusFragment.getSettingsStore(tab);
        // a shown ad starts the count again
        for (int i = 0; i < 6; i++) {
            StatusFragment.updateAdCounter(tab);
        }
        assertEquals(1, settings.getCount());

        // a click on the ad counts, and past four clicks no ad shows
        settings.setCount(5);
        // The click and the next action together take clicks from four to six. With that many
        // clicks no ad resets the count, so it goes from five to six.
        settings.setAdClickCount(4);
        new StatusFragmentAdListener(tab).onAdClicked();
        StatusFragment.updateAdCounter(tab);
        assertEquals(6, settings.getCount());
        assertEquals(6, settings.getAdClickCount());

        // at fifty clicks the rest ends
        settings.setAdClickCount(49);
        StatusFragment.updateAdCounter(tab);
        assertEquals(0, settings.getAdClickCount());
    }
}
