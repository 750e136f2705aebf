package com.ixdador.storyhelper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDatabaseHolder;
import app.database.ChatDao;
import app.prefs.SettingsStore;
import app.prefs.SharedPrefsHelper;

import com.bumptech.glide.Glide;
import com.ixdador.storyhelper.activity.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What every test of the app shares: a fresh app state, the background queue and a few shortcuts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void freshState() throws Exception {
        // the app keeps its database and settings in static singletons, FileProvider its roots,
        // and each test has an external storage folder of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppDatabaseHolder.instance = null;
        SettingsStore.instance = null;
        SharedPrefsHelper.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() {
        // ButterKnife's debounce turns clicks on again from the main looper
        shadowOf(getMainLooper()).idle();
        if (AppDatabaseHolder.instance != null) {
            AppDatabaseHolder.instance.database.getOpenHelper().close();
        }
        Glide.tearDown();
    }

    /** Runs queued AsyncTasks and the main looper until both are empty. */
    protected void drain() {
        do {
            background.runAll();
            shadowOf(getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }

    protected void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        drain();
    }

    /** Draws frames for half a second, as a device does: the drawer moves only while it is drawn. */
    protected void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            idleFor(16);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Lays out a list as the screen would and gives the row at a position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    protected MainActivity startMain() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        return activity;
    }

    /** The DAO as the app's tasks reach it, called off the main thread as Room requires. */
    protected <T> T dao(DaoCall<T> call) throws Exception {
        ChatDao dao = AppDatabaseHolder.getInstance(app).database.getChatDao();
        return Executors.newSingleThreadExecutor().submit((Callable<T>) () -> call.on(dao)).get();
    }

    protected interface DaoCall<T> {
        T on(ChatDao dao);
    }

    protected static File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), name.getBytes());
        f.setLastModified(modified);
        return f;
    }
}
