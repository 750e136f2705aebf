package app.listener;

import b.l.a.B;
import b.l.a.o;

import java.util.ArrayList;
import java.util.List;

public class StoryPagerAdapter extends B {
    public final List<b.l.a.i> fragments = new ArrayList<>();
    public String[] titles;
    public StoryPagerAdapter(o fragmentManager, String[] titles) {
        super(fragmentManager);
        this.titles = titles;
    }
    @Override
    public int a() {
        return this.fragments.size();
    }
}
