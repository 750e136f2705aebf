package app.startup;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Opens once startup is done: keeps the activity tracked last, the ready flag and the listener
 * that hears the outcome.
 */
public class StartupGate {

    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final Listener listener;
    public Activity activity;

    public StartupGate(Listener listener) {
        this.listener = listener;
    }

    public void track(Activity activity) {
        this.activity = activity;
    }

    public static AtomicBoolean getReadyFlag(StartupGate startupGate) {
        return startupGate.ready;
    }

    public static Listener getListener(StartupGate startupGate) {
        return startupGate.listener;
    }
}
