package d.b.a;

import java.util.Set;

public abstract class a_2 extends d.b.a.e.a_2 {
    public abstract Set<Class<?>> b();

    public d.b.a.d.n.a_2 c() {
        return null;
    }
}
