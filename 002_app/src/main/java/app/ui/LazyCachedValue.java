/*
 * Lazily provides the editor state for a screen. The first getValue either takes a stored state
 * out of the screen's EditorStateCache, keyed by screen id and factory, or builds a new one with
 * the factory. Either way, the result is kept in cachedValue, so later calls return it without
 * touching the cache. owner, factory and initializer must be set before the first getValue, and
 * isInitialized reports whether a value has been cached.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LazyCachedValue implements LazyValue3 {
    public EditorStateFactory factory;
    public ScreenFragment owner;
    public Function0 initializer;
    public Dismissible cachedValue;

    @Override
    public boolean isInitialized() {
        return cachedValue != null;
    }

    @Override
    public Object getValue() {
        Object v = this.cachedValue;
        if (v != null) {
            return v;
        }

        WarmupHelper.prepare();

        ScreenFragment screen = this.owner;
        ServiceContext2 ctx = screen.getServiceContext();
        EditorStateCache cache = (EditorStateCache) ServiceLocator3.get(ctx, 114769);

        EditorStateFactory fac = this.factory;
        Function0 init = this.initializer;
        // The initializer supplies the screen id for the cache key. On a cache miss it is called a
        // second time to build the state.
        ScreenId screenId = (ScreenId) init.invoke();
        Preconditions.checkNotNull(screenId);
        Preconditions.requireNotNull(fac);

        EditorStateCacheKey key = new EditorStateCacheKey();
        key.screenId = screenId;
        key.factory = fac;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Reuse a state already stored in the cache for this key, if any
        EditorStateStore store = cache.store;
        Dismissible result;
        synchronized (store) {
            // remove runs under the store's lock, so a stored state is handed to at most one
            // caller and leaves the cache.
            result = (Dismissible) store.entries.remove(key);
        }

        if (result != null) {
            LifecycleOwner2 lifecycle = screen.mLifecycleRegistry;
            // A reused state gets an observer posted on the screen's lifecycle, which carries the
            // key and the cache. Newly created states get no such observer.
            lifecycle.post(new ActivityConfigObserver(lifecycle, result,
                    key, cache, screen));
        } else {
            result = fac.createEditorState(ctx, init.invoke());
        }

        this.cachedValue = result;
        return result;
    }
}
