/*
 * A tag-selected drawing callback built from two colors and one float. Tag 0 fills with
 * primaryColor and then a partial-width bar in trackColor. Tag 1 draws twice at the center, at
 * half and a quarter of the float, and tag 2 defers to a draw function with a 3-unit radius. Tag 3
 * draws a ten-point star, then refills it clipped to a fraction of the width. Other tags draw a
 * full ring and a percentage arc. The float is a fraction, a percentage or a size, depending on
 * the tag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0HR;
import X._6jZ;

public final class RingDrawFunction extends _6jZ implements Function1 {
    public final int $variant;
    public final long $primaryColor;
    public final float $requiredWidth;
    public final long $trackColor;

    /**
     * Tags 1 and 3 store first as trackColor and second as primaryColor. Every other tag,
     * including 0, 2 and 4, stores first as primaryColor and second as trackColor.
     */
    public RingDrawFunction(long first, float requiredWidth, int variant, long second) {
        super(1);
        this.$variant = variant;
        if (variant == 0) {
            this.$primaryColor = first;
            this.$trackColor = second;
            this.$requiredWidth = requiredWidth;
            return;
        }
        if (variant == 1 || variant == 3) {
            this.$trackColor = first;
            this.$requiredWidth = requiredWidth;
            this.$primaryColor = second;
        } else if (variant != 4) {
            this.$primaryColor = first;
            this.$requiredWidth = requiredWidth;
            this.$trackColor = second;
        } else {
            this.$primaryColor = first;
            this.$trackColor = second;
            this.$requiredWidth = requiredWidth;
        }
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.$variant;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DrawScope5 drawScope5 = MathUtil.asDescriptor(obj);
                    long cornerRadius = UiHelpers2.A0E(ImageUrlFactory.A01(drawScope5, 3.0f));
                    long primaryColor = this.$primaryColor;
                    float requiredWidth = this.$requiredWidth;
                    long trackColor = this.$trackColor;
                    return drawScope5.A00(new DrawFunction(requiredWidth, 3, primaryColor, cornerRadius, trackColor));
                }
                _0HR drawScope = (_0HR) obj;
                if (i != 3) {
                    C4S.A0c(drawScope, 0);
                    float strokeWidth = CoreUtils.A05(drawScope);
                    long size = drawScope.CcC();
                    long arcBounds = HashUtils3.A0S(IteratorUtils2.A00(strokeWidth, size), IteratorUtils2.A01(strokeWidth, size, 4294967295L));
                    long primaryColor = this.$primaryColor;
                    long arcOffset = BooleanUtils.A0L(strokeWidth / 2.0f);
                    // A full 360-degree ring in primaryColor is drawn first, then the arc in
                    // trackColor over it. Example: requiredWidth 25 sweeps 90 degrees.
                    drawScope.AWd(new StrokeStyle3(null, strokeWidth, 0, 0, 30), 0.0f, 360.0f, 1.0f, primaryColor, arcOffset, arcBounds, false);
                    long trackColor = this.$trackColor;
                    // Sweep is a percentage of the full circle, starting at the top.
                    drawScope.AWd(new StrokeStyle3(null, strokeWidth, 1, 0, 26), -90.0f, (this.$requiredWidth * 360.0f) / 100.0f, 1.0f, trackColor, arcOffset, arcBounds, false);
                    return Unit.INSTANCE;
                }
                long canvasSize = CoreUtils.A0N(drawScope);
                long dotColor = WaveDots.dotColor;
                float halfW = ComposerUtils.A00(canvasSize) / 2.0f;
                float halfH = ComposerUtils.A01(4294967295L, canvasSize) / 2.0f;
                float outerRadius = FloatBitUtils.A01(canvasSize) / 2.0f;
                // The inner points sit at 42% of the outer radius, which is half of
                // FloatBitUtils.A01 of the canvas size.
                float innerRadius = 0.42f * outerRadius;
                PathBuilder3 path = PathFactory.A00();
                int index = 0;
                // Ten points alternating between the outer and inner radius, starting at the top.
                do {
                    float radius = index % 2 == 0 ? outerRadius : innerRadius;
                    // Each step advances PI/5, which is 36 degrees. Index 0 is at -90 degrees,
                    // index 1 (inner) at -54 degrees, and so on up to index 9 at 234 degrees.
                    double angle = index * 3.141592653589793d / 5.0 + -1.5707963267948966;
                    float px = ((float) (Math.cos(angle) * radius)) + halfW;
                    float py = ((float) (radius * Math.sin(angle))) + halfH;
                    // The first point moves the pen and the others add lines. close() then joins
                    // index 9 back to index 0.
                    if (index == 0) {
                        path.DaM(px, py);
                    } else {
                        path.DRz(px, py);
                    }
                    index++;
                } while (index < 10);
                path.close();
                long color = this.$trackColor;
                BlendModes blendModes = BlendModes.A00;
                drawScope.AX8(path, blendModes, 1.0f, 3, color);
                // A zero, negative or NaN fraction stops after the track-colored star.
                if (!(this.$requiredWidth > 0.0f)) {
                    return Unit.INSTANCE;
                }
                long starSize = drawScope.CcC();
                // The clip runs from the left edge to requiredWidth times the width. For example,
                // 0.5 on a star 100 wide reveals the left 50.
                float clipRight = ComposerUtils.A00(starSize) * this.$requiredWidth;
                long color2 = this.$primaryColor;
                float clipBottom = ComposerUtils.A01(starSize, 4294967295L);
                Layer3 layer = drawScope.BGB();
                LayerHandle layerHandle = (LayerHandle) layer;
                ResourceId resourceId = layerHandle.A02.A02;
                long counts = ComposeUtils.A0B(resourceId);
                // The state counts captured before clipping are handed to the restore call in
                // finally, so the restore runs even if drawing throws.
                try {
                    layerHandle.A01.AMq(1, 0.0f, 0.0f, clipRight, clipBottom);
                    drawScope.AX8(path, blendModes, 1.0f, 3, color2);
                    return Unit.INSTANCE;
                } finally {
                    ComposeUtils.A1I(resourceId, layer, counts);
                }
            }
            _0HR drawScope = (_0HR) obj;
            long canvasSize = CoreUtils.A0N(drawScope);
            long offset = HashUtils3.A0S(ComposerUtils.A00(canvasSize) / 2.0f, ComposerUtils.A01(canvasSize, 4294967295L) / 2.0f);
            DrawHelper.A0G(drawScope, this.$requiredWidth / 2.0f, this.$trackColor, offset);
            DrawHelper.A0G(drawScope, this.$requiredWidth / 4.0f, this.$primaryColor, offset);
            return Unit.INSTANCE;
        }
        // The half-height is packed into both halves of one long and passed as the corner value to
        // both draws.
        _0HR drawScope = (_0HR) obj;
        long halfHeightBits = ImageUrlFactory.A0B(ComposerUtils.A01(CoreUtils.A0N(drawScope), 4294967295L) / 2.0f);
        // The same value packed into both halves.
        long cornerRadius = halfHeightBits << 32 | halfHeightBits & 0xffffffffL;
        DrawHelper.A0J(drawScope, this.$primaryColor, cornerRadius);
        long trackColor = this.$trackColor;
        long size = drawScope.CcC();
        DrawHelper.A0N(drawScope, null, 0.0f, 242, trackColor, 0L, HashUtils3.A0R(ComposerUtils.A00(size) * this.$requiredWidth, ComposerUtils.A01(size, 4294967295L)), cornerRadius);
        return Unit.INSTANCE;
    }
}
