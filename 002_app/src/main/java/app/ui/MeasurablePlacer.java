/*
 * Lays out the placeables one after another: each is placed at an offset, and the offset then
 * grows by that placeable's width. The start value is `Math.min(0, width from constraints minus
 * start and end padding)`, so it is never positive.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasurablePlacer extends LambdaBase implements Function1 {
    public final long constraints;
    public final int startPadding;
    public final int endPadding;
    public final List placeables;

    public MeasurablePlacer(List placeables, int startPadding, int endPadding, long constraints) {
        super(1);
        this.constraints = constraints;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope4 layoutScope = (DrawScope4) scope;
        Preconditions.checkIndex(layoutScope, 0);
        // With a constraint value of 100 and paddings of 10 and 20, this is min(0, 70), which is
        // 0. If the paddings exceed the available width, the start value goes negative.
        int totalWidth = Math.min(0, Constraints.A00(constraints) - startPadding - endPadding);
        for (Placeable measurable : (List<Placeable>) this.placeables) {
            // The running offset is passed as the third argument, after a fixed 0, and the offset
            // grows by width in list order.
            layoutScope.placeWithOffset(measurable, 0, totalWidth);
            totalWidth += measurable.width;
        }
        return Unit.INSTANCE;
    }
}
