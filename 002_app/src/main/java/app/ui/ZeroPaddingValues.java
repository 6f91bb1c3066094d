/*
 * Padding with zero on every side, where no calculation reads the layout direction. It equals only
 * other ZeroPaddingValues objects, and only when zeroSignMatches agrees. It prints in the same
 * shape as an absolute padding with four zero values.
 */
package app.ui;

public final class ZeroPaddingValues implements EdgeInsets2 {
    @Override
    public final float calculateTopPadding() {
        return 0.0f;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return 0.0f;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return 0.0f;
    }

    @Override
    public final float calculateBottomPadding() {
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ZeroPaddingValues) && ComposeFloatHolder.zeroSignMatches();
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so m is 0 and the result depends only on combineHash(0, 0).
        int m = Float.floatToIntBits(0.0f);
        return ViewHelpers3.combineHash(m * 31, m) + m;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("PaddingValues.Absolute(left=", ComposeFloatHolder.floatToString(0.0f), ", top=", ComposeFloatHolder.floatToString(0.0f), ", right=", ComposeFloatHolder.floatToString(0.0f), ", bottom=", ComposeFloatHolder.floatToString(0.0f), ")");
    }
}
