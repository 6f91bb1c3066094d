/*
 * A measure lambda that measures one child and passes an x offset to the placement block that
 * centres it on offsetX dp. The reported width is the child width plus that offset plus offsetY
 * dp, and the height is the child's height.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class OffsetMeasurer extends LambdaBase implements Function3 {
    public final float offsetX;
    public final float offsetY;

    public OffsetMeasurer(float f, float f2) {
        super(3);
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
        MeasurableNode measurable = (MeasurableNode) obj2;
        long j = ((Constraints) obj3).A00;
        Checks.checkParamNotNull(measureScope);
        Checks.checkSecondParamNotNull(measurable);
        MeasuredItem placeable = measurable.measure(j);
        // For example, at density 1 with offsetX 20 and a child 16 px wide: 20 - 16/2 = 12, so
        // offsetPx is 12 and the width is 16 + 12 + offsetY px.
        int offsetPx = measureScope.roundToPx(this.offsetX - (measureScope.toDp(placeable.width) / 2.0f));
        int roundToPx = placeable.width + offsetPx + measureScope.roundToPx(this.offsetY);
        int i = placeable.height;
        return ImageUrlFactory.layout(measureScope, new BoxPlacementBlock(placeable, offsetPx, 33), roundToPx, i);
    }
}
