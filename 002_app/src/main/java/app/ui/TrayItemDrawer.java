/*
 * Places a label, a progress-driven indicator and an optional badge within a height of
 * totalHeight. invoke reads the current progress from the state holder once and uses it both for
 * the indicator's layer and for its vertical position. The badge takes the indicator's final
 * vertical offset, so it moves with the indicator.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrayItemDrawer extends LambdaBase implements Function1 {
    public final Placeable label;
    public final int totalHeight;
    public final int labelOffset;
    public final boolean isExpanded;
    public final StateHolder31 progress;
    public final Placeable indicator;
    public final int indicatorHeight;
    public final boolean showBadge;
    public final Integer badgeCount;
    public final Placeable badge;
    public final int badgeOffset;

    public TrayItemDrawer(
            StateHolder31 stateHolder31,
            Placeable label,
            Placeable indicator,
            Placeable badge,
            Integer badgeCount,
            int totalHeight,
            int labelOffset,
            int indicatorHeight,
            int badgeOffset,
            boolean isExpanded,
            boolean showBadge) {
        super(1);
        this.label = label;
        this.totalHeight = totalHeight;
        this.labelOffset = labelOffset;
        this.isExpanded = isExpanded;
        this.progress = stateHolder31;
        this.indicator = indicator;
        this.indicatorHeight = indicatorHeight;
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
        this.badge = badge;
        this.badgeOffset = badgeOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope4 drawScope = (DrawScope4) obj;
        Preconditions.checkIndex(drawScope, 0);
        // The label sits at x 0 with its bottom labelOffset above totalHeight: for totalHeight
        // 100, labelOffset 10 and a label 20 high, it is placed at y 70.
        drawScope.placeAt(this.label, 0.0f, 0, (this.totalHeight - this.labelOffset) - this.label.height);
        float progressValue = HashUtils3.readFloat(this.progress);
        int yOffset;
        // When expanded, the indicator is fixed at indicatorHeight, and progress reaches it only
        // through the layer.
        if (this.isExpanded) {
            yOffset = this.indicatorHeight;
            drawScope.placeWithLayer(this.indicator, new FloatRangeFilter(progressValue, 40), 0, yOffset);
        } else {
            int indicatorOffset =
                    AlignmentConstants.VERTICAL.align(this.indicator.height, this.totalHeight);
            // At progress exactly 0 the indicator is placed without a layer at the aligned
            // offset.
            if (progressValue == 0.0f) {
                yOffset = indicatorOffset;
                drawScope.placeAt(this.indicator, 0.0f, 0, yOffset);
            } else {
                // The position is interpolated by progress from the aligned offset toward
                // indicatorHeight: with an aligned offset of 30, indicatorHeight 10 and progress
                // 0.5, it lands at 30 + round(-10) = 20, and progress 1 reaches indicatorHeight.
                yOffset = indicatorOffset
                        + BottomSheetHeight.roundToInt(
                                (this.indicatorHeight - indicatorOffset) * progressValue);
                drawScope.placeWithLayer(this.indicator, new FloatRangeFilter(progressValue, 41), 0, yOffset);
            }
        }
        if (this.showBadge && this.badgeCount != null && this.badge != null) {
            // The badge is drawn only when enabled, counted and present; its right edge lines up
            // with badgeOffset and it shares the indicator's y.
            drawScope.placeAt(this.badge, 0.0f, this.badgeOffset - this.badge.width, yOffset);
        }
        return Unit.INSTANCE;
    }
}
