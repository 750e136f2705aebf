/*
 * Keeps the ViewStoryActivity given at construction, and its a(View) override forwards straight to
 * that activity's onPlayClick without using the view.
 */
package app.ui.task;

import android.view.View;

import c.a.b_2;

import com.ixdador.storyhelper.activity.ViewStoryActivity;
import com.ixdador.storyhelper.activity.ViewStoryActivity_ViewBinding;

public class PlayClickListener extends b_2 {

    public final ViewStoryActivity activity;

    public PlayClickListener(ViewStoryActivity_ViewBinding targetView, ViewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onPlayClick();
    }
}
