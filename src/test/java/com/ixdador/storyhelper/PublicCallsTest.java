/*
 * Calls the app's small public helpers directly, with no screens: CountDownCallback with
 * StartupGate and its Listener, ActivityCallbacks, PrefixedContext, StringHelper and
 * WindowInsetsListener. A test's gate records everything its listener hears in heard, in arrival
 * order.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.callback.DirectionListener;
import app.startup.ActivityCallbacks;
import app.startup.CountDownCallback;
import app.startup.Listener;
import app.startup.PrefixedContext;
import app.startup.StartupGate;
import app.text.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import viewpager.adapter.WindowInsetsListener;

public class PublicCallsTest extends AppTest {
    /**
     * JUnit creates a new test instance for each test, so heard starts empty and the gate starts
     * closed in every test.
     */
    final List<Object> heard = new ArrayList<>();
    final StartupGate gate = new StartupGate(new Listener() {
        @Override public void onSuccess(Object entity) { heard.add(entity); }
        @Override public void onError(Exception error) { heard.add(error); }
    });

    @Test
    public void countDownOpensTheGateAfterTheLastSuccessAndPassesErrorsOn() {
        // With a count of 2, the first success leaves the gate closed and nothing heard. The error
        // is passed on at once and does not count down. The second success sets the ready flag,
        // and the listener then hears the gate itself, giving [failure, gate].
        CountDownCallback callback = new CountDownCallback(gate, 2);
        callback.onSuccess("first");
        assertFalse(StartupGate.getReadyFlag(gate).get());
        assertTrue(heard.isEmpty());
        Exception failure = new Exception("failed");
        callback.onError(failure);
        assertFalse(StartupGate.getReadyFlag(gate).get());
        callback.onSuccess("second");
        assertTrue(StartupGate.getReadyFlag(gate).get());
        assertEquals(2, heard.size());
        assertSame(failure, heard.get(0));
        assertSame(gate, heard.get(1));
    }

    @Test
    public void activityCallbacksHandEachCreatedStartedOrResumedActivityToTheGate() {
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks(gate));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        assertNull(gate.activity);
        controller.create();
        assertSame(controller.get(), gate.activity);
        // The field is cleared between steps, so each assert proves that this step alone set it.
        // After pause it stays null.
        gate.activity = null;
        controller.start();
        assertSame(controller.get(), gate.activity);
        gate.activity = null;
        controller.resume();
        assertSame(controller.get(), gate.activity);
        gate.activity = null;
        controller.pause();
        assertNull(gate.activity);
    }

    @Test
    public void prefixedContextKeepsItsFilesDatabasesAndPreferencesApart() {
        // With prefix p and folder sub, files and cache go into sub below the app's own folders.
        // notes.db lands in sub beside the app's databases, and its folder exists after the
        // lookup. Preferences named settings are kept as p:settings, leaving the plain settings
        // file untouched.
        PrefixedContext context = new PrefixedContext(app, "p", "sub");
        assertEquals(new File(app.getFilesDir(), "sub"), context.getFilesDir());
        assertEquals(new File(app.getCacheDir(), "sub"), context.getCacheDir());
        File database = context.getDatabasePath("notes.db");
        assertEquals(new File(app.getDatabasePath("notes.db").getParentFile(), "sub/notes.db"), database);
        assertTrue(database.getParentFile().isDirectory());
        context.openOrCreateDatabase("notes.db", Context.MODE_PRIVATE, null).close();
        assertTrue(database.exists());

        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("n", 7).commit();
        assertEquals(7, app.getSharedPreferences("p:settings", Context.MODE_PRIVATE).getInt("n", 0));
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("n"));
    }

    @Test
    public void stringHelperBuildsItsStrings() {
        assertEquals("a1", StringHelper.concatWithInt(8, "a", 1));
        assertEquals("a1b2", StringHelper.concatMixed5(8, "a", 1, "b", 2));
        assertEquals("abcd", StringHelper.concatFive(8, "a", "b", "c", "d"));
        assertEquals("x=5;", StringHelper.concatObjectSuffix("x=", 5, ";"));
        // Appends 3, ":", LEFT and '!' in that order to the builder and returns its text. The enum
        // is written by its name.
        assertEquals("3:LEFT!", StringHelper.appendFields(new StringBuilder(), 3, ":", DirectionListener.Direction.LEFT, '!'));
        assertEquals(13, StringHelper.scaleAndOffset(10, 3, 4, 6));
        assertEquals(5, StringHelper.stringLengthOffset(123, 2));
    }

    @Test
    public void windowInsetsListenerReturnsTheSmallestInsetItsChildrenLeft() {
        ViewPager pager = new ViewPager(app);
        View keeps = new View(app);
        View consumesTop = new View(app);
        // consumesTop sets the top inset to 0 and keeps the other sides, while keeps passes the
        // insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(consumesTop, (v, insets) -> insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        pager.addView(keeps);
        pager.addView(consumesTop);
        ViewCompat.setOnApplyWindowInsetsListener(pager, new WindowInsetsListener(pager));

        // Starting from left 10, top 24 and bottom 8, the result keeps left 10 and bottom 8, but
        // its top is 0, the smallest top that either child left.
        WindowInsets result = pager.dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 24, 0, 8)).build());
        assertEquals(10, result.getSystemWindowInsetLeft());
        assertEquals(0, result.getSystemWindowInsetTop());
        assertEquals(8, result.getSystemWindowInsetBottom());
    }
}
