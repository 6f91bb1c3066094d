/*
 * Insets a single child by paddingValues. It resolves start and end for the current layout
 * direction, rejects negative values and shrinks the incoming constraints by the total padding
 * before measuring the child. It then reports the child's size plus padding, clamped to the
 * original constraints. Intrinsic sizes are delegated to IntrinsicSizes with this node.
 */
package app.ui;

public final class PaddedLayoutNode extends BaseNode implements LayoutModifierNode {
    /**
     * paddingValues must be set before measure runs, since it is read without a null check.
     */
    public CardPadding paddingValues;

    @Override
    public final MeasureResult measure(Measurable measurable, MeasureScope measureScope, long j) {
        // Start and end are resolved through the layout direction, so in right-to-left layouts
        // they map to the opposite physical sides.
        float f = this.paddingValues.start(measureScope.getLayoutDirection());
        float fTop = this.paddingValues.top();
        float f2 = this.paddingValues.end(measureScope.getLayoutDirection());
        float fBottom = this.paddingValues.bottom();
        if (ComposeFloatHolder.compare(f, 0.0f) < 0 || ComposeFloatHolder.compare(fTop, 0.0f) < 0 || ComposeFloatHolder.compare(f2, 0.0f) < 0 || ComposeFloatHolder.compare(fBottom, 0.0f) < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        int iRoundToPx = measureScope.roundToPx(f);
        int iRoundToPx2 = measureScope.roundToPx(fTop);
        int iRoundToPx3 = measureScope.roundToPx(f2);
        int iRoundToPx4 = measureScope.roundToPx(fBottom);
        int i = iRoundToPx + iRoundToPx3;
        int i2 = iRoundToPx2 + iRoundToPx4;
        // For example, start and end of 8 px and top and bottom of 4 px give i = 16 and i2 = 8.
        // The child is measured with constraints reduced by 16 and 8. A 100×50 child yields a
        // 116×58 layout, clamped to the constraints, with the child offset by the start and top
        // insets.
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(j, -i, -i2));
        return measureScope.layout(EmptyMap.INSTANCE, new PaddedPlacement(placeable, iRoundToPx, iRoundToPx2, 0), ConstraintsFactory.constrainWidth(j, placeable.width + i), ConstraintsFactory.constrainHeight(j, placeable.height + i2));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicSizes.maxHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicSizes.maxWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicSizes.minHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicSizes.minWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }
}
