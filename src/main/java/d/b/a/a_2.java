/*
 * Abstract Glide module whose subclasses supply a class set; the factory getter returns null.
 */
package d.b.a;

import java.util.Set;

public abstract class a_2 extends com.bumptech.glide.module.AppGlideModule {
    public abstract Set<Class<?>> b();

    public com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory c() {
        return null;
    }
}
