/*
 * Measures its child either at a width derived from a looked-up value or at the incoming width
 * plus padding. The incoming constraints decide which path is taken. padding is minSize in pixels,
 * and the lookup path also subtracts twice maxSize in pixels. fillWidth records which path the
 * last measure took, and isFlexible always reports false. Results go through SizedLayoutResults
 * with mode 1 for the lookup path and mode 2 for the other.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

public final class SizeConstraintModifier extends Node2 implements LayoutMeasureNode {
    public float maxSize;
    public float minSize;
    public TimestampResolver lookup;
    public String label;
    public boolean fillWidth;

    @Override
    public final boolean isFlexible() {
        return false;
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
    public final LayoutResult measure(LayoutChild measurable, LayoutScope measureScope, long constraints) {
        NullChecks.requireNonNull(measureScope);
        NullChecks.requireNonNullValue(measurable);
        int padding = measureScope.toPx(this.minSize);
        boolean z;
        // The lookup path is taken only when Constraints.A0C is false and A03 is 0 or above 65535.
        if (!Constraints.A0C(constraints)) {
            int bound = Constraints.A03(constraints);
            if (bound == 0 || bound > 65535L) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        this.fillWidth = z;
        MeasuredChild placeable;
        int width;
        int height;
        int mode;
        if (z) {
            // lookup is dereferenced without a check on this path, and label serves as the key.
            Number lookedUp = this.lookup.lookupTimestamp(this.label);
            long inset = measureScope.toPx(this.maxSize);
            Number fixedWidth = null;
            long childConstraints;
            if (lookedUp == null) {
                // With no looked-up value, the child is measured with 0 and Integer.MAX_VALUE in
                // the first two slots plus the incoming A02 and A00, and its own width is
                // reported.
                childConstraints = ConstraintsFactory.packConstraints(0, Integer.MAX_VALUE, Constraints.A02(constraints), Constraints.A00(constraints));
            } else {
                // clamp to the largest value the packed constraints can hold
                int computedWidth = (int) RangeUtils.coerceAtMost(RangeUtils.coerceAtMost(lookedUp.longValue() - inset * 2L, 16777215L) + padding, 16777215L);
                // Example: lookedUp 1000, maxSize 20 px and minSize 10 px give 1000 - 40 = 960,
                // then 960 + 10 = 970.
                fixedWidth = computedWidth;
                long fixed = Constraints.A09(computedWidth, computedWidth, Constraints.A02(constraints), Constraints.A00(constraints));
                // The child's width range runs from A03 of the fixed constraints up to
                // Integer.MAX_VALUE, but the reported width stays the computed one.
                childConstraints = ConstraintsCopy.withWidthRange(fixed, Constraints.A03(fixed), Integer.MAX_VALUE);
            }
            placeable = measurable.performMeasure(childConstraints);
            if (fixedWidth != null) {
                width = fixedWidth.intValue();
            } else {
                width = placeable.width;
            }
            height = placeable.height;
            mode = 1;
        } else {
            // Example: A03 of 100, padding 10 and A01 of 105 give a width of 105.
            width = Math.min(Constraints.A03(constraints) + padding, Constraints.A01(constraints));
            placeable = MeasureHelpers.measureWithWidth(measurable, width, constraints);
            height = placeable.height;
            mode = 2;
        }
        return SizedLayoutResults.create(measureScope, placeable, mode, width, height);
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
