/*
 * Reports whether two sizes have width-to-height ratios within 0.05 of each other. For example,
 * 16x9 (1.778) and 4x3 (1.333) differ by 0.444, so the result is false.
 */
package app.ui;

import android.util.Size;

public abstract class AspectRatioComparator {
    public static final boolean isSameAspectRatio(Size size1, Size size2) {
        float ratio1 = (float) size1.getWidth() / size1.getHeight();
        float ratio2 = (float) size2.getWidth() / size2.getHeight();
        float epsilon = 0.05f;
        
        float difference = CoreUtils.absDifference(ratio1, ratio2);
        return difference <= epsilon;
    }
}
