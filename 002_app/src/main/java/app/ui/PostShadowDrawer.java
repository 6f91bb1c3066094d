/*
 * Draw-behind callback that paints a post's shadow. On each invoke it scales stored sizes by the
 * draw scope's density, works out a square box, two radii and a center point, and passes them with
 * the painter and colors to drawWith as one ShadowLayer. PostShadowModifier.createShadowModifier
 * builds it and attaches it with drawBehind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class PostShadowDrawer extends LambdaBase implements Function1 {
    public final float $shadowOffsetY;
    public final long $parentHairlineColor;
    public final long $contentBackgroundColor;
    public final float $elevation;
    public final float $cornerRadius;
    public final float $shadowRadius;
    /**
     * dx and dy may be null. A null one is replaced by a position derived from the draw size
     * inside invoke.
     */
    public final ComposeFloatHolder $dx;
    public final ComposeFloatHolder $dy;
    public final long $backgroundColor;
    public final Painter3 $shadowPainter;

    public PostShadowDrawer(Painter3 shadowPainter, ComposeFloatHolder dx, ComposeFloatHolder dy, float shadowOffsetY, float elevation, float cornerRadius, float shadowRadius, long parentHairlineColor, long contentBackgroundColor, long backgroundColor) {
        super(1);
        this.$shadowOffsetY = shadowOffsetY;
        this.$parentHairlineColor = parentHairlineColor;
        this.$contentBackgroundColor = contentBackgroundColor;
        this.$elevation = elevation;
        this.$cornerRadius = cornerRadius;
        this.$shadowRadius = shadowRadius;
        this.$dx = dx;
        this.$dy = dy;
        this.$backgroundColor = backgroundColor;
        this.$shadowPainter = shadowPainter;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope5 drawScope5 = (DrawScope5) obj;
        NullChecks.checkNotNullParameter(drawScope5, 0);
        // The stroke width is shadowOffsetY in pixels: 1.5 at density 2 gives 3.
        float strokeWidth = this.$shadowOffsetY * drawScope5.getDensity();
        StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
        long tint = this.$parentHairlineColor;
        TextStyle8 colorFilter;
        // A color filter exists only when parentHairlineColor is specified. Its color is then
        // contentBackgroundColor, and parentHairlineColor itself still goes to ShadowLayer as
        // tint.
        if (tint == ColorValues.UNSPECIFIED) {
            colorFilter = null;
        } else {
            long filterColor = this.$contentBackgroundColor;
            colorFilter = new TextStyle8(filterColor, 5);
        }
        float elevation = this.$elevation;
        // Square size packed as two float bits: width in the high word, height in the low word
        long sizeBits = Float.floatToRawIntBits(drawScope5.getDensity() * elevation);
        // For example, elevation 8 at density 2 puts 16 in both halves, giving a 16 by 16 size.
        long size = sizeBits << 32 | sizeBits & 0xffffffffL;
        float halfElevation = elevation / 2.0F;
        // The radii are not multiplied by density: elevation 8, cornerRadius 4 and shadowRadius 6
        // give innerRadius 8 and outerRadius 14.
        float innerRadius = halfElevation + this.$cornerRadius;
        float outerRadius = this.$shadowRadius + innerRadius;
        ComposeFloatHolder dx = this.$dx;
        float centerX;
        if (dx != null) {
            // A supplied dx is scaled by density, so 50 at density 2 puts the center at x 100.
            centerX = dx.value * drawScope5.getDensity();
        } else {
            // Without dx, the x center is 0.8333333 times the high size word: 120 px gives 100 px.
            centerX = Float.intBitsToFloat((int) (drawScope5.sizeSource.getSizePacked() >>> 32)) * 0.8333333F;
        }
        ComposeFloatHolder dy = this.$dy;
        float centerY;
        if (dy != null) {
            centerY = dy.value * drawScope5.getDensity();
        } else {
            // Same factor as x on the low size word, then raised by 1 dp: 120 px at density 2
            // gives 98 px.
            centerY = Float.intBitsToFloat((int) (drawScope5.sizeSource.getSizePacked() & 0xffffffffL)) * 0.8333333F - 1.0F * drawScope5.getDensity();
        }
        long centerXBits = Float.floatToRawIntBits(centerX);
        // The center is packed like size, with x in the high 32 bits and y in the low 32 bits.
        long center = 0xffffffffL & Float.floatToRawIntBits(centerY) | centerXBits << 32;
        // left and top step back by half the scaled box, so the box is centered on the center
        // point. Center (100, 98) with elevation 8 at density 2 gives left 92 and top 90, with a
        // 16 px square from there.
        float left = centerX - drawScope5.getDensity() * halfElevation;
        float top = centerY - halfElevation * drawScope5.getDensity();
        long backgroundColor = this.$backgroundColor;
        Painter3 shadowPainter = this.$shadowPainter;
        return drawScope5.drawWith(new ShadowLayer(colorFilter, stroke, shadowPainter, innerRadius, left, top, outerRadius, tint, center, backgroundColor, size));
    }
}
