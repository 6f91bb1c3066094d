/*
 * Tracks drag hover and selection indices as snapshot int state, starting at -1 and 0, and maps a
 * packed pointer position to an item key. findHitIndex reads the current gesture hit and the
 * per-item entries from gestureState. It rejects positions outside the container bounds or past a
 * scaled offset limit along the main axis. It then checks the position against the combined span
 * of all items, padded by half an extent, and returns the key of the first entry picked by a
 * chained filter. It returns -1 whenever any of these steps finds no hit.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DragIndexTracker {
    public final MutableIntHolder2 hoveredIndex = new ParcelableSnapshotMutableIntState(-1);
    public final MutableIntHolder2 selectedIndex = new ParcelableSnapshotMutableIntState(0);
    public final ConfigHolder12 gestureState = new ConfigHolder12();

    /**
     * Returns -1 at once when no gesture source is recorded, so the tracker is inert between
     * gestures.
     */
    public static final int findHitIndex(DragIndexTracker tracker, long j) {
        GestureHit hit = tracker.gestureState.dataSource;
        if (hit == null) {
            return -1;
        }
        Attachment2 bounds = BoundsConverter.convert(hit.layoutRef);
        float f = bounds.end;
        float f2 = bounds.start;
        HandlerCallback layoutRef = hit.layoutRef;
        // Cut-off distance along the axis, derived from the style padding, the hit's start offset
        // and the container extent (end minus start).
        float fSubtractScaled = ViewMathUtils.subtractScaled(ViewUtils2.styleOf(layoutRef).padding, hit.startOffset, f - f2);
        if (!bounds.contains(j)) {
            return -1;
        }
        float fToFloatFromLong = HashUtils3.toFloatFromLong(j);
        // The distance is measured from the end edge in RTL and from the start edge otherwise. For
        // example, with start 0, end 300 and x 280, the distance is 20 in RTL and 280 in LTR; a
        // distance at or past the cut-off yields -1.
        if ((ViewUtils2.styleOf(layoutRef).direction == LayoutDirectionKind.Rtl ? f - fToFloatFromLong : fToFloatFromLong - f2) >= fSubtractScaled) {
            return -1;
        }
        float f3 = hit.itemSize;
        // Slack added on both sides of the combined item span, computed from the padding and the
        // hit's item size.
        float fHalfExtent = InteropUtils.halfExtent(ViewUtils2.styleOf(layoutRef).padding, f3);
        Map map = tracker.gestureState.extras;
        // Each entry's provider is converted to bounds under its original key, so later lookups
        // see keys paired with bounds in the source map's iteration order.
        AbstractMap abstractMapCreateLinkedHashMapForMap = ComposeUtils3.createLinkedHashMapForMap(map);
        Iterator itIteratorOf = CollectionUtils4.iteratorOf(map);
        while (itIteratorOf.hasNext()) {
            Map.Entry entryNextEntry = CollectionUtils4.nextEntry(itIteratorOf);
            Object key = entryNextEntry.getKey();
            abstractMapCreateLinkedHashMapForMap.put(key, BoundsConverter.convert(((GestureEntry) entryNextEntry.getValue()).provider));
        }
        Iterator itIterator = abstractMapCreateLinkedHashMapForMap.values().iterator();
        Float fValueOf = null;
        // Takes the minimum start over all items; it stays null when there are no entries, which
        // sends the method to -1 below.
        Float fValueOf2 = itIterator.hasNext() ? Float.valueOf(CoreUtils.nextItem(itIterator).start) : null;
        while (itIterator.hasNext()) {
            fValueOf2 = Float.valueOf(Math.min(fValueOf2.floatValue(), CoreUtils.nextItem(itIterator).start));
        }
        // Takes the maximum end over all items, with the same null result for an empty map.
        Iterator itIterator2 = abstractMapCreateLinkedHashMapForMap.values().iterator();
        if (itIterator2.hasNext()) {
            fValueOf = Float.valueOf(CoreUtils.nextItem(itIterator2).end);
            while (itIterator2.hasNext()) {
                fValueOf = Float.valueOf(Math.max(fValueOf.floatValue(), CoreUtils.nextItem(itIterator2).end));
            }
        }
        // Accepts x in [minStart - half, maxEnd + half). For example, minStart 10, maxEnd 200 and
        // half 5 accept 5 up to but not including 205.
        if (fValueOf2 != null && fValueOf != null && !(fToFloatFromLong < fValueOf2.floatValue() - fHalfExtent) && !(fToFloatFromLong >= fValueOf.floatValue() + fHalfExtent)) {
            Set setEntrySet = abstractMapCreateLinkedHashMapForMap.entrySet();
            Function1[] function1Arr = new Function1[2];
            function1Arr[0] = new FloatRangeFilter(fToFloatFromLong, 35);
            function1Arr[1] = ImageUrlFactory.forId(204);
            // Searches the key-to-bounds entries using a range filter built on x, chained with a
            // second function; the first match's key is converted to the returned int.
            Map.Entry entryFindFirst = (Map.Entry) ListUtils4.findFirst(setEntrySet, new FunctionChainComparator(function1Arr));
            if (entryFindFirst != null) {
                return CollectionUtils4.toInt(entryFindFirst.getKey());
            }
        }
        return -1;
    }
}
