/*
 * Implements a three-argument callback with two behaviours, picked by the int passed to the
 * constructor. Variant 0 is a layout measure step: it measures one child and adds a vertical gap
 * below it. Every other variant draws a spinner, either as a single ring or as one eased arc per
 * segment. The captured float and boolean mean different things in each variant: in measure they
 * are a fixed gap and a switch to a computed gap, and in draw they are a stroke width and a switch
 * to the ring.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.compose.ui.gradientspinner.Segment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GradientSpinnerLambda extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke: 0 runs the measure body, and any other value runs the draw
     * body.
     */
    public final int $r8$classId;
    public final boolean capturedBool;
    public final float capturedFloat;

    public GradientSpinnerLambda(int i, float f, boolean z) {
        this.$r8$classId = i;
        if (i != 0) {
            this.capturedFloat = f;
            this.capturedBool = z;
        } else {
            this.capturedBool = z;
            this.capturedFloat = f;
        }
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int roundToPx;
        switch (this.$r8$classId) {
            case 0:
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                MeasurableItem measurable = (MeasurableItem) obj2;
                long unboxed = ((Constraints) obj3).value;
                // Acts as a lower bound for the total height: it is 1 when the child is fixed size
                // and 0 otherwise. A sum below it is forced to 0.
                int minHeight = ComposerUtils.isFixedSize(measureScope, measurable) ? 1 : 0;
                IntSizeBox placeable = measurable.measure(unboxed);
                if (this.capturedBool) {
                    // In the computed-gap mode the gap comes from the constraint value divided by
                    // a fixed ratio, minus the default spacing. This can go negative and shrink
                    // the reported height.
                    roundToPx = MathUtil.roundedDiv(Constraints.A01(unboxed), 3.4565217f) - measureScope.roundToPx(ActionRow3.defaultSpacing);
                } else {
                    roundToPx = measureScope.roundToPx(this.capturedFloat);
                }
                int i = placeable.width;
                int i2 = placeable.height + roundToPx;
                int height = i2 < minHeight ? 0 : i2;
                return ImageUrlFactory.layoutPaged(measureScope, new MeasureLambdaC(placeable, roundToPx, 35), i, height);
            default:
                DrawingScope drawScope = (DrawingScope) obj;
                SpinnerState spinnerState = (SpinnerState) obj2;
                ChangeSource changeSource = (ChangeSource) obj3;
                ComposerUtils.checkNonNull(drawScope, spinnerState, changeSource);
                // Adding 270 degrees to the state's start angle gives the angle every slot offset
                // is measured from.
                float f = spinnerState.startAngle + 270.0f;
                float strokeWidth = drawScope.toPx(this.capturedFloat);
                boolean z = this.capturedBool;
                List list = spinnerState.segments;
                int size = list.size();
                if (z && !ChangeTracker.isEmpty(spinnerState.source)) {
                    long canvasSize = drawScope.sizePacked();
                    // The ring's stroke is the smaller of the requested width and this length
                    // shared across the segments, so a ring with many segments gets a thinner
                    // stroke.
                    float fMin = Math.min((float) (ChangeTracker.progressOf(canvasSize) / 2.0f * 6.283185307179586d) / size, strokeWidth);
                    drawScope.drawRing(changeSource, new DrawStyle(null, fMin, 0, 0, 30), DrawHelper.centerOffset(canvasSize, 0L));
                } else {
                    for (Segment segment : (List<Segment>) list) {
                        AnimationDefaults2 animationDefaults2 = spinnerState.easing;
                        Preconditions.requireNonNullValue(segment);
                        float f2 = segment.fraction;
                        float f3 = f2 * 2.0f;
                        // Eases each half of the fraction separately. Fraction 0.25 gives
                        // easing(0.5), and fraction 0.75 gives 1 - easing(0.5), so the sweep grows
                        // and then shrinks.
                        float fApplyEasing = f2 < 0.5f ? animationDefaults2.applyEasing(1.0f - f3) : 1.0f - animationDefaults2.applyEasing(1.0f - (f3 - 1.0f));
                        float f4 = 360.0f / size;
                        float f5 = fApplyEasing * f4;
                        // Centres the arc in its slot. With 4 segments the slot is 90 degrees; at
                        // position 1 with eased value 0.5 the sweep is 45, so the arc starts at f
                        // + 90 - 45 - 22.5 = f + 22.5.
                        float f6 = f + (segment.position * f4 - f4 / 2.0f) - f5 / 2.0f;
                        long canvasSize2 = drawScope.sizePacked();
                        // Caps the stroke by the arc's share of the length, so short arcs are not
                        // drawn wider than they are long.
                        float fMin2 = Math.min((float) (ChangeTracker.progressOf(canvasSize2) / 2.0f * 6.283185307179586d) * (f5 / 360.0f), strokeWidth);
                        drawScope.drawArc(changeSource, new DrawStyle(null, fMin2, 4.0f, 1, 1), f6, f5, 0L, DrawHelper.centerOffset(canvasSize2, 0L));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
