// Stand-in: the listeners' base under its short name. It is ButterKnife's real
// DebouncingOnClickListener and hands each click, past the debounce, to a(View).
package c.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View view);

    @Override
    public final void doClick(View view) {
        a(view);
    }
}
