/*
 * Measures its child with the incoming constraints and may enlarge the result to a size read from
 * snapshot state. When useMax is set and that size is above zero, width and height are each raised
 * to at least its pixel value. The child is then placed within that size. Intrinsic sizes go
 * through IntrinsicHelper.
 */
package app.ui;

public final class ResizableModifier extends Node2 implements LayoutMeasureNode, ModifierMarker {
    public ResizableModifier() {
    }

    /**
     * The int argument is ignored.
     */
    public ResizableModifier(int i) {
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.minIntrinsicWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.minIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final LayoutResult measure(final LayoutChild measurable, final LayoutScope measureScope, long j) {
        // Read through SnapshotReader with this node. Negative values become 0, but NaN fails the
        // comparison and passes through.
        float f = ((ComposeFloatHolder) SnapshotReader.read(StateKeys.key, this)).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        boolean z = true;
        final MeasuredChild measure = measurable.performMeasure(j);
        // Enlarging needs useMax set and a value that is not NaN and is above zero.
        boolean z2 = this.useMax && !Float.isNaN(f) && ComposeFloatHolder.compare(f, 0.0f) > 0;
        // NaN maps to 0 px instead of being converted.
        final int px = Float.isNaN(f) ? 0 : measureScope.toPx(f);
        int i = measure.width;
        if (!z2) {
            z = false;
        }
        // Example: a 40x20 child with px 48 gives 48x48, and a 60x20 child gives 60x48.
        if (z) {
            i = Math.max(i, px);
        }
        int i2 = measure.height;
        if (z) {
            i2 = Math.max(i2, px);
        }
        final int i3 = i2;
        final int i4 = i;
        // The child is placed through PlaceSizedBlock using the final size.
        return DefaultDelegates.createResult(measureScope, new PlaceSizedBlock(measure, i4, i3, 0), i4, i3);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.maxIntrinsicWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.maxIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }
}
