/*
 * Measures one child so that its size and position blend, by a progress value, from a slot in a
 * computed grid to target bounds taken from the placement tracker. The grid comes from
 * ShapeLayoutUtils.computeLayout over the constraint width minus padding on both sides, and a
 * tracked rectangle or the constraint height. The interpolated rectangle fixes the child's exact
 * size, and OverlayActionLambda then places it. When maxRows is not a valid index into the grid,
 * no child is measured and a fixed ValueMapper3 placement is used.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChipLayoutMeasurePolicy extends LambdaBase implements Function3 {
    public final CarouselPlacementTracker layoutState;
    public final int maxLines;
    public final float startPadding;
    public final float spacing;
    public final ActionSource3 textStyle;
    public final List items;
    public final float minWidth;
    public final int maxRows;
    public final int minItems;
    public final Function0 measureBlock;

    public ChipLayoutMeasurePolicy(CarouselPlacementTracker carouselPlacementTracker, ActionSource3 actionSource3, List list, Function0 function0, float f, float f2, float f3, int i, int i2, int i3) {
        super(3);
        this.layoutState = carouselPlacementTracker;
        this.maxLines = i;
        this.startPadding = f;
        this.spacing = f2;
        this.textStyle = actionSource3;
        this.items = list;
        this.minWidth = f3;
        this.maxRows = i2;
        this.minItems = i3;
        this.measureBlock = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        long j = ((Constraints) obj3).A00;
        // i is 1 or 0 here. Later it is the smallest side that is kept, and the threshold below
        // which the item count is treated as 0.
        int i = CollectionUtils4.checkMeasureArgs(measureScope, measurable) ? 1 : 0;
        CarouselPlacementTracker carouselPlacementTracker = this.layoutState;
        int i2 = this.maxLines;
        float f = this.startPadding;
        BoundsRect boundsAt2 = carouselPlacementTracker.boundsAt(f, i2);
        float f1 = 0.0f;
        float padding;
        // Padding is the tracked bounds' left edge, clamped to at least 0. When the tracker has no
        // bounds at maxLines, spacing is used instead.
        if (boundsAt2 != null) {
            padding = boundsAt2.left;
            if (padding < 0.0f) {
                padding = 0.0f;
            }
        } else {
            padding = this.spacing;
        }
        ActionSource3 actionSource3 = this.textStyle;
        int i3 = actionSource3.columns;
        int i4 = actionSource3.rows;
        List list = this.items;
        int size = list.size();
        int width = Constraints.A01(j);
        // Padding is taken off both sides. For example, a width of 400 with padding 16 leaves 368
        // for the grid.
        ChipLayoutResult computeLayout = ShapeLayoutUtils.computeLayout(width - padding * 2.0f, boundsAt2 != null ? boundsAt2.bottom - boundsAt2.top : Constraints.A00(j), this.minWidth, i3, i4, size);
        int i5 = this.maxRows;
        // getOrNull gives null when maxRows is out of range, and that selects the fallback branch.
        ChipItemMeasure itemMeasure = (ChipItemMeasure) ListUtils4.getOrNull(computeLayout.items, i5);
        int height;
        Function1 placement;
        if (itemMeasure == null) {
            height = Constraints.A00(j);
            placement = new ValueMapper3(288);
        } else {
            float f3 = padding + itemMeasure.offsetX;
            float f4 = (boundsAt2 != null ? boundsAt2.top : f1) + itemMeasure.offsetY;
            float f5 = computeLayout.itemWidth / 2.0f;
            float f6 = computeLayout.itemHeight / 2.0f;
            // The start rectangle is centred on the slot offset plus padding, with the grid's item
            // size. For example, centre (100, 50) with an 80 by 40 item spans 60,30 to 140,70.
            BoundsRect boundsRect = new BoundsRect(f3 - f5, f4 - f6, f3 + f5, f4 + f6);
            BoundsRect boundsAt = carouselPlacementTracker.boundsAt(f, this.minItems);
            // Without tracked bounds at minItems, the end equals the start, so the interpolation
            // keeps the slot rectangle.
            BoundsRect boundsAt3 = boundsAt == null ? boundsRect : boundsAt;
            float m = HashUtils3.computeProgress(this.measureBlock);
            int countOf = ImageUrlFactory.countOf(list);
            // Each slot index moves the start of the progress by 0.12, and each counted item
            // narrows the span by 0.12. For example, progress 0.5, index 1 and count 2 give (0.5 -
            // 0.12) / (1 - 0.24) = 0.5 before coercion.
            float coerceToUnitFloat = CoerceKt.coerceToUnitFloat((m - i5 * 0.12f) / (1.0f - (countOf < i ? 0 : countOf) * 0.12f));
            BoundsRect bounds = OffsetCalculator.interpolate(boundsRect, boundsAt3, coerceToUnitFloat);
            int roundToInt = AnalyticsUtils2.roundToInt(bounds.right - bounds.left);
            // A side that rounds below i is measured as 0.
            if (roundToInt < i) {
                roundToInt = 0;
            }
            int roundToInt2 = AnalyticsUtils2.roundToInt(bounds.bottom - bounds.top);
            if (roundToInt2 < i) {
                roundToInt2 = 0;
            }
            // Equal minimum and maximum values force the child to exactly the interpolated size.
            Placeable placeable = measurable.measure(ConstraintsFactory.exact(roundToInt, roundToInt, roundToInt2, roundToInt2));
            height = Constraints.A00(j);
            placement = new OverlayActionLambda(placeable, itemMeasure, bounds, coerceToUnitFloat, 3);
        }
        // Both branches report the constraint height, so only the placement differs between them.
        return ImageUrlFactory.layoutWith(measureScope, placement, width, height);
    }
}
