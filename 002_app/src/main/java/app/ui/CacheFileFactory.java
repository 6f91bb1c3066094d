/*
 * Creates a file-backed data store for a context and key, and resolves the cache file for a key
 * through CacheConfigReader.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public final class CacheFileFactory implements CacheProvider {
    /**
     * A shared instance; both constructors keep no state, so one object can serve every caller.
     */
    public static final CacheFileFactory DEFAULT = new CacheFileFactory(0);

    public CacheFileFactory() {}

    @Override
    public final DataUpdate createStore(Context ctx, String key) {
        NoOpPersistInterceptor loader = NoOpPersistInterceptor.INSTANCE;
        DataParser parser = EmptyList2.INSTANCE;
        // The serializer is bound to the given key and context, so each key gets its own
        // file-backed store.
        FileConnectionFactory serializer = new FileConnectionFactory(key, ctx, 1);

        return FlowFactory.INSTANCE.create(null, loader, serializer,
            CoroutineRunner.combine(CoroutineScopes.of(EmptyFeedState.INSTANCE, new ChatOptions(null, 0))));
    }

    @Override
    public final File getCacheFile(Context ctx, String key) {
        return CacheConfigReader.resolve(ctx, key);
    }

    public CacheFileFactory(int i) {}
}
