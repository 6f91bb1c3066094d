/*
 * Turns a list of keyed items into formatted label spans according to a layout mode: none, pair
 * (first and last), triple (first, middle, last) or all items.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class LabelSpanBuilder {
    /**
     * Formats the first item's key with tag 5, so the list must be non-empty; buildLabelSpans
     * guarantees this before calling.
     */
    public static LabelSpan buildSingleLabel(ObjectFormatter objectFormatter, List list) {
        return new LabelSpan(objectFormatter.formatObject(((DoubleKeyPair) ListUtils4.firstOf(list)).key), 5);
    }

    public static final ItemList2 buildLabelSpans(ObjectFormatter objectFormatter, CaptureListenerL captureListenerL, ItemList2 itemList2) {
        AbstractCollection collectionNewMutableCopy;
        LabelSpan[] labelSpanArr;
        ArgumentChecks.checkIndex(captureListenerL, 0);
        // An empty list or the none layout yields the shared empty list.
        if (itemList2.isEmpty() || captureListenerL.equals(LabelLayoutNone.INSTANCE)) {
            return Alignment7.EMPTY;
        }
        if (captureListenerL.equals(LabelLayoutPair.INSTANCE)) {
            // A single item gets only the first-label span, so the same key is not labeled twice.
            if (itemList2.size() == 1) {
                labelSpanArr = new LabelSpan[]{buildSingleLabel(objectFormatter, itemList2)};
            } else {
                labelSpanArr = new LabelSpan[2];
                labelSpanArr[0] = buildSingleLabel(objectFormatter, itemList2);
                labelSpanArr[1] = new LabelSpan(objectFormatter.formatObject(((DoubleKeyPair) ListUtils4.lastOf(itemList2)).key), 6);
            }
            return ImmutableListFactory.fromArray(labelSpanArr);
        }
        if (captureListenerL.equals(LabelLayoutTriple.INSTANCE)) {
            // With fewer than 3 items the triple layout falls back to the pair layout.
            if (itemList2.size() < 3) {
                return buildLabelSpans(objectFormatter, LabelLayoutPair.INSTANCE, itemList2);
            }
            LabelSpan[] labelSpanArr2 = new LabelSpan[3];
            // Middle index is size / 2: index 1 for 3 items, 2 for 4 items.
            int size = itemList2.size() / 2;
            labelSpanArr2[0] = buildSingleLabel(objectFormatter, itemList2);
            labelSpanArr2[1] = new LabelSpan(objectFormatter.formatObject(((DoubleKeyPair) itemList2.get(size)).key), 3);
            labelSpanArr2[2] = new LabelSpan(objectFormatter.formatObject(((DoubleKeyPair) ListUtils4.lastOf(itemList2)).key), 6);
            return ImmutableListFactory.fromArray(labelSpanArr2);
        }
        // Any layout other than the four handled ones throws an illegal-state exception.
        if (!captureListenerL.equals(LabelLayoutAll.INSTANCE)) {
            throw CollectionUtils4.newIllegalState();
        }
        collectionNewMutableCopy = ListFactory2.newMutableCopy(itemList2);
        Iterator it = itemList2.iterator();
        // Each item appends one span tagged 3, in list order.
        while (it.hasNext()) {
            collectionNewMutableCopy.add(new LabelSpan(objectFormatter.formatObject(((DoubleKeyPair) it.next()).key), 3));
        }
        return ImmutableListFactory.fromCollection(collectionNewMutableCopy);
    }
}
