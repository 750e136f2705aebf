/*
 * Orders ViewPager.ItemInfo records by ascending position by subtracting positions; a non-ItemInfo
 * argument makes the cast throw ClassCastException.
 */
package androidx.viewpager.widget;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

public final class ItemInfoComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        ViewPager.ItemInfo left = (ViewPager.ItemInfo) lhs;
        ViewPager.ItemInfo right = (ViewPager.ItemInfo) rhs;
        return left.position - right.position;
    }
}
