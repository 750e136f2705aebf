/*
 * Passes the activity to StartupGate.track on each of three lifecycle steps: created, started and
 * resumed. Other lifecycle events are not overridden here.
 */
package app.startup;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks extends ActivityLifecycleTracker.ActivityLifecycleCallbacks {
    public final StartupGate tracker;

    public ActivityCallbacks(StartupGate startupGate){
        tracker = startupGate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        tracker.track(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.track(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.track(activity);
    }

}
