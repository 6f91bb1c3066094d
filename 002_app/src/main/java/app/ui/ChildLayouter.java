/*
 * Lays out one ItemHolder's child using a target Rect and LayoutParams.
 */
package app.ui;

import android.graphics.Rect;

public interface ChildLayouter {
    void layoutChild(Rect rect, LayoutParams layoutParams, ItemHolder itemHolder);
}
