/*
 * Keeps the MainActivity given at construction, and its a(View) override forwards straight to that
 * activity's onDirectWhatsAppClick without using the view.
 */
package app.ui.task;

import android.view.View;

import c.a.b_2;

import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.activity.MainActivity_ViewBinding;

public class DirectWhatsAppClickListener extends b_2 {

    public final MainActivity activity;

    public DirectWhatsAppClickListener(MainActivity_ViewBinding targetView, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onDirectWhatsAppClick();
    }
}
