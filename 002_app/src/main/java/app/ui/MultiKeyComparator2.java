/*
 * One Comparator whose kind, fixed at construction, selects one of many orderings, with delegate
 * holding whatever that ordering needs: a comparator, a scorer, a rank map, a hue array, a
 * viewport snapshot or a number. Many kinds ask the delegate comparator first and fall back to a
 * field of the items only on a tie. sortWith builds one and hands it to ListUtils5.sortedWith.
 */
package app.ui;

import android.graphics.Color;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MultiKeyComparator2 implements Comparator {
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong delegate throws
     * ClassCastException at sort time, not at construction.
     */
    public final Object delegate;
    public final int kind;

    public MultiKeyComparator2(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Used by the tie-breaking kinds, which therefore need a Comparator as delegate.
     */
    public static int compareWithDelegate(MultiKeyComparator2 comparator, Object obj, Object obj2) {
        return ((Comparator) comparator.delegate).compare(obj, obj2);
    }

    /**
     * Returns the list that ListUtils5.sortedWith builds from the iterable with a new comparator
     * of kind i over obj.
     */
    public static List sortWith(Iterable iterable, Object obj, int i) {
        return ListUtils5.sortedWith(iterable, new MultiKeyComparator2(obj, i));
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Arguments are swapped, so higher scores sort first; scores 0.9 for obj and 0.4
                // for obj2 give Float.compare(0.4, 0.9) = -1, putting obj first.
                return Float.compare(((ValueScorer) this.delegate).score(((Map.Entry) obj2).getKey()), ((ValueScorer) this.delegate).score(((Map.Entry) obj).getKey()));
            case 1:
                int iCompareWithDelegate = compareWithDelegate(this, obj, obj2);
                // Delegate ties fall back to the label through ComparatorUtils.compareStrings;
                // case 2 does the same with IntervalGroup.name.
                return iCompareWithDelegate == 0 ? ComparatorUtils.compareStrings(((TimestampHolder2) obj).label, ((TimestampHolder2) obj2).label) : iCompareWithDelegate;
            case 2:
                int iCompareWithDelegate2 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate2 == 0 ? ComparatorUtils.compareStrings(((IntervalGroup) obj).name, ((IntervalGroup) obj2).name) : iCompareWithDelegate2;
            case 3:
                int iCompareWithDelegate3 = compareWithDelegate(this, obj, obj2);
                // The tie-break swaps obj and obj2, so among equal rows a startTime of 200 sorts
                // before 100.
                return iCompareWithDelegate3 == 0 ? Long.valueOf(((IntervalRow) obj2).startTime).compareTo(Long.valueOf(((IntervalRow) obj).startTime)) : iCompareWithDelegate3;
            case 4:
                // Compares how much of each item lies inside the viewport.
                int iMin = Math.min(((ItemEntryData) ((ItemEntry) obj)).start + ((ItemEntryData) ((ItemEntry) obj)).length, ((LazyLayoutInfo) ((ItemsSnapshot) this.delegate)).viewportEnd) - Math.max(((ItemEntryData) ((ItemEntry) obj)).start, ((LazyLayoutInfo) ((ItemsSnapshot) this.delegate)).viewportStart);
                // An item wholly outside the viewport gives a negative difference, raised to 0
                // here; start 90, length 20 and viewport 0 to 100 give min(110, 100) - max(90, 0)
                // = 10.
                if (iMin < 0) {
                    iMin = 0;
                }
                // Ascending, so the item with less visible extent comes first; the second item's
                // overlap goes through ListFactory3.clampedDifference with 0 as its last argument.
                return Integer.valueOf(iMin).compareTo(Integer.valueOf(ListFactory3.clampedDifference(Math.min(((ItemEntryData) ((ItemEntry) obj2)).start + ((ItemEntryData) ((ItemEntry) obj2)).length, ((LazyLayoutInfo) ((ItemsSnapshot) this.delegate)).viewportEnd), Math.max(((ItemEntryData) ((ItemEntry) obj2)).start, ((LazyLayoutInfo) ((ItemsSnapshot) this.delegate)).viewportStart), 0)));
            case 5:
                int iCompareWithDelegate4 = compareWithDelegate(this, obj, obj2);
                // On a tie, negating the absolute start puts the larger magnitude first: start -30
                // gives -30 and start 10 gives -10, so the -30 item leads.
                return iCompareWithDelegate4 == 0 ? Integer.valueOf(-Math.abs(((ItemEntryData) ((ItemEntry) obj)).start)).compareTo(Integer.valueOf(-Math.abs(((ItemEntryData) ((ItemEntry) obj2)).start))) : iCompareWithDelegate4;
            case 6:
                // Compares the hue distance of each color to the reference hue.
                float[] hsv = new float[3];
                Color.colorToHSV(ColorConversions.toArgb(((ColorConstants) ((Pair2) obj).second).rgb), hsv);
                // Reference hue is delegate[0]; for 350 and 10 the absolute difference is 340, and
                // taking the shorter way round the circle gives min(340, 20) = 20, so nearer hues
                // sort first.
                float fAbsDifference = CollectionUtils.absDifference(((float[]) this.delegate)[0], hsv[0]) % 360.0f;
                float fMin = Math.min(fAbsDifference, 360.0f - fAbsDifference);
                float[] hsv2 = new float[3];
                Color.colorToHSV(ColorConversions.toArgb(((ColorConstants) ((Pair2) obj2).second).rgb), hsv2);
                float fAbsDifference2 = CollectionUtils.absDifference(((float[]) this.delegate)[0], hsv2[0]) % 360.0f;
                return Float.compare(fMin, Math.min(fAbsDifference2, 360.0f - fAbsDifference2));
            case 7:
                int iCompareWithDelegate5 = compareWithDelegate(this, obj, obj2);
                // Delegate ties fall back to an ascending timestamp; cases 8, 9, 10 and 12 follow
                // the same pattern with score, rank, position.value and source.time.
                return iCompareWithDelegate5 == 0 ? Long.valueOf(((TimedEntry) obj).timestamp).compareTo(Long.valueOf(((TimedEntry) obj2).timestamp)) : iCompareWithDelegate5;
            case 8:
                int iCompareWithDelegate6 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate6 == 0 ? Float.compare(((ScoredEntry) obj).score, ((ScoredEntry) obj2).score) : iCompareWithDelegate6;
            case 9:
                int iCompareWithDelegate7 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate7 == 0 ? ((Integer) ((ScoredEntry) obj).rank).compareTo(((ScoredEntry) obj2).rank) : iCompareWithDelegate7;
            case 10:
                int iCompareWithDelegate8 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate8 == 0 ? ((Integer) ((IndexedEntry) obj).position.value).compareTo(Integer.valueOf(((IndexedEntry) obj2).position.value)) : iCompareWithDelegate8;
            case 11:
                int iCompareWithDelegate9 = compareWithDelegate(this, obj, obj2);
                // On a tie, obj's time comes from TimeSource.timeOf and obj2's from the TimeSource
                // in its Pair2.first, in ascending order; case 13 repeats this branch.
                return iCompareWithDelegate9 == 0 ? Long.valueOf(TimeSource.timeOf(obj)).compareTo(Long.valueOf(((TimeSource) ((Pair2) obj2).first).time)) : iCompareWithDelegate9;
            case 12:
                int iCompareWithDelegate10 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate10 == 0 ? Long.valueOf(((TimedValue) obj).source.time).compareTo(Long.valueOf(((TimedValue) obj2).source.time)) : iCompareWithDelegate10;
            case 13:
                int iCompareWithDelegate11 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate11 == 0 ? Long.valueOf(TimeSource.timeOf(obj)).compareTo(Long.valueOf(((TimeSource) ((Pair2) obj2).first).time)) : iCompareWithDelegate11;
            case 14:
                SessionRef sessionRef = (SessionRef) obj;
                Map map2 = (Map) this.delegate;
                Object objMapGetNumber = ModifierChain2.mapGetNumber(PresetStyles.idOf(sessionRef), map2);
                // Ids absent from the map rank as Integer.MAX_VALUE, so unlisted sessions sort
                // after every listed one; obj2 gets the same default through
                // CollectionUtils.intOrDefault.
                Comparable comparableIntValue = objMapGetNumber != null ? Integer.valueOf(((Number) objMapGetNumber).intValue()) : Integer.MAX_VALUE;
                return comparableIntValue.compareTo(Integer.valueOf(CollectionUtils.intOrDefault(ModifierChain2.mapGetNumber(PresetStyles.idOf((SessionRef) obj2), map2), Integer.MAX_VALUE)));
            case 15:
                FontInfo fontInfo = (FontInfo) obj;
                FontInfo fontInfo2 = (FontInfo) obj2;
                Preconditions.requireNonNull(fontInfo);
                Preconditions.requireNonNullValue(fontInfo2);
                Map map3 = (Map) this.delegate;
                String str = fontInfo.family;
                // Families missing from the map count as -1, so they sort before any family mapped
                // to a rank of 0 or more.
                Integer numValueOf = -1;
                Object orDefault = map3.getOrDefault(str, numValueOf);
                Object orDefault2 = map3.getOrDefault(fontInfo2.family, numValueOf);
                // The sign of the difference decides; ranks 3 and 5 give -2, putting the first
                // font earlier.
                return ComposerUtils.toIntValue(orDefault) - ComposerUtils.toIntValue(orDefault2);
            case 16:
                Object objMapGetNumber3 = ModifierChain2.mapGetNumber(((AnimationStyle) obj).name, (Map) this.delegate);
                Comparable comparableIntValue2 = objMapGetNumber3 != null ? Integer.valueOf(((Number) objMapGetNumber3).intValue()) : Integer.MAX_VALUE;
                return comparableIntValue2.compareTo(Integer.valueOf(CollectionUtils.intOrDefault(ModifierChain2.mapGetNumber(((AnimationStyle) obj2).name, (Map) this.delegate), Integer.MAX_VALUE)));
            case 17:
            case 18:
            // Kinds 17, 18 and any value outside 0 to 25 land here, ranking EffectType2 names by
            // the map with unknown names last.
            default:
                Object objMapGetNumber5 = ModifierChain2.mapGetNumber(((EffectType2) obj).name, (Map) this.delegate);
                Comparable comparableIntValue3 = objMapGetNumber5 != null ? Integer.valueOf(((Number) objMapGetNumber5).intValue()) : Integer.MAX_VALUE;
                return comparableIntValue3.compareTo(Integer.valueOf(CollectionUtils.intOrDefault(ModifierChain2.mapGetNumber(((EffectType2) obj2).name, (Map) this.delegate), Integer.MAX_VALUE)));
            case 19:
                int iCompareWithDelegate12 = compareWithDelegate(this, obj, obj2);
                // Cases 19 and 20 break delegate ties on DocumentItem, 19 by ascending
                // metrics.weight and 20 by label.
                return iCompareWithDelegate12 == 0 ? Float.compare(((DocumentItem) obj).metrics.weight, ((DocumentItem) obj2).metrics.weight) : iCompareWithDelegate12;
            case 20:
                int iCompareWithDelegate13 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate13 == 0 ? ComparatorUtils.compareStrings(((DocumentItem) obj).label, ((DocumentItem) obj2).label) : iCompareWithDelegate13;
            case 21:
                // Lists whose first slot has the preferred index sort first.
                int i = ((Slot) ListUtils5.firstElement((List) obj)).index;
                Number number = (Number) this.delegate;
                Integer matchRank = CollectionUtils.boxedZero();
                Integer otherRank = 1;
                Integer firstRank;
                if (number != null) {
                    // firstRank takes matchRank from CollectionUtils.boxedZero when the first
                    // slot's index equals the delegate number, and 1 otherwise; with a null
                    // delegate both lists rank 1 and compare equal.
                    firstRank = i != number.intValue() ? otherRank : matchRank;
                } else {
                    firstRank = otherRank;
                }
                int i2 = ((Slot) ListUtils5.firstElement((List) obj2)).index;
                return firstRank.compareTo(number == null || i2 != number.intValue() ? otherRank : matchRank);
            case 22:
                int iCompareWithDelegate14 = compareWithDelegate(this, obj, obj2);
                // On a tie, lists compare by the depth of what AncestorFinder.find returns for
                // their first slot's node, smaller first; case 23 does the same with height.
                return iCompareWithDelegate14 == 0 ? Integer.valueOf(AncestorFinder.find(((Slot) ListUtils5.firstElement((List) obj)).node).depth).compareTo(Integer.valueOf(AncestorFinder.find(((Slot) ListUtils5.firstElement((List) obj2)).node).depth)) : iCompareWithDelegate14;
            case 23:
                int iCompareWithDelegate15 = compareWithDelegate(this, obj, obj2);
                return iCompareWithDelegate15 == 0 ? Integer.valueOf(AncestorFinder.find(((Slot) ListUtils5.firstElement((List) obj)).node).height).compareTo(Integer.valueOf(AncestorFinder.find(((Slot) ListUtils5.firstElement((List) obj2)).node).height)) : iCompareWithDelegate15;
            case 24:
                int iCompareWithDelegate16 = compareWithDelegate(this, obj, obj2);
                // Tie-break reads the first slot's node as a LayoutNode and compares its A03
                // values in ascending order.
                return iCompareWithDelegate16 == 0 ? Integer.valueOf(((LayoutNode) ((Slot) ListUtils5.firstElement((List) obj)).node).A03).compareTo(Integer.valueOf(((LayoutNode) ((Slot) ListUtils5.firstElement((List) obj2)).node).A03)) : iCompareWithDelegate16;
            case 25:
                // Only each item's key is compared, with no further tie-break.
                return ((Comparator) this.delegate).compare(((Keyed) obj).key, ((Keyed) obj2).key);
        }
    }
}
