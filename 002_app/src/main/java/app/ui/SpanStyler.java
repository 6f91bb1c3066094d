/*
 * Builds a shared default SurfaceStyle once at class load, and restyles list items so that
 * carousels get spacing from the topic section they sit in. adjustSpanStyles makes three passes.
 * It copies the list while replacing each CardSource with an adjusted copy, then records the
 * positions of TopicHeaderModel items. Finally it copies again, replacing each CarouselItem that
 * has a header at or before it with a copy whose spacing depends on that header's section.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import redex.$StoreFenceHelper;

public abstract class SpanStyler {
    public static final SurfaceStyle defaultStyle;

    static {
        ShadowConfig pos = new ShadowConfig(null, 6, 6, 6, 7);
        PositionedItem shadow = new PositionedItem();
        shadow.radius = 6.0F;
        shadow.opacity = 1.0F;
        shadow.colorRes = R.color.black_6_transparent;
        shadow.shadowConfig = pos;
        // Store fence so the fields written above are published before use.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // 375 fills the constructor slot that TextStyleFactory reads back as maxWidth.
        Integer valueOf = 375;
        BorderStyle border = new BorderStyle();
        border.width = 0.5F;
        border.colorAttr = R.attr.igds_color_separator;
        // A second fence covers the border fields before the style object captures them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultStyle = new SurfaceStyle(border, null, shadow, null, null, null, null, null, null, null, valueOf, null, null, null, false, false);
    }

    public static final List adjustSpanStyles(List list) {
        // An empty input gives an empty result, since none of the loops runs.
        ArgChecks.checkParam(list, 0);
        ArrayList items = ListFactory.sizedArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListItem next = ItemIterators.nextItem(it);
            if (next instanceof CardSource) {
                next = CardSource.copyWith(null, (CardSource) next, null, null, null, null, 0, -129, 229375, false, false);
            }
            items.add(next);
        }
        // Header positions index items, the copied list, so they stay valid for the later subList
        // calls.
        IndexRange indices = ThrowHelper.indicesOf(items);
        ArrayList headerIndices = CollectionHelpers.newArrayList();
        for (Object obj : indices) {
            if (items.get(CollectionHelpers.toIndex(obj)) instanceof TopicHeaderModel) {
                headerIndices.add(obj);
            }
        }
        ArrayList result = ListFactory.sizedArrayList(items);
        Iterator it2 = items.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            // i counts up from 0, and this check throws once the counter has wrapped past
            // Integer.MAX_VALUE.
            if (i < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ListItem item = (ListItem) next;
            // Find the last header at or before the current position.
            ListIterator previous = ListIterators.reverseIterator(headerIndices);
            int headerPos;
            while (true) {
                if (!previous.hasPrevious()) {
                    headerPos = -1;
                    break;
                }
                if (CollectionHelpers.toIndex(previous.previous()) <= i) {
                    // After previous() returns a stored index, nextIndex() is that element's
                    // position, so headerPos indexes headerIndices, not items. A value of -1 means
                    // no header comes before this item.
                    headerPos = previous.nextIndex();
                    break;
                }
            }
            // Carousels before the first header, or in a list with no headers, pass through
            // unchanged.
            if (item instanceof CarouselItem && headerPos >= 0) {
                int index = CollectionHelpers.toIndex(headerIndices.get(headerPos));
                Number number = (Number) ListLookups.getOrNull(headerIndices, headerPos + 1);
                // The section runs from its header up to the next header, or to the end of the
                // list.
                List subList = items.subList(index, number != null ? number.intValue() : items.size());
                boolean isCollection = subList instanceof Collection;
                boolean hasClip = false;
                if (!isCollection || !subList.isEmpty()) {
                    for (Object element : subList) {
                        if ((element instanceof MediaClip) || (element instanceof ClipState) || (element instanceof MediaClipState)) {
                            hasClip = true;
                            break;
                        }
                    }
                }
                int spacing;
                // Example: with headers at 0 and 4 and no clips in items 0 to 3, a carousel at 2
                // gets spacing 5. A carousel at 6 gets 10 if items 4 to the end hold no clip and
                // no MediaItemStateImpl.
                if (headerPos == 0 && headerIndices.size() > 1) {
                    spacing = 3;
                    if (!hasClip) {
                        spacing = 5;
                    }
                } else if (!hasClip) {
                    spacing = 10;
                    if (!isCollection || !subList.isEmpty()) {
                        for (Object element : subList) {
                            if (element instanceof MediaItemStateImpl) {
                                spacing = 5;
                                break;
                            }
                        }
                    }
                } else {
                    spacing = 5;
                }
                // The computed spacing is passed as two separate arguments.
                item = CarouselItem.copyWith(null, (CarouselItem) item, null, null, 0, spacing, spacing, -193, 7);
            }
            result.add(item);
            i = i2;
        }
        return result;
    }
}
