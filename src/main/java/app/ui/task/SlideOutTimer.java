/*
 * Uses a CountDownTimer to move llDirectWhatsApp up by an absolute Y that starts at 0 and drops by
 * 20 pixels on each tick. When the timer finishes, the bar is set to GONE.
 */
package app.ui.task;

import android.os.CountDownTimer;
import android.view.View;

import com.ixdador.storyhelper.activity.MainActivity;

/**
 * Moves the direct WhatsApp bar up on every tick and hides it when finished.
 */
public class SlideOutTimer extends CountDownTimer {

    public final MainActivity activity;
    public float translationY = 0f;

    public SlideOutTimer(MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // setY sets an absolute position, so the first tick puts the bar at -20 wherever it was
        // before. After three ticks it sits at -60.
        translationY = translationY - 20f;
        activity.llDirectWhatsApp.setY(translationY);
    }

    @Override
    public void onFinish() {
        activity.llDirectWhatsApp.setVisibility(View.GONE);
    }
}
