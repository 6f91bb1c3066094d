/*
 * A tag-selected drawing callback built from two floats and a long color. Tag 0 strokes a
 * rectangle outline with a corner value, and tag 1 draws a blurred shadow shape through an Android
 * Paint. Tag 2 delegates to DrawSupport.A02. Tag 3 draws a bottom fade whose brush is created only
 * when the content is taller than the available height. Any other tag returns null rather than
 * Unit.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0HR;
import X._3kW;
import X._6jZ;

public final class ShadowDrawFunction extends _6jZ implements Function1 {
    public final int $variant;
    public final long $shadowColor;
    public final float $shadowPadding;
    public final float $tailWidth;

    /**
     * Tags 0, 1 and every tag above 2 store first as shadowPadding and second as tailWidth; only
     * tag 2 swaps them. The long is always stored as shadowColor.
     */
    public ShadowDrawFunction(float first, float second, int variant, long color) {
        super(1);
        this.$variant = variant;
        if (variant == 0 || variant == 1) {
            this.$shadowColor = color;
            this.$shadowPadding = first;
            this.$tailWidth = second;
            return;
        }
        if (variant != 2) {
            this.$shadowPadding = first;
            this.$tailWidth = second;
            this.$shadowColor = color;
        } else {
            this.$shadowColor = color;
            this.$tailWidth = first;
            this.$shadowPadding = second;
        }
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.$variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    DrawScope5 drawScope5 = InteropHelpers.A0D(obj);
                    float fadeHeight = ImageUrlFactory.A01(drawScope5, 48.0f);
                    // For this tag the long serves as the second gradient color.
                    long iconSize = this.$shadowColor;
                    // Example: a scope value of 200 with shadowPadding 3 and tailWidth 2 gives
                    // 300. A tailWidth of 0 yields an infinite or NaN height, and NaN never
                    // compares greater, so no brush is made.
                    float scaledHeight = UiHelpers2.A03(drawScope5) * this.$shadowPadding / this.$tailWidth;
                    // The added 1 lets content up to one unit taller than the measured height
                    // still count as fitting.
                    float availableHeight = ComposerUtils.A01(ImageUrlFactory.A0N(drawScope5), 4294967295L) + 1.0f;
                    // The fade brush is only used when the content overflows the available height.
                    _3kW brush = null;
                    if (scaledHeight > availableHeight) {
                        // The gradient covers the last 48 converted units of the height, ending at
                        // the full height.
                        brush = BrushFactory.A03(SnapshotValueHelper.wrapInList(ImageUrlFactory.A0j(ColorValue3.A07), iconSize), ComposeHelpers.A01(drawScope5) - fadeHeight, ComposeHelpers.A01(drawScope5));
                    }
                    return drawScope5.A01(new PathOp(brush, fadeHeight, 60));
                }
                _0HR drawScope = MathUtil.A0S(obj);
                DrawSupport.A02(drawScope, new TextValueConverter(73), this.$tailWidth, this.$shadowPadding, this.$shadowColor);
                return Unit.INSTANCE;
            }
            _0HR drawScope = MathUtil.A0S(obj);
            // Both colors are converted to ARGB ints because Paint takes int colors. The shadow
            // color is derived using shadowPadding.
            int fillColor = Color.toArgb(ColorValue3.A06(this.$shadowColor));
            int shadowArgb = Color.toArgb(ColorValue3.A05(this.$shadowPadding, this.$shadowColor));
            CanvasRef canvasRef = UiHelpers2.A0Q(drawScope);
            StrokePaint strokePaint = new StrokePaint();
            Paint paint = strokePaint.paint;
            paint.setColor(fillColor);
            float blurRadius = drawScope.Ew0(10.0f);
            float dx = drawScope.Ew0(0.0f);
            float dy = drawScope.Ew0(0.0f);
            // A 10-unit blur with zero x and y offsets spreads the shadow evenly around the shape.
            paint.setShadowLayer(blurRadius, dx, dy, shadowArgb);
            // The converted tailWidth is passed as both of the last two arguments.
            canvasRef.AXE(strokePaint, drawScope.Ew0(0.0f), 0.0f, MathUtil.subtractScaled(drawScope, 0.0f, HashUtils3.A01(drawScope.CcC())), HashUtils3.A00(drawScope.CcC()), drawScope.Ew0(this.$tailWidth), drawScope.Ew0(this.$tailWidth));
            return Unit.INSTANCE;
        }
        _0HR drawScope = (_0HR) obj;
        C4S.A0c(drawScope, 0);
        long color = this.$shadowColor;
        // The corner value comes from shadowPadding and the stroke width from tailWidth, both
        // converted through Ew0.
        long cornerRadius = UiHelpers2.A0E(drawScope.Ew0(this.$shadowPadding));
        float strokeWidth = drawScope.Ew0(this.$tailWidth);
        DrawHelper.A0N(drawScope, new StrokeStyle3(null, strokeWidth, 0, 0, 30), 0.0f, 230, color, 0L, 0L, cornerRadius);
        return Unit.INSTANCE;
    }
}
