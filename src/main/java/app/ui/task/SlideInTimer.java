package app.ui.task;

import android.os.CountDownTimer;

import com.ixdador.storyhelper.activity.MainActivity;

/**
 * Moves the direct WhatsApp bar down from above the screen on every tick.
 */
public class SlideInTimer extends CountDownTimer {

    public final MainActivity activity;
    public float translationY = -100f;

    public SlideInTimer(MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        translationY = translationY + 16f;
        activity.llDirectWhatsApp.setY(translationY);
    }

    @Override
    public void onFinish() {
    }
}
