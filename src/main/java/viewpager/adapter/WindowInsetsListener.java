/*
 * Handles window insets for a ViewPager. The default handling is applied to the pager first, and
 * the result is returned at once if it is already consumed. Otherwise each child receives the same
 * insets, and the value returned per side is the smallest of the pager's own inset and every
 * child's remaining inset.
 */
package viewpager.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * A scratch rectangle reused on every call; all four sides are reset from the applied insets
     * before the child loop.
     */
    public final Rect mInsets;

    public WindowInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.mInsets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect mInsets = this.mInsets;
        mInsets.left = applied.getSystemWindowInsetLeft();
        mInsets.top = applied.getSystemWindowInsetTop();
        mInsets.right = applied.getSystemWindowInsetRight();
        mInsets.bottom = applied.getSystemWindowInsetBottom();
        int childCount = pager.getChildCount();
        // Each child gets the unchanged applied insets rather than what the previous child left.
        // If the pager's top is 24 and two children report 24 and 0, the minimum is taken per side
        // and the returned top becomes 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            mInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(), mInsets.left);
            mInsets.top = Math.min(childInsets.getSystemWindowInsetTop(), mInsets.top);
            mInsets.right = Math.min(childInsets.getSystemWindowInsetRight(), mInsets.right);
            mInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), mInsets.bottom);
        }
        return applied.replaceSystemWindowInsets(mInsets.left, mInsets.top, mInsets.right, mInsets.bottom);
    }
}
