/*
 * Measures every child with the incoming constraints unchanged and sizes the layout to the largest
 * width and the largest height among them; these may come from different children. A ContentKeyed
 * in mode 11 receives the placeables for placement. The intrinsic methods pass this shared
 * INSTANCE to LayoutIntrinsics.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements MeasurePolicy {
    public static final OverlayMeasurePolicy INSTANCE = new OverlayMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.minIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.maxIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        ArrayList placeables = CollectionUtils4.newEmptyList(list);
        int maxW = 0;
        int maxH = 0;
        int size = list.size();
        // Width and height maxima are tracked separately while the placeables are collected in
        // child order.
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            Placeable p = child.measure(constraints);
            maxW = Math.max(maxW, p.width);
            maxH = Math.max(maxH, p.height);
            placeables.add(p);
        }
        // With no children the layout takes the minimum width and height from Constraints.A03 and
        // Constraints.A02 instead of 0 by 0.
        if (list.isEmpty()) {
            maxW = Constraints.A03(constraints);
            maxH = Constraints.A02(constraints);
        }
        ContentKeyed layoutFn = new ContentKeyed(placeables, 11);
        return ImageUrlFactory.layout(scope, layoutFn, maxW, maxH);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.minIntrinsicHeight(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.maxIntrinsicHeight(scope, this, list, size);
    }
}
