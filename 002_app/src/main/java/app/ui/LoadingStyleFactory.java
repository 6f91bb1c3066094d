/*
 * Builds a loading ring style from context dimensions, with bit flags in n choosing between theme
 * colors and the caller's colors.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public abstract class LoadingStyleFactory {

    public static LoadingStyle createLoadingStyle(Context context, int defaultStartColor, int defaultEndColor, int n) {
        float ringThickness = CanvasDrawUtils2.getAddAccountIconStrokeWidth(context);
        float ringGapSizeFactor = 0.65f;
        int circleInset = context.getResources().getDimensionPixelSize(R.dimen.avatar_reel_ring_size_extra_large);
        int ringInset = ViewHelpers3.getDimenPixels(context, R.dimen.avatar_reel_ring_size_extra_large);
        // Bit 32 of n takes the start color from the theme, and bit 64 does the same for the end
        // color. For example, n = 32 uses the theme start color and the caller's end color.
        int startColor = (n & 32) == 0 ? defaultStartColor : StringResolver2.resolveAttrColor(context, R.attr.stickerLoadingStartColor);
        int endColor = (n & 64) == 0 ? defaultEndColor : StringResolver2.resolveAttrColor(context, R.attr.stickerLoadingEndColor);

        return new LoadingStyle(Constants2.DEFAULT_STYLE, ringThickness, ringGapSizeFactor, circleInset, ringInset, startColor, endColor);
    }
}
