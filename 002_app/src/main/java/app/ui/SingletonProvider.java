/*
 * Lazily creates the shared ComponentContainer with a new store and cache, using a lock-free first
 * read and a synchronized re-check so callers sharing this provider create it at most once.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class SingletonProvider {
    @NeverInline
    public final ComponentContainer getInstance() {
        ComponentContainer container = ComponentContainer.instance;
        if (container != null) {
            return container;
        }
        synchronized (this) {
            // Re-reads under the lock because another thread may have stored an instance after the
            // first check.
            container = ComponentContainer.instance;
            if (container == null) {
                ComponentStore store = new ComponentStore();
                ComponentCache cache = new ComponentCache();
                container = new ComponentContainer();
                container.store = store;
                container.cache = cache;
                ComponentContainer.instance = container;
            }
        }
        return container;
    }
}
