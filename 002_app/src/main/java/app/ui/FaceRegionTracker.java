/*
 * Works out which tracked views overlap a visible integer range and reports them with a detail
 * object per key. onRequest supplies the range, pending pairs keys with views, and onReady
 * supplies an index. Results go to onResult together with the range, the region list and a
 * key-to-detail map. cache and lastIndex persist between calls so that unchanged details are
 * reused. dirty records that a result was sent, so onEmpty fires once when the range later
 * disappears.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FaceRegionTracker {
    /**
     * Key-to-detail map from the last rebuild, in region order; this class replaces it and never
     * edits it in place.
     */
    public Map cache;
    public boolean dirty;
    /**
     * The onReady value the cache was built for; null until the first rebuild.
     */
    public Integer lastIndex;
    /**
     * Keys paired with the views whose positions are tested against the range.
     */
    public LinkedHashMap pending;
    public Function3 onResult;
    public Function0 onReady;
    public Function0 onRequest;
    public Function0 onEmpty;

    public final void updateFaceRegions() {
        Attachment2 visibleRange = (Attachment2) this.onRequest.invoke();
        // A null or empty range skips straight to the onEmpty handling at the end.
        if (visibleRange != null && !visibleRange.isEmpty()) {
            float contents = visibleRange.contents;
            // Both bounds must be finite before rounding.
            if (Math.abs(contents) <= Float.MAX_VALUE) {
                float platform = visibleRange.platform;
                if (Math.abs(platform) <= Float.MAX_VALUE) {
                    int roundToInt = BottomSheetHeight.roundToInt(contents);
                    int roundToInt2 = BottomSheetHeight.roundToInt(platform);
                    IntRange4 intRange = CoerceKt.rangeUntil(roundToInt, roundToInt2);
                    // An empty integer range also falls through to the onEmpty handling.
                    if (!intRange.isEmpty()) {
                        // Set before any result is sent, so that a later empty range triggers
                        // onEmpty.
                        this.dirty = true;
                        ArrayList arrayList = CollectionUtils4.newArrayList();
                        for (Pair2 pair : (List<Pair2>) MapEntryUtils.entriesOf(this.pending)) {
                            Object first = pair.first;
                            AttachableView attachableView = (AttachableView) pair.second;
                            // Views that are detached, or whose low 32 measured bits are not
                            // positive, are skipped.
                            if (attachableView.isAttached() && ((int) (attachableView.getMeasuredBits() & 4294967295L)) > 0) {
                                float offset = CollectionUtils4.unsignedRatio(attachableView.getOffset(0L), 4294967295L);
                                if (Math.abs(offset) <= Float.MAX_VALUE) {
                                    int roundToInt3 = BottomSheetHeight.roundToInt(offset);
                                    int i = (int) (attachableView.getMeasuredBits() & 4294967295L);
                                    // Overlap test against the exclusive end last + 1. With first
                                    // 10 and last 49, a view at offset 40 with size 20 passes (40
                                    // < 50 and 60 > 10), while one at offset 55 is dropped. The
                                    // long addition keeps offset + size from overflowing int.
                                    if (roundToInt3 < intRange.last + 1 && roundToInt3 + ((long) i) > intRange.first) {
                                        arrayList.add(new FaceRegion(first, roundToInt3, i));
                                    }
                                }
                            }
                        }
                        Function3 function3 = this.onResult;
                        int intValue = CollectionUtils4.toIntValue(this.onReady.invoke());
                        boolean z = false;
                        Integer num = this.lastIndex;
                        // A rebuild is needed when no index is cached yet, when the index has
                        // changed, or when the region count differs from the cache size.
                        if (num == null || num.intValue() != intValue || this.cache.size() != arrayList.size()) {
                            z = true;
                        } else {
                            // With the same index and count, region keys are compared with cache
                            // keys in order, and the first mismatch forces a rebuild. Equal sizes
                            // keep it.next() from running past the cache.
                            Iterator it = this.cache.keySet().iterator();
                            if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                                Iterator it2 = arrayList.iterator();
                                while (true) {
                                    if (it2.hasNext()) {
                                        if (!((FaceRegion) it2.next()).key.equals(it.next())) {
                                            z = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        if (z) {
                            Map map = this.cache;
                            Integer num2 = this.lastIndex;
                            // Cached details are reused only while the index is unchanged; a new
                            // index starts from an empty map, so every key gets a fresh detail.
                            if (num2 == null || num2.intValue() != intValue) {
                                map = EmptyMap.EMPTY;
                            }
                            LinkedHashMap newLinkedHashMap = new LinkedHashMap<>(MapFactory2.capacityFor(arrayList));
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                // Region keys must be Strings here or the cast fails.
                                String regionKey = (String) ((FaceRegion) it3.next()).key;
                                Object obj = map.get(regionKey);
                                if (obj == null) {
                                    // A key with no reusable detail gets a default one carrying
                                    // the key in two slots and the current index.
                                    obj = new FaceDetail(null, null, null, null, null, null, null, null, null, null, null, null, regionKey, regionKey, null, null, null, null, null, null, null, null, null, null, intValue, 0, false, false, false, false, false, false);
                                }
                                newLinkedHashMap.put(regionKey, obj);
                            }
                            // The cache and index are replaced before onResult runs, so a callback
                            // that reads this tracker already sees the new state.
                            this.cache = newLinkedHashMap;
                            this.lastIndex = Integer.valueOf(intValue);
                            function3.invoke(intRange, arrayList, newLinkedHashMap);
                            return;
                        }
                        // Nothing changed, so the existing cache is passed on as it is.
                        function3.invoke(intRange, arrayList, this.cache);
                        return;
                    }
                }
            }
        }
        // onEmpty fires once for each loss of range; clearing dirty keeps repeated empty calls
        // quiet until a result is sent again.
        if (this.dirty) {
            this.dirty = false;
            this.onEmpty.invoke();
        }
    }
}
