/*
 * Converts a pair of float sizes into an Android measure spec, and holds measuring collaborators
 * plus a dirty flag.
 */
package app.ui;

import android.view.View;

public final class MeasureSpecs {
    public boolean dirty;
    public FieldFactory layout;
    public MeasureDelegate measurer;
    public FieldSpec2 sizer;

    // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST.
    public static final int makeMeasureSpec(float f, float f2) {
        // Equal, non-NaN values give EXACTLY at the first size. Otherwise a NaN second size gives
        // an unspecified spec, and any other second size becomes an AT_MOST bound; for example,
        // (10, 20) gives AT_MOST at roundToPx(20).
        if (Float.isNaN(f) || f != f2) {
            if (Float.isNaN(f2)) {
                return ParcelIntReader.makeUnspecifiedMeasureSpec();
            }
            return View.MeasureSpec.makeMeasureSpec(BottomSheetHeight.roundToPx(f2), View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(BottomSheetHeight.roundToPx(f), View.MeasureSpec.EXACTLY);
    }
}
