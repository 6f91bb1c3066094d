/*
 * Draws one frame of a burst effect into a DrawingScope: two rings of six dots whose radii and dot
 * sizes come from four animators, then a set of text sparkles that each travel from an origin to a
 * target over their own duration. Animator values are read once per invoke and converted to pixels
 * with the scope's toPx, while the clock is sampled per sparkle, so repeated invokes over time
 * animate the picture. A ring is skipped whenever its radius or its dot size is not positive.
 */
package app.ui;

import android.graphics.Paint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SparkleLabelDrawer extends LambdaBase implements Function1 {
    public final long outerColor;
    public final long center;
    public final long innerColorEven;
    public final long innerColorOdd;
    public final Animator4 outerRadius;
    public final Animator4 outerDotRadius;
    public final Animator4 innerRadius;
    public final Animator4 innerDotRadius;
    public final Clock2 clock;
    public final List sparkles;
    public final float textSize;

    public SparkleLabelDrawer(
            Animator4 outerRadius,
            Animator4 outerDotRadius,
            Animator4 innerRadius,
            Animator4 innerDotRadius,
            Clock2 clock,
            List sparkles,
            float textSize,
            long outerColor,
            long center,
            long innerColorEven,
            long innerColorOdd) {
        super(1);
        this.outerRadius = outerRadius;
        this.outerDotRadius = outerDotRadius;
        this.innerRadius = innerRadius;
        this.innerDotRadius = innerDotRadius;
        this.outerColor = outerColor;
        this.center = center;
        this.innerColorEven = innerColorEven;
        this.innerColorOdd = innerColorOdd;
        this.sparkles = sparkles;
        this.textSize = textSize;
        this.clock = clock;
    }

    @Override
    public final Object invoke(final Object obj) {
        final DrawingScope drawScope = ViewMathUtils.asRenderer(obj);
        float outerRadiusValue = Animator4.currentValue(this.outerRadius);
        float outerDotValue = Animator4.currentValue(this.outerDotRadius);
        // Both the ring radius and the dot radius must be above zero; a zero or negative value
        // from either animator hides the whole outer ring.
        if (outerRadiusValue > 0.0f && outerDotValue > 0.0f) {
            final long color = this.outerColor;
            final long centerPoint = this.center;
            // Six dots around the center, every 60 degrees starting at 30 degrees.
            for (int i = 0; i < 6; i++) {
                // d steps by 60 degrees, and adding the 30-degree offset gives angles of 30, 90,
                // 150, 210, 270 and 330 degrees. The x offset is the pixel radius times the
                // cosine, and the y offset comes from CommonHelpers.scaledSine of the same angle
                // and radius.
                final double d = (i * 3.141592653589793d) / 3.0d;
                DrawHelper.drawDot(
                        drawScope,
                        drawScope.toPx(outerDotValue),
                        color,
                        HashUtils3.packOffset(
                                CollectionUtils4.unpackX(centerPoint)
                                        + (drawScope.toPx(outerRadiusValue)
                                                * ViewMathUtils.cosine(0.5235987755982988d + d)),
                                CollectionUtils4.unpackY(centerPoint, 4294967295L)
                                        + CommonHelpers.scaledSine(
                                                0.5235987755982988d + d,
                                                drawScope.toPx(outerRadiusValue))));
            }
        }
        float innerRadiusValue = Animator4.currentValue(this.innerRadius);
        float innerDotValue = Animator4.currentValue(this.innerDotRadius);
        if (innerRadiusValue > 0.0f && innerDotValue > 0.0f) {
            final long colorEven = this.innerColorEven;
            final long colorOdd = this.innerColorOdd;
            final long centerPoint = this.center;
            // Six dots in the opposite direction, alternating between two colors.
            for (int i2 = 0; i2 < 6; i2++) {
                // The 0.8726646259971648 offset is 50 degrees in radians, so angles run 50, 110,
                // 170 and so on up to 350. Because the offsets are subtracted from the center,
                // each dot lands diametrically opposite, at 230, 290 and so on. Indices 0, 2 and 4
                // take colorEven.
                final double d2 = (i2 * 3.141592653589793d) / 3.0d;
                long dotColor;
                if (i2 % 2 == 0) {
                    dotColor = colorEven;
                } else {
                    dotColor = colorOdd;
                }
                DrawHelper.drawDot(
                        drawScope,
                        drawScope.toPx(innerDotValue),
                        dotColor,
                        HashUtils3.packOffset(
                                CollectionUtils4.unpackX(centerPoint)
                                        - (drawScope.toPx(innerRadiusValue)
                                                * ViewMathUtils.cosine(0.8726646259971648d + d2)),
                                CollectionUtils4.unpackY(centerPoint, 4294967295L)
                                        - CommonHelpers.scaledSine(
                                                0.8726646259971648d + d2,
                                                drawScope.toPx(innerRadiusValue))));
            }
        }
        final List list = this.sparkles;
        final float baseTextSize = this.textSize;
        final Clock2 clock2 = this.clock;
        final CanvasRef canvasRef = UiHelpers2.canvasRefOf(drawScope);
        // One Paint is created per invoke and shared by every sparkle; each drawn sparkle sets
        // both text size and alpha before drawing, so none inherits another's values.
        final Paint paint = new Paint();
        paint.setTextSize(baseTextSize);
        paint.setAntiAlias(true);
        for (final SparkleSpec sparkleSpec : (List<SparkleSpec>) list) {
            long elapsed = clock2.now() - sparkleSpec.startTime;
            // A sparkle whose startTime is still ahead of the clock gets elapsed 0, hence progress
            // 0, and is not drawn yet.
            if (elapsed < 0L) {
                elapsed = 0L;
            }
            final float progress = RangeMath.clamp((float) elapsed / sparkleSpec.duration, 0.0f, 1.0f);
            // Sparkles at exactly 0 or 1 progress are skipped, so nothing is drawn before the
            // start or after the end. For example, duration 1000 and elapsed 250 give progress
            // 0.25.
            if (progress != 0.0f) {
                if (progress != 1.0f) {
                    // wave runs one full sine cycle over the animation: 0 at the start, 1 at
                    // progress 0.25, -1 at 0.75 and back to 0 at the end. Only x gets this wobble;
                    // y moves straight along its delta.
                    final float wave = ViewMathUtils.sine(progress * 3.141592653589793d * 2.0d);
                    final long origin = sparkleSpec.origin;
                    final float startX = CollectionUtils4.unpackX(origin);
                    final long target = sparkleSpec.target;
                    final float x = startX
                            + InteropUtils.deltaX(startX, target) * progress
                            + sparkleSpec.wobble * wave;
                    final float startY = CollectionUtils4.unpackY(origin, 4294967295L);
                    final float y = startY + InteropUtils.deltaY(startY, target, 4294967295L) * progress;
                    // Text grows in quickly, then shrinks away towards the end.
                    float scale = (1.0f - CommonHelpers.easeCurve(2.0f * progress, 1.0f)) * 5.0f;
                    // The cap keeps the drawn size at or below the stored textSize, whatever the
                    // ease curve returns.
                    if (scale > 1.0f) {
                        scale = 1.0f;
                    }
                    final float size = scale * baseTextSize;
                    paint.setTextSize(size);
                    // Fades out during the last tenth of the animation.
                    float opacity = (1.0f - progress) / 0.1f;
                    // At progress 0.95, (1 - 0.95) / 0.1 is about 0.5 and alpha becomes 127. Any
                    // progress below 0.9 caps at 1 and draws fully opaque at 255.
                    if (opacity > 1.0f) {
                        opacity = 1.0f;
                    }
                    paint.setAlpha((int) (255.0f * opacity));
                    // Half the current scaled size is subtracted from both coordinates, shifting
                    // the text's draw point by that amount on each axis.
                    final long halfSize = LayoutHelpers.offsetOf(size / 2.0f);
                    AndroidCanvasUtils.toCanvas(canvasRef)
                            .drawText(
                                    sparkleSpec.text,
                                    x - CollectionUtils4.unpackX(halfSize),
                                    y - CollectionUtils4.unpackY(halfSize, 4294967295L),
                                    paint);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
