/*
 * Waits for the splash animation to end, then hides the splash image and text, starts MainActivity
 * and finishes the splash activity so that Back does not return to it. Start and repeat events do
 * nothing.
 */
package app.ui.task;

import android.view.View;
import android.view.animation.Animation;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.activity.SplashActivity;

public class SplashAnimationListener implements Animation.AnimationListener {

    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.ivSplash.setVisibility(View.GONE);
        activity.tvSplash.setVisibility(View.GONE);
        MainActivity.start(activity);
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
