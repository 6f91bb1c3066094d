/*
 * Builds a style entry from the given bounds plus the stored alpha and records it in a shared
 * two-level cache, keyed first by cache key and then by slot id. Reserved keys are never written.
 * The cache is kept at eight keys or fewer by evicting non-reserved keys.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StyleCacheLambda extends LambdaBase implements Function1 {
    public final float alpha;
    public final String cacheKey;
    public final Integer slotId;

    public StyleCacheLambda(Integer integer, String str, float f) {
        super(1);
        this.alpha = f;
        this.cacheKey = str;
        this.slotId = integer;
    }

    @Override
    public final Object invoke(Object obj) {
        Bounds6 boundsRequireFromWrapper = InteropUtils.requireFromWrapper(obj);
        float f = boundsRequireFromWrapper.left;
        float f2 = boundsRequireFromWrapper.top;
        float f3 = boundsRequireFromWrapper.right;
        float f4 = boundsRequireFromWrapper.bottom;
        float f5 = this.alpha;
        StyleEntry styleEntry = new StyleEntry();
        styleEntry.left = f;
        styleEntry.top = f2;
        styleEntry.right = f3;
        styleEntry.bottom = f4;
        styleEntry.alpha = f5;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String str = this.cacheKey;
        Integer num = this.slotId;
        // A reserved key skips the whole update, so nothing is cached for it.
        if (!StyleRegistry.reservedKeys.contains(str)) {
            AbstractMap styleCache = StyleRegistry.styleCache;
            // Lookup, insertion and eviction all run under the cache's lock as a single step.
            synchronized (styleCache) {
                Map mapNewHashMap = (Map) styleCache.get(str);
                if (mapNewHashMap == null) {
                    mapNewHashMap = ModelHelpers.newHashMap();
                    styleCache.put(str, mapNewHashMap);
                }
                // A repeated slot id under the same key replaces the earlier entry.
                mapNewHashMap.put(num, styleEntry);
                // Evict the first non-reserved key until at most 8 keys remain.
                while (styleCache.size() > 8) {
                    Set setKeySet = styleCache.keySet();
                    Preconditions.requireNonNullSet(setKeySet);
                    // The first non-reserved key in the key set's iteration order is chosen, and
                    // that may be the key just written.
                    Iterator it = setKeySet.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (!StyleRegistry.reservedKeys.contains((String) next)) {
                                // The parameter obj is reused to hold the chosen key.
                                obj = next;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    String str2 = (String) obj;
                    // If only reserved keys remain, nothing can be evicted and the loop stops,
                    // even with more than eight keys.
                    if (str2 == null) {
                        break;
                    }
                    styleCache.remove(str2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
