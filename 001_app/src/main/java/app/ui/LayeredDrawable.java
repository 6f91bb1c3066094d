/*
 * Draws a base drawable across the full bounds and then an overlay on top of it over a slightly
 * larger area. Color filter and alpha go to both layers but ask for no redraw here.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LayeredDrawable extends Drawable {
    public Context context;
    public Drawable baseDrawable;
    public Drawable overlayDrawable;

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.baseDrawable.setColorFilter(colorFilter);
        this.overlayDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setAlpha(int i) {
        this.baseDrawable.setAlpha(i);
        this.overlayDrawable.setAlpha(i);
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        Rect drawableRect = PaintFactory.getDrawableRect(this);
        Drawable drawable = this.baseDrawable;
        // The base uses getBounds while the overlay uses the rect from
        // PaintFactory.getDrawableRect, so the two can differ.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
        // the overlay reaches 4 pixels beyond the rect on every side
        Drawable drawable2 = this.overlayDrawable;
        // Example: a rect of (0, 0, 100, 100) gives the overlay (-4, -4, 104, 104), so it is drawn
        // past the base on all four sides.
        drawable2.setBounds(drawableRect.left - 4, drawableRect.top - 4, drawableRect.right + 4, drawableRect.bottom + 4);
        drawable2.draw(canvas);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }
}
