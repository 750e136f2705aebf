/*
 * Declares the calls a pager makes on its adapter: page count, matching a view to its item object,
 * update start and finish, primary item, item removal, and state save and restore. Subclasses must
 * implement all of these. getItemPosition returns -1 and getPageWidth returns 1.0f, one full page
 * per item, unless overridden.
 */
package viewpager.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /**
     * One observable per adapter, created with the adapter and never replaced because the field is
     * final.
     */
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract void startUpdate(ViewGroup viewGroup);

    public abstract void setPrimaryItem(ViewGroup viewGroup, int position, Object obj);

    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public int getItemPosition(Object obj) {
        return -1;
    }

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public void setViewPagerObserver(DataSetObserver observer) {
        // the observer is not kept here, only the lock is taken
        synchronized (this) {
        }
    }

    public float getPageWidth(int position) {
        return 1.0f;
    }
}
