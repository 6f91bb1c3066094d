/*
 * Draws a horizontal range track across the draw area. It draws a full-length line, then the
 * selected range over it in a second color, then points at the given fractions. All three share
 * the vertical center of the area. Every x position comes from interpolating between two track
 * ends, each inset by half of Ew0(radius).
 */
package app.ui;

import X._0HR;
import X._6jZ;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadialTickDrawer extends _6jZ implements Function1 {
    public final float radius;
    public final RangeSpec rangeSpec;
    public final FloatRange3 stroke;
    public final long startColor;
    public final float lineWidth;
    public final long endColor;
    public final float[] tickFractions;
    public final long tickColor;
    public final float tickLength;

    public RadialTickDrawer(RangeSpec rangeSpec, FloatRange3 floatRange3, float[] fArr, float f, float f2, float f3, long j, long j2, long j3) {
        super(1);
        this.radius = f;
        this.rangeSpec = rangeSpec;
        this.stroke = floatRange3;
        this.startColor = j;
        this.lineWidth = f2;
        this.endColor = j2;
        this.tickFractions = fArr;
        this.tickColor = j3;
        this.tickLength = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        _0HR drawScope = ViewMathUtils.asDrawScope(obj);
        float f = this.radius;
        // For example, width 200 with Ew0(radius) at 20 puts the track from 10 to 190.
        float trackStart = drawScope.Ew0(f) / 2.0f;
        float trackEnd = CollectionUtils4.highFloat(drawScope.CcC()) - drawScope.Ew0(f) / 2.0f;
        RangeSpec rangeSpec = this.rangeSpec;
        float f2 = rangeSpec.start;
        FloatRange3 floatRange3 = this.stroke;
        // Both range bounds become fractions of the track through SliderBounds, and lerp then maps
        // them to x positions.
        float computeOffset = SliderBounds.computeOffset(floatRange3, f2);
        float computeOffset2 = SliderBounds.computeOffset(floatRange3, rangeSpec.end);
        float activeStart = Interpolation.lerp(trackStart, trackEnd, computeOffset);
        float activeEnd = Interpolation.lerp(trackStart, trackEnd, computeOffset2);
        float centerY = CollectionUtils4.maskedFloat(drawScope.CcC(), 4294967295L) / 2.0f;
        long j = this.startColor;
        long startBits = ImageUrlFactory.floatBits(trackStart);
        long yBits = ImageUrlFactory.floatBits(centerY) & 0xffffffffL;
        long trackEndOffset = PositionHelper.withX(trackEnd, yBits);
        float lineWidth = this.lineWidth;
        // The full track is drawn first, so the active segment drawn next lies on top of it at the
        // same width.
        drawScope.AX0(null, drawScope.Ew0(lineWidth), 1.0f, 1, 3, j, startBits << 32 | yBits, trackEndOffset);
        long j2 = this.endColor;
        long activeStartOffset = PositionHelper.withX(activeStart, yBits);
        long activeEndOffset = PositionHelper.withX(activeEnd, yBits);
        drawScope.AX0(null, drawScope.Ew0(lineWidth), 1.0f, 1, 3, j2, activeStartOffset, activeEndOffset);
        float[] fArr = this.tickFractions;
        int length = fArr.length;
        ArrayList ticks = ImageUrlFactory.newList(length);
        // Each fraction maps along the same inset track; in the example above, 0.5 lands at x 100.
        for (int i = 0; i < length; i++) {
            ListFactory3.addLong(ticks, PositionHelper.withX(Interpolation.lerp(trackStart, trackEnd, fArr[i]), yBits));
        }
        long tickColor = this.tickColor;
        // All ticks go out in one call, sized by Ew0(tickLength) and colored with tickColor.
        drawScope.AX9(ticks, drawScope.Ew0(this.tickLength), tickColor);
        return Unit.INSTANCE;
    }
}
