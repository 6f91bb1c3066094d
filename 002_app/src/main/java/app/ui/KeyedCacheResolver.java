package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Wraps another {@link CacheSource} and keeps fetched results in memory under a string key
 * derived from the request, so repeated lookups skip the delegate unless forced.
 */
public final class KeyedCacheResolver implements CacheSource {

    public final CacheSource delegate;
    

    public KeyedCacheResolver(CacheSource delegate) {
        this.delegate = delegate;
    }
    @Override
    public boolean isCacheable(PrefetchRequest3 request) {
        return this.delegate.isCacheable(request);
    }

    @Override
    public long getGeneration() { 
        return this.delegate.getGeneration();
    }
    
    @Override
    public IdentityHashMap fetchAll(List requests, boolean force) {
        IdentityHashMap output = new IdentityHashMap<>();
        List<PrefetchRequest3> uncached = new ArrayList<>();
        for (PrefetchRequest3 req : (List<PrefetchRequest3>) requests) {
            if (!force) {
                String key = buildKey(req);
                Object cached = this.cache.get(key);
                if (cached != null) {
                    output.put(req, cached);
                    continue;
                }
            }
            uncached.add(req);
        }
        if (!uncached.isEmpty()) {
            AbstractMap fetched = this.delegate.fetchAll(uncached, force);
            for (java.util.Map.Entry e : (java.util.Set<java.util.Map.Entry>) fetched.entrySet()) {
                String key = buildKey((PrefetchRequest3) e.getKey());
                this.cache.put(key, e.getValue());
            }
            output.putAll(fetched);
        }
        return output;
    }

    @Override
    public int getPriority() { return this.delegate.getPriority(); }
    
    @Override
    public long getMaxAge() { 
        return this.delegate.getMaxAge();
    }

    @Override
    public boolean isEnabled() { return this.delegate.isEnabled(); }
    
    @Override
    public String describe(PrefetchRequest3 request) { 
        return this.delegate.describe(request);
    }

    
    public static String buildKey(PrefetchRequest3 r) {
        Object tag = AppState2.shouldIncludeTag(r) ? (Object) r.tag : "";
        return r.id + "\u0000" + r.type + "\u0000" + r.source + "\u0000" + r.format + "\u0000" + r.quality + "\u0000" + tag;
    }

    public final java.util.Map<String, Object> cache = new HashMap<>();

}
