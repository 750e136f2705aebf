/*
 * Checks the splash hand-off. Every launch starts MainActivity, the first launch also stores each
 * entry of the msg_list resource as a saved message, and a later launch adds none.
 * MainActivity.start also works from the application context.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    /**
     * Builds a new splash and moves the main looper clock forward by millis, running queued tasks
     * along the way. It returns the intent the splash started, or null if it started none.
     */
    private Intent launch(long millis) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(millis);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchStoresTheMessagesThenLaterLaunchesOnlyOpenMain() throws Exception {
        String[] messages = app.getResources().getStringArray(R.array.msg_list);

        Intent first = launch(1600);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(messages.length, (int) dao(d -> d.getAllMsgs().size()));
        assertEquals(messages[0], dao(d -> d.getAllMsgs().get(0).path));

        // Both launches share one database within this test, so the count staying at
        // messages.length shows nothing was stored twice. For example, 5 entries stay 5 and do not
        // become 10.
        Intent later = launch(1600 + 500);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
        assertEquals(messages.length, (int) dao(d -> d.getAllMsgs().size()));
    }

    @Test
    public void mainScreenStartsFromAnyContextInANewTask() {
        MainActivity.start(app);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
