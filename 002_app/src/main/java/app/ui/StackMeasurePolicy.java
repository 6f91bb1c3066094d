/*
 * Measures every child against the same constraints, which run from a minimum of 0 or 1 up to the
 * incoming maximums. It lays the resulting placeables out at those full maximum dimensions. The
 * intrinsic size queries go to LayoutIntrinsics helpers, passing this policy along with the scope,
 * children and size.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X._0LP;
import X._0MG;
import X._1gW;

public final class StackMeasurePolicy implements _0LP {
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    @Override
    public final int DYL(_0MG measureScope, List list, int i) {
        return LayoutIntrinsics.minIntrinsicWidth(measureScope, this, list, i);
    }

    @Override
    public final int DYO(_0MG measureScope, List list, int i) {
        return LayoutIntrinsics.maxIntrinsicWidth(measureScope, this, list, i);
    }

    @Override
    public final _1gW DZB(LayoutMeasureScope layoutScope, List list, long constraints) {
        // The minimum is 1 when ComposerUtils.isFlexible reports true, and 0 otherwise.
        int minSize = ComposerUtils.isFlexible(layoutScope, list) ? 1 : 0;
        int maxWidth = Constraints.A01(constraints);
        int maxHeight = Constraints.A00(constraints);
        long childConstraints = Constraints.A07(minSize, maxWidth, minSize, maxHeight);
        // placeables is pre-sized from list and filled in list order. Each addDerivedItem call
        // must take one element from it, or the loop never ends.
        ArrayList placeables = ListFactory5.newArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SnapshotValueHelper.addDerivedItem(placeables, it, childConstraints);
        }
        // The layout size uses the same two values that capped each child.
        return ImageUrlFactory.layout(layoutScope, new IntrinsicFunction(placeables, 60), maxWidth, maxHeight);
    }

    @Override
    public final int DZu(_0MG measureScope, List list, int i) {
        return LayoutIntrinsics.minIntrinsicHeight(measureScope, this, list, i);
    }

    @Override
    public final int DZy(_0MG measureScope, List list, int i) {
        return LayoutIntrinsics.maxIntrinsicHeight(measureScope, this, list, i);
    }
}
