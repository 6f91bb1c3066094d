/*
 * Builds slot styles and slot children for a BoardItem. createSlotStyle hands off to
 * CarouselShapeStyles when the item overflows its outer crop. resolveSlotChildren copies each
 * child with a slot name and a value picked from a list by a wrapped index.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class CarouselSlotResolver {

    public static final MaskMediaEffect createSlotStyle(BoardItem item, boolean checkBounds) {
        Range3 layout = item.layout;
        Crop outer = layout.outer;
        // The bounds check runs only when checkBounds is set, with a 0.5 tolerance, looser than
        // the zero used inside createShapeStyle.
        if (checkBounds && outer != null && !CarouselShapeStyles.fitsWithin(outer, item, 0.5f)) {
            return CarouselShapeStyles.createShapeStyle(item);
        }
        String nameOf = ShapeNameResolver.nameOf(IntConstants.PIECE_CONNECTOR);
        float f = item.scale;
        Crop inner = layout.inner;
        // Example: scale 24 with an inner crop of 48 by 96 gives 24 / 48 = 0.5. The floor of 1
        // avoids dividing by zero.
        float min = Math.min(inner.width, inner.height);
        float minOf = min < 1.0f ? 1.0f : min;
        return new MaskMediaEffect(nameOf, 1.0f, 1.0f, 0.5f, 0.5f, 0.0f, f / minOf, 0.0f, 0.0f, 0, false);
    }

    public static final List resolveSlotChildren(BoardItem item, List list) {
        Preconditions.checkIndex(list, 1);
        List list2 = item.children;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        ArrayList copyList = new ArrayList(list2.size());
        for (BoardItem child : (List<BoardItem>) list2) {
            String buildSlotName = StringUtils2.buildSlotName(item.id, "_slot_", child.slotKey);
            Number number = child.index;
            Integer value;
            if (number != null) {
                int intValue = number.intValue();
                int size = list.size();
                // The floor of 1 avoids a division by zero for an empty list; getOrNull then
                // yields null for index 0.
                if (size < 1) {
                    size = 1;
                }
                int remainder = intValue % size;
                // Floor modulo, so negative indexes wrap around.
                value = (Integer) ListUtils5.getOrNull(list, remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31));
                // A child with its own overrideValue never receives a looked-up value.
                if (value == null || child.overrideValue != null) {
                    value = null;
                }
            } else {
                value = null;
            }
            copyList.add(BoardItem.copy$default(null, null, null, child, value, buildSlotName, null, 0.0f, 0.0f, 133693438, false));
        }
        return copyList;
    }
}
