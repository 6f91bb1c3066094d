/*
 * Places a set of measured children for one layout pass and slides some of them sideways by an
 * amount derived from a progress value. When that amount is positive, the leading and center
 * children move to a shared x offset, and the base child stays at the left edge. In that case the
 * edge child sits just outside the layout, on the side the layout direction points to. When the
 * amount is not positive, only the base child is placed. The overlay child is placed at the origin
 * in both cases.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChevronLayoutRenderer extends BaseLambda implements Function1 {
    public final Function0 progress;
    public final int width;
    public final float scale;
    public final LayoutMeasureScope measureScope;
    public final int iconSize;
    public final IntSizeBox leadingPlaceable;
    public final int verticalOffset;
    public final IntSizeBox basePlaceable;
    public final IntSizeBox centerPlaceable;
    public final IntSizeBox edgePlaceable;
    public final int edgeWidth;
    public final IntSizeBox overlayPlaceable;

    public ChevronLayoutRenderer(LayoutMeasureScope measureScope, IntSizeBox leadingPlaceable,
            IntSizeBox basePlaceable, IntSizeBox centerPlaceable, IntSizeBox edgePlaceable,
            IntSizeBox overlayPlaceable, Function0 progress, float scale, int width, int iconSize, int verticalOffset,
            int edgeWidth) {
        super(1);
        this.progress = progress;
        this.width = width;
        this.scale = scale;
        this.measureScope = measureScope;
        this.iconSize = iconSize;
        this.leadingPlaceable = leadingPlaceable;
        this.verticalOffset = verticalOffset;
        this.basePlaceable = basePlaceable;
        this.centerPlaceable = centerPlaceable;
        this.edgePlaceable = edgePlaceable;
        this.edgeWidth = edgeWidth;
        this.overlayPlaceable = overlayPlaceable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        SpringMotion springMotion = SpringMotion.instance;
        // The progress is read at placement time on every invocation rather than captured when
        // this object is built.
        float currentProgress = FunctionUtils.invokeFloat(this.progress);
        int totalWidth = this.width;
        float widthF = totalWidth;
        // The scale is multiplied by the placer's density before it goes to the decay state, and
        // only a strictly positive result moves any children.
        float amount = springMotion.createDecayState(currentProgress, widthF, this.scale * placer.getDensity()).value;
        if (amount > 0.0F) {
            UiDirection layoutDirection = this.measureScope.getLayoutDirection();
            UiDirection rtl = UiDirection.Rtl;
            boolean isRtl = false;
            float sign = 1.0F;
            if (layoutDirection == rtl) {
                isRtl = true;
                sign = -1.0F;
            }
            // Shift from the center by up to 55% of the width in the layout direction.
            float offset = widthF / 2.0F + sign * widthF * 0.55F * amount;
            int size = this.iconSize;
            int x = CommonOps.roundOffset(size, offset);
            int y = this.verticalOffset;
            placer.place(this.leadingPlaceable, 0.0F, x, y);
            placer.place(this.basePlaceable, 0.0F, 0, y);
            // The center child's vertical position comes from the width, not from a height: width
            // 200 with icon size 24 gives (200 − 24) / 2 = 88.
            placer.place(this.centerPlaceable, 0.0F, x, (totalWidth - size) / 2);
            // In right-to-left layouts the edge child starts edgeWidth to the left of zero;
            // otherwise it starts exactly at the full width.
            placer.place(this.edgePlaceable, 0.0F, isRtl ? -this.edgeWidth : totalWidth, 0);
        } else {
            placer.place(this.basePlaceable, 0.0F, 0, this.verticalOffset);
        }
        // The overlay is placed in both branches, after all the other children.
        placer.place(this.overlayPlaceable, 0.0F, 0, 0);
        return Unit.INSTANCE;
    }
}
