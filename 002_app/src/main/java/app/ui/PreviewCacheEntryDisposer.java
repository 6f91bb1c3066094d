/*
 * Saves a preview entry together with the pager's current state into a bounded cache, then
 * finishes the pager. dispose() copies the pager's state with its fifth create argument set to
 * false and pairs it with the pager extras. Under the cache's lock it counts items and sums an
 * approximate character size, then either stores the entry under key or removes that key. The
 * pager is finished on each path that returns normally.
 */
package app.ui;

import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PreviewCacheEntryDisposer implements Disposable2 {
    public final PreviewEntry entry;
    public final AmaPreviewPager pager;
    public final PreviewCache cache;
    public final String key;

    public PreviewCacheEntryDisposer(AmaPreviewPager amaPreviewPager, PreviewEntry previewEntry, PreviewCache previewCache, String str) {
        this.entry = previewEntry;
        this.pager = amaPreviewPager;
        this.cache = previewCache;
        this.key = str;
    }

    @Override
    public final void dispose() {
        SourceMap sourceMap;
        long j;
        StateValue stateValue;
        PreviewEntry previewEntry = this.entry;
        // A null entry skips caching; the pager is still finished below.
        if (previewEntry != null) {
            AmaPreviewPager amaPreviewPager = this.pager;
            StateValue stateValue2 = (StateValue) amaPreviewPager.stateFlow.getValue();
            // With no current state there is nothing to cache, so the pager is finished at once.
            if (stateValue2 == null) {
                sourceMap = null;
            } else {
                String str = stateValue2.key;
                stateValue = StateValue.create(stateValue2.bundle, str, stateValue2.labels, stateValue2.timestamp, false, stateValue2.pinned, stateValue2.muted);
                Map map = amaPreviewPager.extras;
                Preconditions.requireNonNullValue(map);
                SourceMap sourceMap2 = new SourceMap();
                sourceMap2.source = stateValue;
                sourceMap2.extras = map;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sourceMap = sourceMap2;
            }
            PreviewCache previewCache = this.cache;
            String str2 = this.key;
            if (sourceMap == null) {
                amaPreviewPager.finish();
                return;
            }
            // Locks the cache so the size checks, insertion and trimming happen as one step for
            // any other code that synchronizes on it.
            synchronized (previewCache) {
                StateValue source = sourceMap.source;
                MediaBundle bundle = source.bundle;
                Collection values = sourceMap.extras.values();
                // i combines the entries with the bundle items plus the extras through
                // listSizePlus, then adds the extra's value count when an extra exists.
                int listSizePlus = ComposeModifierHelpers.listSizePlus(previewEntry.entries, bundle.items.size() + values.size());
                PreviewExtra previewExtra = previewEntry.extra;
                int i = listSizePlus + (previewExtra != null ? previewExtra.values.size() : 0);
                // The size estimate sums PreviewCache.sizeOf over bundle items and extras. It then
                // adds the character lengths of the entries, the extra's nested strings and label,
                // the source labels, text, caption and bundle title, with null strings counting as
                // zero.
                long j2 = 0;
                for (HighlightInfo highlightInfo : (List<HighlightInfo>) bundle.items) {
                    j2 += PreviewCache.sizeOf(highlightInfo);
                }
                long j3 = 0;
                for (HighlightInfo highlightInfo2 : (Collection<HighlightInfo>) values) {
                    j3 += PreviewCache.sizeOf(highlightInfo2);
                }
                long j4 = j2 + j3;
                List list = previewEntry.entries;
                Iterator it = list.iterator();
                long j5 = j4;
                while (it.hasNext()) {
                    String next = CollectionUtils4.nextString(it);
                    j5 += next != null ? next.length() : 0;
                }
                if (previewExtra != null) {
                    long j6 = 0;
                    for (Object obj : previewExtra.values) {
                        Iterator it2 = ViewMathUtils.getIterator(obj);
                        long j7 = 0;
                        while (it2.hasNext()) {
                            String next2 = CollectionUtils4.nextString(it2);
                            j7 += next2 != null ? next2.length() : 0;
                        }
                        j6 += j7;
                    }
                    long j8 = j6;
                    String str3 = previewExtra.label;
                    j = j8 + (str3 != null ? str3.length() : 0);
                } else {
                    j = 0;
                }
                long j9 = j5 + j;
                Set set = source.labels;
                Iterator it3 = set.iterator();
                long j10 = j9;
                while (it3.hasNext()) {
                    j10 += CollectionUtils4.nextString(it3).length();
                }
                String str4 = previewEntry.text;
                long length = j10 + str4.length();
                String str5 = previewEntry.caption;
                long length2 = length + (str5 != null ? str5.length() : 0);
                String str6 = bundle.title;
                long length3 = length2 + (str6 != null ? str6.length() : 0);
                // Caches only when canCacheEntry allows it and the entry stays within 128 items,
                // 128 labels and 65536 estimated characters. For example, 129 labels take the else
                // branch and remove any existing entry for the key.
                if (PreviewCache.canCacheEntry(previewEntry, previewCache) && i <= 128 && set.size() <= 128 && length3 <= 65536) {
                    AbstractMap map2 = previewCache.cacheMap;
                    // Metadata is built from the text only for cacheable entries; otherwise meta
                    // stays null.
                    UpdatePlan updatePlan = previewEntry.cacheable ? previewCache.buildMeta(str4) : null;
                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.entry = previewEntry;
                    cacheEntry.sourceMap = sourceMap;
                    cacheEntry.meta = updatePlan;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    map2.put(str2, cacheEntry);
                    // Trims to 24 entries by repeatedly removing the first key keySet yields;
                    // putting a 25th key removes one such key. For an insertion-ordered map, that
                    // is the oldest entry.
                    while (map2.size() > 24) {
                        Set keySet = map2.keySet();
                        Preconditions.requireNonNullCollection(keySet);
                        String str7 = (String) ListUtils4.firstOrNull(keySet);
                        // A null first key ends trimming, since removing it would not shrink the
                        // map and the loop would never end.
                        if (str7 == null) {
                            break;
                        } else {
                            map2.remove(str7);
                        }
                    }
                } else {
                    // An entry that fails the limits also removes any earlier cached value under
                    // the same key.
                    previewCache.cacheMap.remove(str2);
                }
            }
        }
        this.pager.finish();
    }
}
