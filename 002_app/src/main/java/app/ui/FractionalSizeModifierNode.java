/*
 * Sizes its single child from two state-held dimensions scaled by fraction. In measure, an axis
 * becomes a fixed size, with min and max both round(value * fraction), when its holder is non-null
 * and its value is not Integer.MAX_VALUE. Any other axis keeps the incoming bounds. The child is
 * measured with these constraints, and the layout takes the child's measured size. The intrinsic
 * methods hand this node to IntrinsicsHelper, and the fields are written by
 * FractionalSizeModifier's create and updateNode.
 */
package app.ui;

import java.util.Map;

import androidx.compose.ui.unit.Constraints;

public final class FractionalSizeModifierNode extends BaseNode implements MeasuringModifierNode {
    public float fraction;
    public StateHolder5 width;
    public StateHolder5 height;

    public FractionalSizeModifierNode() {
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicChild child, IntrinsicScope scope, int width) {
        return IntrinsicsHelper.minIntrinsicWidth(child, scope, this, width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicChild child, IntrinsicScope scope, int height) {
        return IntrinsicsHelper.minIntrinsicHeight(child, scope, this, height);
    }

    @Override
    public final LayoutResult measure(MeasurableChild measurableResult, LayoutMeasureScope layoutMeasureScope, long constraints) {
        // Integer.MAX_VALUE marks an axis with no derived size, both for a held value and for the
        // scaled result.
        int modifiedWidth = 2147483647;
        int modifiedHeight = 2147483647;

        if (this.width != null) {
            // The held value must be a Number, or the cast throws ClassCastException.
            int widthValue = ((Number) this.width.getValue()).intValue();
            if (widthValue != 2147483647) {
                // Example: a held width of 101 with fraction 0.5 gives round(50.5) = 51, so the
                // child is measured exactly 51 wide.
                modifiedWidth = Math.round(((Number) this.width.getValue()).floatValue() * this.fraction);
            }
        }

        if (this.height != null) {
            int heightValue = ((Number) this.height.getValue()).intValue();
            if (heightValue != 2147483647) {
                modifiedHeight = Math.round(((Number) this.height.getValue()).floatValue() * this.fraction);
            }
        }

        // An unset dimension falls back to the incoming constraints
        int minWidth = modifiedWidth != 2147483647 ? modifiedWidth : Constraints.A03(constraints);
        int maxWidth = modifiedWidth != 2147483647 ? modifiedWidth : Constraints.A01(constraints);
        int minHeight = modifiedHeight != 2147483647 ? modifiedHeight : Constraints.A02(constraints);
        int maxHeight = modifiedHeight != 2147483647 ? modifiedHeight : Constraints.A00(constraints);

        long modifiedConstraints = ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
        // The child is bounded only by these constraints; this node adds no size or padding of its
        // own.
        IntSizeBox intSizeBox = measurableResult.measure(modifiedConstraints);

        int resultWidth = intSizeBox.width;
        int resultHeight = intSizeBox.height;

        PlacementBlock placementMeasureBlock = new PlacementBlock(intSizeBox, 4);

        Map placementAwareLayoutParams = SharedEmptyMap.INSTANCE;

        // Reports the child's measured width and height as this node's size, with no alignment
        // lines.
        return layoutMeasureScope.layout(placementAwareLayoutParams, placementMeasureBlock, resultWidth, resultHeight);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicChild child, IntrinsicScope scope, int width) {
        return IntrinsicsHelper.maxIntrinsicWidth(child, scope, this, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicChild child, IntrinsicScope scope, int height) {
        return IntrinsicsHelper.maxIntrinsicHeight(child, scope, this, height);
    }
}
