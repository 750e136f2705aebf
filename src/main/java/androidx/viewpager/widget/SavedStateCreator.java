/*
 * Rebuilds ViewPager.SavedState objects from a Parcel by passing the parcel and a class loader to
 * the SavedState constructor, and supplies typed arrays for them.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

/**
 * Creator for ViewPager.SavedState. The one-argument form passes a null class loader.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ViewPager.SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ViewPager.SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Array slots start null, and the runtime element type is SavedState rather than Object.
        return new ViewPager.SavedState[size];
    }
}
