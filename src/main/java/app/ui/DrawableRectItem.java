/*
 * Adds mutable offsetX and offsetY fields to a DrawableReplacementSpan built from a Rect, a
 * Drawable and an int.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableRectItem extends DrawableReplacementSpan {
    public int offsetX;
    public int offsetY;

    public DrawableRectItem(final Rect rect, final Drawable drawable, final int n) {
        super(rect, drawable, n);
    }
}
