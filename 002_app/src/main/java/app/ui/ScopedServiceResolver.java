/*
 * Resolves a value for an int key within a context and caches it, either in a ScopedCache service
 * found on the context or in a per-context map. On a miss it takes the key's lock from LockPool
 * and checks the cache again. It then builds a child graph from the context's graph plus a module
 * supplied by a registry-held ScopedServiceResolver, registers that graph, and enters the scope
 * while ScopedObjectLoader loads the value. The finally block unregisters, exits the scope and
 * releases the builder, even when loading throws.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopedServiceResolver {
    /**
     * Maps an interned context hash to that context's value map; WeakHashMap is not thread-safe,
     * so each access here holds its monitor.
     */
    public static final WeakHashMap contextScopedMaps = new WeakHashMap<>();
    public static final ScopeFactory DEFAULT_FACTORY = new DefaultScopeFactory();
    /**
     * Interns the hash keys so that equal hashes share one Integer key object, and holding that
     * object here keeps the weak map's entry reachable.
     */
    public static final ConcurrentHashMap scopeKeys = new ConcurrentHashMap<>();
    public ScopeProvider scopeProvider;
    public GraphProvider graphProvider;

    /**
     * Returns null when loading yields null; such results are not cached, so the next call loads
     * again.
     */
    public static Object resolveCachedValue(Context context, int i) {
        ScopedCache scopedCache = (ScopedCache) ServiceLookup.getService(context, ScopedCache.class);
        Object obj2;
        if (scopedCache != null) {
            // On this path the pooled lock object also serves as the cache key.
            Object lockKey = LockPool.getLock(i);
            obj2 = scopedCache.get(lockKey);
            if (obj2 == null) {
                synchronized (lockKey) {
                    Object obj4 = scopedCache.get(lockKey);
                    if (obj4 == null) {
                        ScopeGraph scopeGraph = (ScopeGraph) GraphProvider.get(context);
                        ComponentRegistry registry = ((GraphHolder) scopeGraph).componentProvider.getRegistry();
                        // The resolver instance is fetched from the registry, created through
                        // DEFAULT_FACTORY on first use, and supplies the extra module.
                        ScopedServiceResolver scopedServiceResolver = (ScopedServiceResolver) registry.getOrCreate(DEFAULT_FACTORY, ScopedServiceResolver.class, registry);
                        ScopeBuilder newBuilder = scopeGraph.newBuilder();
                        newBuilder.modules.add((ProviderIndexHolder) scopedServiceResolver.scopeProvider.getProvider(context));
                        ScopeGraph build = newBuilder.build();
                        ExperimentLauncher.register(build);
                        ScopeBuilder enterScope = scopeGraph.enterScope();
                        try {
                            obj4 = ScopedObjectLoader.load(i, ((GraphHolder) build).componentProvider.getRegistry(), context);
                            if (obj4 != null) {
                                // The put is also guarded by the cache's own monitor.
                                synchronized (scopedCache) {
                                    scopedCache.put(lockKey, obj4);
                                }
                            }
                        } finally {
                            ExperimentLauncher.unregister();
                            scopeGraph.exitScope(enterScope);
                            newBuilder.release();
                        }
                    }
                    return obj4;
                }
            }
        } else {
            // Without a scoped cache, values are kept per context hash.
            AbstractMap concurrentHashMap = getScopedCache(context);
            // Here the boxed int is the map key, while the lock still comes from LockPool.
            Integer key = i;
            obj2 = concurrentHashMap.get(key);
            if (obj2 == null) {
                synchronized (LockPool.getLock(i)) {
                    Object obj4 = concurrentHashMap.get(key);
                    if (obj4 == null) {
                        ScopeGraph scopeGraph = (ScopeGraph) GraphProvider.get(context);
                        ComponentRegistry registry = ((GraphHolder) scopeGraph).componentProvider.getRegistry();
                        ScopedServiceResolver scopedServiceResolver = (ScopedServiceResolver) registry.getOrCreate(DEFAULT_FACTORY, ScopedServiceResolver.class, registry);
                        ScopeBuilder newBuilder = scopeGraph.newBuilder();
                        newBuilder.modules.add((ProviderIndexHolder) scopedServiceResolver.scopeProvider.getProvider(context));
                        ScopeGraph build = newBuilder.build();
                        ExperimentLauncher.register(build);
                        ScopeBuilder enterScope = scopeGraph.enterScope();
                        try {
                            obj4 = ScopedObjectLoader.load(i, ((GraphHolder) build).componentProvider.getRegistry(), context);
                            if (obj4 != null) {
                                concurrentHashMap.put(key, obj4);
                            }
                        } finally {
                            ExperimentLauncher.unregister();
                            scopeGraph.exitScope(enterScope);
                            newBuilder.release();
                        }
                    }
                    return obj4;
                }
            }
        }
        return obj2;
    }

    /**
     * Unwraps a ScopedContextWrapper to its base context and keys by that object's hashCode, so
     * two contexts with equal hashes share one map.
     */
    public static ConcurrentHashMap getScopedCache(Context context) {
        Object wrapped = context instanceof ScopedContextWrapper ? ((ScopedContextWrapper) context).baseContext : context;
        Object hashKey = Integer.valueOf(wrapped.hashCode());
        Object interned = scopeKeys.putIfAbsent(hashKey, hashKey);
        if (interned == null) {
            interned = hashKey;
        }

        ConcurrentHashMap map;
        // The map is read under the lock and read again under it before one is created, so
        // concurrent callers end up with the same map.
        synchronized (contextScopedMaps) {
            map = (ConcurrentHashMap) contextScopedMaps.get(interned);
        }
        if (map == null) {
            synchronized (contextScopedMaps) {
                map = (ConcurrentHashMap) contextScopedMaps.get(interned);
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                    contextScopedMaps.put(interned, map);
                }
            }
        }
        return map;
    }
}
