/*
 * Implements a one-argument function whose behaviour is picked by the integer kind fixed at
 * construction, with two packed longs and one target object as its only state. The four
 * constructors differ only in which parameter lands in primary and which in secondary for a given
 * kind. invoke then casts both its argument and the target to the types that kind expects and
 * draws, places a child, builds a view, computes a size, advances motion state, formats text or
 * logs an event. Kind 5 is the only user of the static bubble-path helpers. Cases that break
 * return Unit; the rest return their own result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.view.View;
import android.widget.CalendarView;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.feed.post.ui.CoverFlowRecordKt;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawStep extends LambdaBase implements Function1 {
    /**
     * Chooses the invoke branch; any value without its own case, such as 12 or 14, falls to
     * default.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a colour, a bound, a point, an end time or a packed size.
     */
    public final long secondary;
    public final long primary;
    /**
     * Cast to a different type in each branch, so a target that does not match the kind fails with
     * ClassCastException on invoke.
     */
    public final Object target;

    /**
     * Stores every value exactly as given; note that secondary comes before kind in the parameter
     * list.
     */
    public DrawStep(long secondary, int kind, long primary, Object target) {
        super(1);
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.target = target;
    }

    public DrawStep(BrushFactory changeSource, int selectionMode, long childCount, long previousCount) {
        super(1);
        this.kind = selectionMode;
        // Each branch stores the two longs so invoke passes them on in constructor order: kinds 8
        // and 9 call coverFlowRecord with (secondary, primary), and default calls drawWithBrush
        // with (primary, secondary), both giving (childCount, previousCount).
        switch (selectionMode) {
            case 8:
            case 9:
                this.secondary = childCount;
                this.primary = previousCount;
                this.target = changeSource;
                break;
            default:
                this.target = changeSource;
                this.primary = childCount;
                this.secondary = previousCount;
                break;
        }
    }

    public DrawStep(StateHolder5 stateHolder, int attachMode, long viewBounds, long dstPosition) {
        super(1);
        this.kind = attachMode;
        // Kinds 21 and 4 put viewBounds in primary, and kind 4 draws with (primary, secondary), so
        // the first long comes first. Any other kind, such as 25, puts viewBounds in secondary,
        // which becomes both outer gradient stops.
        switch (attachMode) {
            case 21:
            case 4:
                this.primary = viewBounds;
                this.secondary = dstPosition;
                break;
            default:
                this.secondary = viewBounds;
                this.primary = dstPosition;
                break;
        }
        this.target = stateHolder;
    }

    public DrawStep(Function0 function0, int size, long boxWidth, long radii) {
        super(1);
        this.kind = size;
        // For kinds 10 and 13, boxWidth goes to secondary, which is drawn first as the background;
        // radii goes to primary, the progress colour. For kind 7 and default, including 23,
        // boxWidth goes to primary, the Bezier start or the track colour.
        switch (size) {
            case 13:
                this.secondary = boxWidth;
                this.target = function0;
                this.primary = radii;
                break;
            case 10:
                this.target = function0;
                this.secondary = boxWidth;
                this.primary = radii;
                break;
            case 7:
                this.target = function0;
                this.primary = boxWidth;
                this.secondary = radii;
                break;
            default:
                this.primary = boxWidth;
                this.target = function0;
                this.secondary = radii;
                break;
        }
    }

    // Mirrors x for right-to-left layouts, then shifts it by the offset's x.
    public static final float resolveX(DrawScope5 drawScope5, LayoutDirection layoutDirection, float x, long offset) {
        // The offset is added after mirroring, so the shift itself is not mirrored. Example: width
        // 100, x 10, offset x 4 gives 94 in RTL and 14 otherwise.
        if (layoutDirection == LayoutDirection.Rtl) {
            return ScopeMetrics.width(drawScope5) - x + CollectionUtils4.highFloat(offset);
        }
        return x + CollectionUtils4.highFloat(offset);
    }

    // Builds a rounded bubble outline with a tail pointing at tip, shifted by offset.
    public static final PathBuilder3 buildBubblePath(DrawScope5 drawScope5, LayoutDirection layoutDirection, float left, float radius, float top, float right, float bottom, long tip, long tailEnd, long offset) {
        // Draws clockwise in left-to-right layouts, starting where the top edge meets the top-left
        // corner: top edge, rounded right corners, bottom edge, bottom-left corner, then up the
        // left side into the tail. Every x goes through resolveX so the whole shape mirrors in
        // RTL, while each y only gains offsetY.
        PathBuilder3 builder = PathFactory.create();
        float innerLeft = left + radius;
        float startX = resolveX(drawScope5, layoutDirection, innerLeft, offset);
        // The vertical shift comes from the low 32 bits of offset, matching the x-in-high,
        // y-in-low packing built in invoke.
        float offsetY = CollectionUtils4.maskedFloat(offset, 4294967295L);
        float topY = top + offsetY;
        builder.moveTo(startX, topY);
        float innerRight = right - radius;
        builder.lineTo(resolveX(drawScope5, layoutDirection, innerRight, offset), topY);
        // The control point and end point share the right edge, so the corner curve turns from the
        // top edge down onto the right edge.
        float topRightControlX = resolveX(drawScope5, layoutDirection, right, offset);
        float topRightEndX = resolveX(drawScope5, layoutDirection, right, offset);
        float topInnerY = top + radius + offsetY;
        Path path = builder.path;
        path.quadTo(topRightControlX, topY, topRightEndX, topInnerY);
        float rightX = resolveX(drawScope5, layoutDirection, right, offset);
        float bottomInnerY = offsetY + (bottom - radius);
        builder.lineTo(rightX, bottomInnerY);
        float bottomRightControlX = resolveX(drawScope5, layoutDirection, right, offset);
        float bottomY = bottom + offsetY;
        path.quadTo(bottomRightControlX, bottomY, resolveX(drawScope5, layoutDirection, innerRight, offset), bottomY);
        builder.lineTo(resolveX(drawScope5, layoutDirection, innerLeft, offset), bottomY);
        path.quadTo(resolveX(drawScope5, layoutDirection, left, offset), bottomY, resolveX(drawScope5, layoutDirection, left, offset), bottomInnerY);
        builder.lineTo(resolveX(drawScope5, layoutDirection, left, offset), topInnerY);
        // After the left edge stops at top + radius, this curve bends toward the tail through
        // fixed points 9, 7 and 2 density units from the top-left. These points ignore radius, so
        // a large radius changes the curve's shape.
        path.quadTo(resolveX(drawScope5, layoutDirection, left, offset), top + DpConversions.toPx(drawScope5, 9.0f) + offsetY, resolveX(drawScope5, layoutDirection, DpConversions.toPx(drawScope5, 2.0f) + left, offset),
                top + DpConversions.toPx(drawScope5, 7.0f) + offsetY);
        float tipX = CollectionUtils4.highFloat(tip);
        float resolvedTipX = resolveX(drawScope5, layoutDirection, tipX, offset);
        float rawTipY = CollectionUtils4.maskedFloat(tip, 4294967295L);
        float tipY = rawTipY + offsetY;
        builder.lineTo(resolvedTipX, tipY);
        // Rounds the tip with a control point 1 unit left of and 1 unit above it, ending 2 units
        // to its right.
        path.quadTo(resolveX(drawScope5, layoutDirection, tipX - DpConversions.toPx(drawScope5, 1.0f), offset), rawTipY - DpConversions.toPx(drawScope5, 1.0f) + offsetY,
                resolveX(drawScope5, layoutDirection, tipX + DpConversions.toPx(drawScope5, 2.0f), offset), tipY);
        builder.lineTo(resolveX(drawScope5, layoutDirection, CollectionUtils4.highFloat(tailEnd), offset), CollectionUtils4.maskedFloat(tailEnd, 4294967295L) + offsetY);
        // Returns to the start point, with the control 12 units right of left on the top line,
        // which closes the tail back into the top edge.
        path.quadTo(resolveX(drawScope5, layoutDirection, left + DpConversions.toPx(drawScope5, 12.0f), offset), topY, resolveX(drawScope5, layoutDirection, innerLeft, offset), topY);
        builder.close();
        return builder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per kind too: a Bitmap, View-free Context, DrawScope, DrawScope5,
        // GraphicsScope, Density, SpringState, Integer, ReminderTrigger or Placer.
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                BitmapEffect.apply(bitmap, (BitmapEffect) this.target, this.primary, this.secondary);
                break;
            case 1:
                // The argument is ignored; the text is read through the target view's context.
                Context context = ((View) this.target).getContext();
                CharSequence text = context.getResources().getText(R.string.igds_wellbeing_conversations_action_insights_feedback_message);
                return new ChartSummary(null, Alignment2.CENTER, text, Constants2.startLabel, Constants2.endLabel, this.primary, this.secondary);
            case 2:
                MoqClient moqClient = (MoqClient) obj;
                // Passes secondary before primary, and target unboxes as an Integer.
                moqClient.setStartOffset(this.secondary, this.primary, (Integer) this.target);
                break;
            case 3:
                MoqClient moqClient2 = (MoqClient) obj;
                moqClient2.setEndOffset(this.secondary, this.primary, (Integer) this.target);
                break;
            case 4:
                DrawScope drawScope = (DrawScope) obj;
                // Draws nothing while the state holder is false, but still returns Unit.
                if (((Boolean) ((StateHolder5) this.target).getValue()).booleanValue()) {
                    DrawHelper.drawSolid(drawScope, this.primary, this.secondary);
                    break;
                }
                break;
            case 5:
                DrawScope5 drawScope5 = (DrawScope5) obj;
                // Insets are in density units: 3 on the left and 5 on every other side. Example at
                // density 2 with size 200x100: left 6, top 10, right 190, bottom 90.
                float left = 3.0f * drawScope5.density();
                float top = 5.0f * drawScope5.density();
                float right = Float.intBitsToFloat((int) (drawScope5.drawScope.packedSize() >> 32)) - drawScope5.density() * 5.0f;
                float bottom = Float.intBitsToFloat((int) (drawScope5.drawScope.packedSize() & 4294967295L)) - 5.0f * drawScope5.density();
                float maxRadius = 20.0f * drawScope5.density();
                float halfHeight = (bottom - top) / 2.0f;
                float halfWidth = (right - left) / 2.0f;
                // Caps the radius at 20 units and at half the inner box on each axis, with
                // negative halves clamped to 0. Continuing the example: halves 40 and 92, cap 40,
                // so radius 40.
                float radius = Math.min(maxRadius, Math.min(halfHeight < 0.0f ? 0.0f : halfHeight, halfWidth < 0.0f ? 0.0f : halfWidth));
                float tipX = 1.0f * drawScope5.density();
                float tipY = 1.0f * drawScope5.density();
                // Packs x float bits into the high 32 bits and y into the low 32. The mask stops a
                // negative y's sign extension from overwriting x.
                long tip = ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(tipY) & 4294967295L);
                float tailEndX = 8.0f * drawScope5.density() + left;
                float tailEndY = top - 1.0f * drawScope5.density();
                long tailEnd = ((long) Float.floatToRawIntBits(tailEndX) << 32) | (Float.floatToRawIntBits(tailEndY) & 4294967295L);
                LayoutDirection layoutDirection = (LayoutDirection) this.target;
                float shadowX = 4.0f * drawScope5.density();
                float shadowY = 4.0f * drawScope5.density();
                long shadowOffset = ((long) Float.floatToRawIntBits(shadowX) << 32) | (Float.floatToRawIntBits(shadowY) & 4294967295L);
                // The same outline is built twice, once moved 4 units right and down as the shadow
                // and once unshifted with offset 0L.
                PathBuilder3 shadow = buildBubblePath(drawScope5, layoutDirection, left, radius, top, right, bottom, tip, tailEnd, shadowOffset);
                PathBuilder3 outline = buildBubblePath(drawScope5, layoutDirection, left, radius, top, right, bottom, tip, tailEnd, 0L);
                PathBuilder3 create = PathFactory.create();
                // A separate open path along the bottom: it curves from 10 units above the bottom
                // down to 3 above, runs flat to 16 units before the right inset and curves back
                // up. Its x values do not go through resolveX, so it is not mirrored in RTL.
                create.moveTo(5.0f * drawScope5.density() + left, bottom - (10.0f * drawScope5.density()));
                create.path.quadTo(6.0f * drawScope5.density() + left, bottom - (3.0f * drawScope5.density()), left + 16.0f * drawScope5.density(), bottom - (3.0f * drawScope5.density()));
                create.lineTo(right - (16.0f * drawScope5.density()), bottom - (3.0f * drawScope5.density()));
                create.path.quadTo(right - (6.0f * drawScope5.density()), bottom - (3.0f * drawScope5.density()), right - (5.0f * drawScope5.density()), bottom - (10.0f * drawScope5.density()));
                float strokeWidth = 2.0f * drawScope5.density();
                // Passes a dash interval array of 5 and 4 units and a 2-unit stroke width, with
                // primary and secondary as the last arguments.
                return drawScope5.drawBubble(new BubbleParams(create, shadow, outline, DashFactory.dashed(new float[]{5.0f * drawScope5.density(), 4.0f * drawScope5.density()}), strokeWidth, 0, this.primary, this.secondary));
            case 6:
                DrawScope5 drawScope52 = (DrawScope5) obj;
                long j5 = this.primary;
                long packedSize4 = drawScope52.drawScope.packedSize();
                // primary holds x and y fractions of the draw size. Example: primary (0.5, 2) on a
                // 100x50 scope gives a 50x100 gradient size.
                float gradientWidth = Float.intBitsToFloat((int) (j5 >> 32)) * Float.intBitsToFloat((int) (packedSize4 >> 32));
                float gradientHeight = Float.intBitsToFloat((int) (j5 & 4294967295L)) * Float.intBitsToFloat((int) (packedSize4 & 4294967295L));
                long highFloat2 = ((long) Float.floatToRawIntBits(gradientWidth) << 32) | (Float.floatToRawIntBits(gradientHeight) & 4294967295L);
                // Stops at 0.55, 0.8 and 1.0 place secondary as a band between two base-colour
                // stops.
                Pair2[] pair2Arr = new Pair2[]{new Pair2(Float.valueOf(0.55f), new ColorValue3(ColorValue3.baseColor)), new Pair2(Float.valueOf(0.8f), new ColorValue3(this.secondary)), new Pair2(Float.valueOf(1.0f), new ColorValue3(ColorValue3.baseColor))};
                return drawScope52.draw(new DrawLambda2(6, highFloat2, BrushFactory.animatedRect(pair2Arr, 1000.0f, highFloat2), this.target));
            case 7:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                float floatValue = ((Number) ((Function0) this.target).invoke()).floatValue();
                float f = 0.0f;
                // Visible only strictly inside (225, 985); at exactly 225 or 985 alpha is 0.
                if (floatValue > 225.0f && floatValue < 985.0f) {
                    f = 1.0f;
                }
                graphicsScope.setAlpha(f);
                // 760 is the width of that window, so the fraction runs 0 to 1 across it. Example:
                // value 605 gives 0.5 before easing.
                float easing = ColorRegistry.easing.ease(CoerceKt.coerceToUnitFloat((floatValue - 225.0f) / 760.0f));
                long j6 = this.primary;
                long controlPoint = ColorRegistry.controlPoint;
                long j7 = this.secondary;
                float f2 = 1.0f - easing;
                // Quadratic Bezier weights for start, control and end points.
                float startWeight = f2 * f2;
                float controlWeight = f2 * 2.0f * easing;
                // Example at eased t 0.5: weights 0.25, 0.5 and 0.25, which always sum to 1.
                float endWeight = easing * easing;
                float bezierY = Size3.lowFloat(j6) * startWeight + Size3.lowFloat(controlPoint) * controlWeight + Size3.lowFloat(j7) * endWeight;
                long bezierPoint = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j6 >> 32)) * startWeight + Float.intBitsToFloat((int) (controlPoint >> 32)) * controlWeight
                        + Float.intBitsToFloat((int) (j7 >> 32)) * endWeight) << 32) | (Float.floatToRawIntBits(bezierY) & 4294967295L);
                long origin = ColorRegistry.origin;
                float halfSize = 13.0f / 2.0f;
                // Subtracts 6.5, half of 13, on each axis before converting to pixels.
                graphicsScope.setOffsetX(graphicsScope.toPx(Float.intBitsToFloat((int) (origin >> 32)) + Float.intBitsToFloat((int) (bezierPoint >> 32)) - halfSize));
                graphicsScope.setOffsetY(graphicsScope.toPx(Size3.lowFloat(origin) + Size3.lowFloat(bezierPoint) - halfSize));
                // Rotates from -45 degrees at the start of the curve to 0 at its end.
                graphicsScope.setRotationZ(f2 * (-45.0f));
                break;
            case 8:
                DrawScope5 drawScope53 = (DrawScope5) obj;
                long packedSize5 = drawScope53.drawScope.packedSize();
                return drawScope53.draw(new PostControlsDrawer(1, this.target, CoverFlowRecordKt.coverFlowRecord(drawScope53, Rounding.roundToInt(Float.intBitsToFloat((int) (packedSize5 >> 32))), this.secondary, this.primary)));
            case 9:
                DrawScope5 drawScope54 = (DrawScope5) obj;
                float recordWidth = Float.intBitsToFloat((int) (drawScope54.drawScope.packedSize() >> 32));
                // The width is rounded before use as an int, while the unrounded width still sizes
                // the glow.
                int roundedWidth = Rounding.roundToInt(recordWidth);
                long j8 = this.secondary;
                // Both stops come from secondary: darkened by 0.18 at 0 and lightened at 1.
                Pair2[] pair2Arr2 = new Pair2[]{new Pair2(Float.valueOf(0.0f), new ColorValue3(ColorValue3.darken(0.18f, j8))), new Pair2(Float.valueOf(1.0f), new ColorValue3(ColorValue3.lighten(j8)))};
                // The margin is half the growth from w to w / 0.96. Example: w 96 grows to 100,
                // giving 2.
                return drawScope54.draw(new GlowDrawLambda(BrushFactory.brushFromStops(pair2Arr2), this.target, CoverFlowRecordKt.coverFlowRecord(drawScope54, roundedWidth, j8, this.primary), (recordWidth / 0.96f - recordWidth) / 2.0f, recordWidth, 0));
            case 10:
                DrawScope drawScope2 = (DrawScope) obj;
                // Clamped to [0, 1] before use, so progress outside that range draws as empty or
                // full.
                float coerceInFloat = CoerceKt.coerceInFloat(((Number) ((Function0) this.target).invoke()).floatValue(), 0.0f, 1.0f);
                DrawHelper.drawArcBase(drawScope2, null, 0.0f, 126, ColorValue3.toLongColor(this.secondary), 0L);
                // The arc starts at the progress point, measured from -90 degrees, and sweeps the
                // rest of the circle. Example: progress 0.25 starts at 0 degrees and sweeps 270.
                drawScope2.drawArc(BlendModes.DEFAULT, (coerceInFloat * 360.0f) + -90.0f, 360.0f * (1.0f - coerceInFloat), 1.0f, this.primary, 0L, DrawHelper.inset(drawScope2.packedSize(), 0L), true);
                break;
            case 11:
                DrawScope drawScope3 = (DrawScope) obj;
                SliderState sliderState = (SliderState) this.target;
                long j9 = this.primary;
                long j10 = this.secondary;
                // Draws only while valueState is true; otherwise nothing is painted.
                if (((Boolean) sliderState.valueState.getValue()).booleanValue()) {
                    float floatValue2 = ((Number) sliderState.range.value.getValue()).floatValue();
                    long trackOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(floatValue2) & 4294967295L);
                    long packedSize8 = drawScope3.packedSize();
                    float trackWidth = Float.intBitsToFloat((int) (packedSize8 >> 32));
                    // The track fills from y = range value to the bottom. Example: height 100 and
                    // value 30 give a 70-tall rect at y 30.
                    float trackHeight = Float.intBitsToFloat((int) (packedSize8 & 4294967295L)) - floatValue2;
                    DrawHelper.drawShifted(drawScope3, j9, trackOffset, (Float.floatToRawIntBits(trackHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(trackWidth) << 32));
                    float lineWidth = Float.intBitsToFloat((int) (drawScope3.packedSize() >> 32));
                    float lineHeight = drawScope3.toPx(0.5f);
                    // A 0.5-unit line in secondary sits at the top of that track, at the same
                    // offset.
                    DrawHelper.drawShifted(drawScope3, j10, trackOffset, (Float.floatToRawIntBits(lineHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(lineWidth) << 32));
                    break;
                }
                break;
            case 13:
                DrawScope drawScope4 = (DrawScope) obj;
                DrawHelper.setBackground(drawScope4, this.secondary);
                // Progress is not clamped here, so a value above 1 draws past the width.
                float floatValue3 = Float.intBitsToFloat((int) (drawScope4.packedSize() >> 32)) * ((Number) ((Function0) this.target).invoke()).floatValue();
                // In RTL the bar is anchored to the right edge. Example: width 200 and progress
                // 0.25 give width 50 starting at x 150.
                float progressStart = drawScope4.getLayoutDirection() == LayoutDirection.Rtl ? Float.intBitsToFloat((int) (drawScope4.packedSize() >> 32)) - floatValue3 : 0.0f;
                long progressOffset = ((long) Float.floatToRawIntBits(progressStart) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float progressHeight = Float.intBitsToFloat((int) (drawScope4.packedSize() & 4294967295L));
                DrawHelper.drawShifted(drawScope4, this.primary, progressOffset, (Float.floatToRawIntBits(progressHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(floatValue3) << 32));
                break;
            case 15:
                Context context2 = (Context) obj;
                CalendarView calendarView = new CalendarView(context2);
                long j11 = this.primary;
                long j12 = this.secondary;
                Clock2 clock2 = (Clock2) this.target;
                // The listener gets the same bounds, and the initial date comes from the target
                // clock at creation time.
                calendarView.setMinDate(j11);
                calendarView.setMaxDate(j12);
                calendarView.setDate(clock2.nowMillis());
                calendarView.setOnDateChangeListener(new DateChangeListener(clock2, j11, j12));
                return calendarView;
            case 16:
                Density density = (Density) obj;
                long j13 = this.primary;
                long j14 = this.secondary;
                // Subtracts a 12-unit inset from each side and floors the result at 1. Because the
                // ratio is float division, secondary 0 does not throw ArithmeticException.
                float available = ((FlowSource3) this.target).currentValue() - 2.0f * density.toPx(12.0f);
                // Example at density 1: current value 224 leaves 200, and primary 30 over
                // secondary 60 gives 100. The int cast truncates toward zero.
                return (int) ((available < 1.0f ? 1.0f : available) * CoerceKt.coerceToUnitFloat(((float) j13) / j14));
            case 17:
                Density density2 = (Density) obj;
                long j15 = this.primary;
                long j16 = this.secondary;
                int i = ((FlowSource3) this.target).currentValue();
                float px = density2.toPx(12.0f);
                float inset2 = i - (2.0f * px);
                if (inset2 < 1.0f) {
                    inset2 = 1.0f;
                }
                // Same width as kind 16 but adds one 12-unit inset back as a start offset, so the
                // example gives 112.
                return (int) ((inset2 * CoerceKt.coerceToUnitFloat(((float) j15) / j16)) + px);
            case 18:
                SpringState springState = (SpringState) obj;
                long j17 = this.primary;
                long j18 = this.secondary;
                // primary is treated as an absolute nanosecond time, and elapsed time is converted
                // to seconds.
                float f5 = ((float) (j17 - springState.startNanos)) * 1.0E-9f;
                float coerceInFloat2;
                if (f5 <= 0.0f) {
                    coerceInFloat2 = 0.0f;
                } else {
                    // Approaches 1 exponentially. Example: decayRate 5 at 0.2 seconds gives 1 -
                    // e^-1, about 0.632.
                    coerceInFloat2 = CoerceKt.coerceInFloat(1.0f - ((float) Math.exp(-springState.decayRate * f5)), 0.0f, 1.0f);
                }
                springState.currentX = Interpolation.lerp(springState.fromX, springState.toX, coerceInFloat2);
                springState.currentY = Interpolation.lerp(springState.fromY, springState.toY, coerceInFloat2);
                float f6 = ((float) (j17 - springState.startNanos)) * 1.0E-9f;
                springState.linearValue = springState.linearStart + (springState.linearSpeed * f6);
                long endState;
                long startState;
                // With no elapsed time, start and end are the same packed point.
                if (f6 <= 0.0f) {
                    endState = springState.startState;
                    startState = endState;
                } else {
                    long j21 = springState.packedVelocity;
                    float velocityY = Float.intBitsToFloat((int) (j21 & 4294967295L));
                    float f7;
                    float signum;
                    float posX;
                    float posY;
                    // The damped path is used only when vertical velocity and acceleration are
                    // both non-zero and point in opposite directions; otherwise plain
                    // constant-acceleration motion is used.
                    if (velocityY != 0.0f && (f7 = springState.acceleration) != 0.0f
                            && (signum = Math.signum(velocityY)) != Math.signum(f7)) {
                        float f8 = f7 / 3.0f;
                        float f9 = velocityY - f8;
                        // Time at which the decelerating velocity reaches zero.
                        float stopTime;
                        if (f9 != 0.0f && Math.signum(f9) == signum) {
                            // Solves 9e^(-15t) - 3 = 0 in the form used here. Example: velocity 6
                            // and acceleration -9 give f8 -3, f9 9 and ln(3)/15, about 0.073
                            // seconds. If f9 does not share the velocity's sign, no stop is
                            // reached.
                            stopTime = (float) Math.log((velocityY * 3.0f - f7) / -f7) / 15.0f;
                        } else {
                            stopTime = Float.POSITIVE_INFINITY;
                        }
                        float min = Math.min(f6, stopTime);
                        float decayY = (float) Math.exp(-15.0f * min);
                        float decayX = (float) Math.exp(-10.0f * min);
                        startState = springState.startState;
                        float originX = Float.intBitsToFloat((int) (startState >> 32));
                        float velocityX = Float.intBitsToFloat((int) (j21 >> 32));
                        posX = originX + velocityX / 10.0f * (1.0f - decayX);
                        posY = Float.intBitsToFloat((int) (startState & 4294967295L)) + f9 / 15.0f * (1.0f - decayY) + f8 * min;
                        // Past the stop time, x keeps the velocity left at that moment and y gains
                        // a plain parabolic term for the remaining seconds.
                        if (f6 > stopTime) {
                            float f13 = f6 - stopTime;
                            posX += velocityX * decayX * f13;
                            posY += f7 * 0.5f * f13 * f13;
                        }
                    } else {
                        startState = springState.startState;
                        posX = Float.intBitsToFloat((int) (startState >> 32)) + Float.intBitsToFloat((int) (j21 >> 32)) * f6;
                        posY = Float.intBitsToFloat((int) (startState & 4294967295L)) + velocityY * f6
                                + springState.acceleration * 0.5f * f6 * f6;
                    }
                    endState = ((long) Float.floatToRawIntBits(posX) << 32) | (Float.floatToRawIntBits(posY) & 4294967295L);
                }
                springState.cachedState = SpringSolver.solve(coerceInFloat2, startState, endState);
                float f14 = springState.acceleration;
                float intBitsToFloat6 = Float.intBitsToFloat((int) (endState & 4294967295L));
                // Returns a Boolean, not Unit. With negative acceleration it is true while y is
                // below 0; otherwise it is true while y is above the low 32 bits of secondary,
                // read as an int and not as float bits.
                return !(f14 < 0.0f ? intBitsToFloat6 >= 0.0f : intBitsToFloat6 <= (int) (j18 & 4294967295L));
            case 19:
                DrawScope drawScope7 = (DrawScope) obj;
                // The animator's current float and the two colours go to resolveColor; the result
                // fills the background.
                DrawHelper.setBackground(drawScope7, ClampHelper.resolveColor(((Number) ((Animator4) this.target).valueState.getValue()).floatValue(), this.primary, this.secondary));
                break;
            case 20:
                int intValue = ((Number) obj).intValue();
                // A missing key gives null, and an empty list gives null through firstOrNull;
                // either way the key is still formatted.
                List list = (List) ((java.util.Map) this.target).get(Integer.valueOf(intValue));
                ClipState clipState = null;
                if (list != null) {
                    clipState = (ClipState) ListUtils4.firstOrNull(list);
                }
                return StringUtils.keyValue(intValue, "=", ClipFormatter.format(clipState, this.secondary, this.primary));
            case 21:
                DrawScope drawScope8 = (DrawScope) obj;
                long halfHeightBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope8.packedSize() & 4294967295L)) / 2.0f);
                // Both halves hold half the height, so the corners form a pill shape. Example: a
                // 200x20 scope gives radius (10, 10).
                long cornerRadius = (halfHeightBits & 4294967295L) | (halfHeightBits << 32);
                DrawHelper.drawSolid(drawScope8, this.primary, cornerRadius);
                long j23 = this.secondary;
                // The fill fraction is not clamped. Continuing the example, a value of 0.3 fills
                // 60 pixels in secondary.
                float filledWidth = Float.intBitsToFloat((int) (drawScope8.packedSize() >> 32)) * ((Number) ((StateHolder5) this.target).getValue()).floatValue();
                float filledHeight = Float.intBitsToFloat((int) (drawScope8.packedSize() & 4294967295L));
                DrawHelper.drawRoundRectStyled(drawScope8, null, 0.0f, 242, j23, 0L,
                        ((long) Float.floatToRawIntBits(filledWidth) << 32) | (Float.floatToRawIntBits(filledHeight) & 4294967295L), cornerRadius);
                break;
            case 22:
                ReminderTrigger trigger = (ReminderTrigger) obj;
                AccumulatingInitialScreenTimeState state = (AccumulatingInitialScreenTimeState) this.target;
                Session session = ((ScreenTimeStateBase) state).session;
                ReminderEvent event = ReminderEvent.REACHED_DAILY_LIMIT;
                ReminderSource source = state.source;
                LogScope logScope = state.logScope;
                InterventionType interventionType = InterventionType.BLOCKING_INTERSTITIAL;
                // A null trigger selects secondary as the limit; any trigger selects primary.
                long limitMillis = trigger == null ? this.secondary : this.primary;
                long limitDuration = Durations.of(TimeUnitKind.MILLISECONDS, limitMillis);
                ReminderLogger.logEvent(interventionType, source, logScope, state, event, DurationConversions.inWholeUnits(TimeUnitKind.SECONDS, limitDuration),
                        trigger != null ? trigger.name().toLowerCase(Locale.ROOT) : null, null, session);
                break;
            case 23:
                DrawScope drawScope9 = (DrawScope) obj;
                float barHeight = drawScope9.toPx(4.0f);
                long radiusBits = Float.floatToRawIntBits(barHeight / 2.0f);
                long barRadius = (radiusBits << 32) | (radiusBits & 4294967295L);
                long packedSize10 = drawScope9.packedSize();
                // Centres a 4-unit bar vertically. Example at density 1 with height 24: top 10 and
                // radius 2.
                float barTop = (Float.intBitsToFloat((int) (packedSize10 & 4294967295L)) - barHeight) / 2.0f;
                long j24 = this.primary;
                long barOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(barTop) & 4294967295L);
                long barWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize10 >> 32)));
                long barHeightBits = Float.floatToRawIntBits(barHeight) & 4294967295L;
                DrawHelper.drawRoundRect(drawScope9, j24, barOffset, (barWidthBits << 32) | barHeightBits, barRadius);
                float progressWidth = Float.intBitsToFloat((int) (drawScope9.packedSize() >> 32))
                        * CoerceKt.coerceToUnitFloat(((Number) ((Function0) this.target).invoke()).floatValue());
                // The fill is skipped at zero progress, so no zero-width rounded rect is drawn.
                if (progressWidth > 0.0f) {
                    DrawHelper.drawRoundRect(drawScope9, this.secondary, barOffset, ((long) Float.floatToRawIntBits(progressWidth) << 32) | barHeightBits, barRadius);
                }
                break;
            case 24:
                Placer placer = (Placer) obj;
                long j25 = this.secondary;
                int constraintWidth = Constraints.A01(j25);
                long j26 = this.primary;
                float widthScale = constraintWidth / Float.intBitsToFloat((int) (j26 >> 32));
                int constraintHeight = Constraints.A00(j25);
                // Takes the larger axis scale so the content covers the constraints on both axes.
                // Example: 300x200 constraints over primary (100, 100) give max(3, 2) = 3.
                float scale = Math.max(widthScale, constraintHeight / Float.intBitsToFloat((int) (j26 & 4294967295L)));
                MeasuredChild child = (MeasuredChild) this.target;
                // Integer division centres the child, dropping odd half pixels; a child larger
                // than the constraints gets a negative position.
                int childX = (constraintWidth - child.width) / 2;
                int childY = (constraintHeight - child.height) / 2;
                placer.placeWithLayer(child, new ScaleLayerBlock(scale, 46), 0.0f, childX, childY);
                break;
            case 25:
                DrawScope drawScope10 = (DrawScope) obj;
                ColorValue3[] gradientColors = new ColorValue3[3];
                long j27 = this.secondary;
                gradientColors[0] = new ColorValue3(j27);
                long j28 = this.primary;
                gradientColors[1] = new ColorValue3(j28);
                gradientColors[2] = new ColorValue3(j27);
                // Arrays.asList returns a fixed-size list backed by the array: secondary, then
                // primary, then secondary.
                List colorList = Arrays.asList(gradientColors);
                StateHolder5 shimmerOffset = (StateHolder5) this.target;
                // The gradient runs horizontally from 500 left of the state value up to the value.
                // Example: 700 gives a band from 200 to 700.
                long gradientStartX = Float.floatToRawIntBits(((Number) shimmerOffset.getValue()).floatValue() - 500.0f);
                long zeroY = Float.floatToRawIntBits(0.0f) & 4294967295L;
                DrawHelper.fillWithBrush(BrushFactory.linearGradient(colorList, 0, (gradientStartX << 32) | zeroY,
                        ((long) Float.floatToRawIntBits(((Number) shimmerOffset.getValue()).floatValue()) << 32) | zeroY), drawScope10);
                break;
            default:
                DrawScope drawScope6 = (DrawScope) obj;
                // Also serves every kind without its own branch, so target must be a BrushFactory
                // for those.
                DrawHelper.drawWithBrush((BrushFactory) this.target, drawScope6, this.primary, this.secondary);
                break;
        }
        // Every branch that breaks returns Unit, including the no-draw paths of kinds 4 and 11.
        return Unit.INSTANCE;
    }
}
