/*
 * Keeps an insertion-ordered set of strings capped at 256, evicting the oldest entry when a new
 * one pushes it over. Both constructors route their input through addRecent, so the cap and
 * duplicate rule also apply to initial data. CACHE_KEY is built once in the static block from
 * helper factories.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class RecentStringCache {
    public static final LazyListStateKey CACHE_KEY;
    public final LinkedHashSet entries;

    static {
        DefaultCounterFactory defaultCounterFactory = new DefaultCounterFactory(3);
        CACHE_KEY = AnimationSpecFactory.create(new ConfigKey(19), defaultCounterFactory);
    }

    public RecentStringCache(List list) {
        this.entries = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addRecent((String) it.next());
        }
    }

    public RecentStringCache() {
        this(EmptyItems.INSTANCE);
    }

    /**
     * A duplicate returns false and keeps its original position, so re-adding does not refresh its
     * age. For example, a 257th distinct string evicts the very first one inserted.
     */
    @NeverInline
    public final boolean addRecent(String str) {
        ArgChecks.checkIndex(str, 0);
        boolean add = this.entries.add(str);
        if (add) {
            LinkedHashSet linkedHashSet = this.entries;
            // Keep at most 256 entries by dropping the oldest one.
            if (linkedHashSet.size() > 256) {
                Iterator it = linkedHashSet.iterator();
                it.next();
                it.remove();
            }
        }
        return add;
    }
}
