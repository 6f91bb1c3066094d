/*
 * Measures a paint's line height with a one-space layout and scales sizes against a 1080-unit
 * base.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;

public final class TextMetrics {

    public static final TextMetrics INSTANCE = new TextMetrics(0);

    public TextMetrics() {
    }

    public static final int measureTextHeight(TextPaint textPaint) {
        NullChecks.requireNonNull(textPaint);
        return LayoutFactory.buildLayout(LayoutFactory.INSTANCE, textPaint, " ", -1, 1).getHeight();
    }

    /**
     * The base is the screen width, capped at 0.5625 times the screen height; a 1080×2400 screen
     * gives min(1080, 1350) = 1080, which returns i unchanged.
     */
    public final float scaleToScreen(Context context, int i) {
        int screenWidth = DensityUtil.getScreenWidth(context);
        return ((float) (i * Math.min(screenWidth, (int) (((float) DensityUtil.getScreenHeight(context)) * 0.5625f)))) / 1080.0f;
    }

    public TextMetrics(int i) {
    }
}
