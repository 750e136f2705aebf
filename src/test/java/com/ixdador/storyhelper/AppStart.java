/*
 * The test's only check is that the splash hands over to MainActivity. Everything else is printed,
 * so changed texts or counts change the output but never fail the run.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command of the README (not part of the test run): SplashActivity in its host,
 * Robolectric, until MainActivity shows, printing what each screen shows.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("SplashActivity shows: " + splash.tvSplash.getText());
        // The wait is 1600 + 500 ms, at least as long as either launch in LaunchTest. Both the
        // first-launch path and the later-launch path have started MainActivity by then.
        idleFor(1600 + 500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Storage is granted before MainActivity is built. Without the grant, the activity
        // requests permission and leaves the saved-message list without an adapter, and the print
        // below would fail on a null adapter.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The activity is built from the intent the splash actually sent, so any extras the splash
        // adds reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // This runs the list-loading tasks the activity queued and lets their results post back,
        // so the printed count is the loaded one.
        drain();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            tabs.append(i == 0 ? "" : " | ").append(main.tabLayout.getTabAt(i).getText());
        }
        System.out.println("MainActivity shows: " + main.toolbar.getTitle() + ", tabs " + tabs
                + ", first tab: " + ((TextView) main.statusFragment.tvEmptyStatus).getText()
                + ", saved messages: " + main.rvBottomSheet.getAdapter().getItemCount());
    }
}
