/*
 * When run, sets the held pager's scroll state to idle and then calls its populate method.
 */
package androidx.viewpager.widget;

import androidx.viewpager.widget.ViewPager;

public class ScrollEndRunnable implements Runnable {
    /**
     * Fixed at construction, so every run acts on this same pager.
     */
    public final ViewPager pager;

    public ScrollEndRunnable(ViewPager pager) {
        this.pager=pager;
    }

    @Override
    public void run() {
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        pager.populate();
    }
}
