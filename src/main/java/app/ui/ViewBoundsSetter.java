/*
 * Positions a view by setting all four edges in a single platform call.
 */
package app.ui;

import android.view.View;

public abstract class ViewBoundsSetter {
    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
