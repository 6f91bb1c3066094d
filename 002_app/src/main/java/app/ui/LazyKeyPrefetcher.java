/*
 * Stores keys in a key map and a key slot array for the indices where a fixed interval overlaps a
 * requested range. Each index gets its key from the range provider's factory, or a DefaultLazyKey
 * for the index when there is no factory or it returns null.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyKeyPrefetcher implements Function1 {
    public final int startIndex;
    public final int endIndex;
    public final LazyKeyMap keyMap;
    public final KeySlotArray slots;

    @NeverInline
    public LazyKeyPrefetcher(LazyKeyMap keyMap, KeySlotArray slots, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.keyMap = keyMap;
        this.slots = slots;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.startIndex;
        int last = this.endIndex;
        LazyKeyMap lazyKeyMap = this.keyMap;
        KeySlotArray keySlotArray = this.slots;
        IndexRange3 range = (IndexRange3) p0;
        Function1 keyFactory = ((KeyFactoryProvider) range.provider).getKeyFactory();
        int rangeStart = range.start;
        index = Math.max(index, rangeStart);
        // Example: the interval 5..20 and a range starting at 10 with size 4 give indices 10..13.
        // A size of 0 puts last below index, so nothing is stored.
        last = Math.min(last, range.size + rangeStart - 1);
        // Store a key for every index that lies both in this interval and in the requested range.
        if (index <= last) {
            while (true) {
                Object key;
                // The factory receives the index relative to the start of the range, not the
                // absolute index.
                if (keyFactory == null || (key = keyFactory.invoke(index - rangeStart)) == null) {
                    key = new DefaultLazyKey(index);
                }
                lazyKeyMap.put(key, index);
                // Slots are addressed relative to the array's offset, so index - offset must fall
                // inside keys.
                keySlotArray.keys[index - keySlotArray.offset] = key;
                // Breaking on equality before incrementing avoids the overflow that an index <=
                // last test would hit when last is Integer.MAX_VALUE.
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return Unit.INSTANCE;
    }
}
