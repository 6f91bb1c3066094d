/*
 * Lazily resolves one value from a context and variant and caches it; getValue simply delegates to
 * get, so both share the cache.
 */
package app.ui;

import android.content.Context;

public final class LazyContextValue implements SessionCache5 {
    public Context context;
    public volatile Object value;
    public int variant;

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public Object get() {
        // Double-checked lazy initialization
        if (value == null) {
            // The second check inside the lock stops two threads that both saw null from resolving
            // twice; a resolver that returns null is simply called again on the next call.
            synchronized (this) {
                if (value == null) {
                    value = ScopedServiceResolver.resolveCachedValue(context, variant);
                }
            }
        }
        return value;
    }
}
