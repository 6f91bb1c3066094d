/*
 * Fixes the fit limits of AspectFitView: aspect ratios between 0.75 and 1.7777778, drawn with FILL
 * scaling.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class FixedAspectRatioView extends AspectFitView {
    @Override
    public final float getMaxFitAspectRatio() {
        // Upper bound equals 16/9 at float precision.
        return 1.7777778f;
    }

    @Override
    public final float getMinFitAspectRatio() {
        return 0.75f;
    }

    @Override
    public final ScaleType getScaleType() {
        return ScaleType.FILL;
    }

    public FixedAspectRatioView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
