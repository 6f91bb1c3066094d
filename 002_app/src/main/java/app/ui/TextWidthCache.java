/*
 * Caches text widths at two levels. The first is a static LRU of up to 256 entries, keyed by text,
 * style and text context. The second is a per-instance map from name and alias pairs to their
 * width difference. measureTotalWidth walks the entries, fills the pair map on demand through
 * measureWidth, and sums the results. pruneStaleEntries removes pairs that no longer belong to any
 * entry. textContext and layoutSource must be set before any width is measured.
 */
package app.ui;

import android.util.LruCache;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class TextWidthCache {

    public HashMap pairWidths;
    public MutableState sizeState;
    public ChatSession3 entries;
    public ComposerVisibility fontFamilyState;
    public MutableState fontState;
    public SearchFilter textContext;
    public LazyValue3 layoutSource;
    public boolean ready;

    public static final LruCache widthCache = new LruCache<>(256);

    /**
     * Collects every entry's label pair and keeps only those keys. keySet is a view, so retainAll
     * removes the entries from pairWidths itself.
     */
    public static final void pruneStaleEntries(TextWidthCache cache) {
        java.util.Set keys = cache.pairWidths.keySet();
        Collection values = cache.entries.values();
        AbstractCollection active = ListFactory.newListFor(values);
        for (ItemSlot entry : (Collection<ItemSlot>) values) {
            active.add(entry.label);
        }
        keys.retainAll(ListUtils4.asSet(active));
    }

    // Sums, over all entries, the cached width difference between each entry's name and alias.
    public final int measureTotalWidth() {
        int total = 0;
        for (ItemSlot entry : (Collection<ItemSlot>) this.entries.values()) {
            NamedRef2 pair = entry.label;
            Preconditions.checkIndex(pair, 0);
            String name = pair.name;
            String alias = pair.alias;
            int width = 0;
            // When name and alias are equal, the entry adds 0 and nothing is measured.
            if (!Preconditions.areEqual(name, alias)) {
                Object widthDiff = this.pairWidths.get(pair);
                if (widthDiff == null) {
                    TextStyle5 style = pair.key;
                    widthDiff = InteropHelpers.clampedDifference(this.measureWidth(style, name), this.measureWidth(style, alias), 0);
                    // The pair's result is stored, so later calls reuse it until pruneStaleEntries
                    // drops the pair.
                    this.pairWidths.put(pair, widthDiff);
                }
                // Unboxes the cached value back to an int.
                width = CollectionUtils4.changedBitsOf(widthDiff);
            }
            total += width;
        }
        return total;
    }

    public final int measureWidth(TextStyle5 style, String text) {
        ComposeHelpers.checkNotNullPair(text, style);
        SearchFilter context = this.textContext;
        Preconditions.requireNonNullObject(context);
        SearchKey key = new SearchKey();
        key.query = text;
        key.threadKey = style;
        key.filter = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // widthCache is static and shared by every instance. Because the context is part of the
        // key, the same text under another context is measured separately.
        Number cached = (Number) widthCache.get(key);
        if (cached != null) {
            return cached.intValue();
        }
        // On a miss, the text is laid out with the style and the measured value is stored under
        // the key.
        int width = ImageUrlFactory.measureInt(BadgeMeasure.createLayoutFromString((BadgeMeasure) this.layoutSource.getValue(), style, text).footerStyle);
        widthCache.put(key, width);
        return width;
    }
}
