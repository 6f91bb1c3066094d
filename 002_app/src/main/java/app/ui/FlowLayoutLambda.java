/*
 * Places one row of layout items through the ItemPlacer passed to invoke, and centers each item
 * vertically within the row height. When splitIndex is zero or more, the items in leadingIndices
 * run rightward from x = 0, and each step is shortened by the overlap. Every index in indices that
 * is greater than the split is then stacked leftward from totalWidth. Otherwise all indices run
 * left to right, and each item moves back by the overlap or by the item gap depending on group
 * membership. A null slot in placeables throws an IllegalState error.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLayoutLambda extends FunctionBase implements Function1 {
    public final int splitIndex;
    public final List leadingIndices;
    public final int totalWidth;
    public final List indices;
    public final LayoutItem[] placeables;
    public final int overlap;
    public final int height;
    public final int groupIndex;
    public final int groupGap;
    public final int itemGap;

    public FlowLayoutLambda(List leadingIndices, List indices, LayoutItem[] placeables, int splitIndex, int totalWidth,
            int overlap, int height, int groupIndex, int groupGap, int itemGap) {
        super(1);
        this.splitIndex = splitIndex;
        this.leadingIndices = leadingIndices;
        this.totalWidth = totalWidth;
        this.indices = indices;
        this.placeables = placeables;
        this.overlap = overlap;
        this.height = height;
        this.groupIndex = groupIndex;
        this.groupGap = groupGap;
        this.itemGap = itemGap;
    }

    @Override
    public final Object invoke(Object o) {
        ItemPlacer placer = (ItemPlacer) o;
        Checks.checkNotNull(placer);
        int split = splitIndex;
        if (split >= 0) {
            // Leading items are placed from the left, the rest from the right edge.
            List leading = leadingIndices;
            LayoutItem[] items = placeables;
            int overlapWidth = overlap;
            int rowHeight = height;
            Iterator iterator = leading.iterator();
            int x = 0;
            while (iterator.hasNext()) {
                LayoutItem item = items[SharedUtils.nextInt(iterator)];
                if (item == null) {
                    throw ComposerUtils.newIllegalState("Required value was null.");
                }
                // Centers the item vertically. For example, rowHeight 40 and item height 24 give y
                // = 8. Integer division drops the half pixel when the difference is odd.
                placer.place(item, x, (rowHeight - item.height) / 2);
                // Each next leading item starts overlap pixels before the previous item's right
                // edge. For example, widths of 30 and an overlap of 6 give x = 0, 24, 48.
                x += item.width - overlapWidth;
            }
            // endX is the right edge of the next trailing item, so trailing items are placed right
            // to left from the full width.
            int endX = totalWidth;
            List all = indices;
            ArrayList trailing = ComposerUtils.newArrayList();
            for (Object index : all) {
                // The stored index value is compared, not its list position. An index equal to
                // splitIndex is not added to the trailing list.
                if (ComposerUtils.toInt(index) > split) {
                    trailing.add(index);
                }
            }
            WrappedList trailingView = new ListWrapper<>(trailing);
            int group = groupIndex;
            int gap = groupGap;
            Iterator trailingIterator = trailingView.iterator();
            boolean previousInGroup = false;
            while (trailingIterator.hasNext()) {
                int itemIndex = SharedUtils.nextInt(trailingIterator);
                LayoutItem item = items[itemIndex];
                if (item == null) {
                    throw ComposerUtils.newIllegalState("Required value was null.");
                }
                boolean inGroup = ComposerUtils.sameGroup(itemIndex, group);
                // The gap is added back only between two consecutive grouped items, so they
                // overlap by gap. For example, with width 20 and gap 4, two grouped items starting
                // from endX 100 land at 80 and then 64.
                if (previousInGroup && inGroup) {
                    endX += gap;
                }
                endX -= item.width;
                placer.place(item, endX, (rowHeight - item.height) / 2);
                previousInGroup = inGroup;
            }
        } else {
            List all = indices;
            LayoutItem[] items = placeables;
            int group = groupIndex;
            int overlapWidth = overlap;
            int gap = itemGap;
            int rowHeight = height;
            Iterator iterator = all.iterator();
            boolean previousInGroup = false;
            int x = 0;
            while (iterator.hasNext()) {
                int itemIndex = SharedUtils.nextInt(iterator);
                LayoutItem item = items[itemIndex];
                if (item == null) {
                    throw ComposerUtils.newIllegalState("Required value was null.");
                }
                boolean inGroup = ComposerUtils.sameGroup(itemIndex, group);
                // After a grouped item, the next item overlaps it by overlap if it is grouped and
                // by itemGap if it is not. The first item, and any item after an ungrouped one,
                // starts exactly at the previous right edge.
                if (previousInGroup) {
                    if (inGroup) {
                        x -= overlapWidth;
                    } else {
                        x -= gap;
                    }
                }
                // For example, with widths of 20, both items grouped and overlap 5, the items go
                // to x = 0 and then x = 15.
                placer.place(item, x, (rowHeight - item.height) / 2);
                x += item.width;
                previousInGroup = inGroup;
            }
        }
        return Unit.INSTANCE;
    }
}
