/*
 * Line background that draws a thin rounded bar under each line, filled with a horizontal gradient
 * of gradientColors. It can also export those colors and the inherited alignment as a
 * GradientBackgroundSpec.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.List;

public final class GradientBarBackground extends TextLineBackgroundSpan implements BackgroundSpecProvider {

    /**
     * Reused on every draw rather than allocated, so it must be assigned before drawBackground
     * runs.
     */
    public RectF bounds;
    public int[] gradientColors;

    @Override
    public final StateSnapshot2 buildBackgroundSpec() {
        final int[] iArr = gradientColors;
        Alignment3 alignment3 = super.alignment;
        Preconditions.requireNonNull(iArr);

        // Copies each color into a fresh list on the spec, in array order; gradientColors must be
        // non-null.
        GradientBackgroundSpec spec = new GradientBackgroundSpec(0);

        spec.gradientColorsList = ComposerUtils.newArrayList();

        for (int i : iArr) {
            List list = spec.gradientColorsList;
            if (list == null) {
                Preconditions.reportUninitializedProperty("gradientColorsList");
                throw ExceptionFactory.createAndThrow();
            }
            DrawingHelpers.addIntegerToList(i, list);
        }
        spec.alignment = alignment3;
        return spec;
    }

    @Override
    public final void drawBackground(
            Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, int i8) {
        Preconditions.requireNonNull(canvas);
        Preconditions.requireNonNullValue(paint);
        Preconditions.requireNonNullText(charSequence);

        super.drawBackground(canvas, paint, i, i2, i3, i4, i5, charSequence, i6, i7, i8);

        // Bar geometry scales with the line height (bottom minus top): thickness and corner radius
        // are 5% of it, and its top sits 7.5% below the baseline. For a 40px line the bar is 2px
        // thick and starts 3px under the baseline.
        float f = (float) (i5 - i3);
        float f2 = 0.05f * f;
        RectF rectF = this.bounds;
        float f3 = super.startX;
        float f4 = ((float) i4) + (0.075f * f);
        rectF.set(f3, f4, f3 + lineWidth, f4 + f2);

        Paint paint2 = linePaint;

        float f5 = super.startX;
        // The gradient runs horizontally across the bar's width; with null positions the colors
        // are evenly spaced, and CLAMP repeats the edge colors beyond it.
        paint2.setShader(new LinearGradient(f5, 0.0f, f5 + lineWidth, 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP));

        canvas.drawRoundRect(rectF, f2, f2, paint2);
    }
}
