package app.ui;

import android.view.View;

public abstract class ViewBoundsSetter {
    public static void setViewBounds(View view, int i, int i2, int i3, int i4) {
        // Sets all four edges directly, without a measure or layout pass.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }
}
