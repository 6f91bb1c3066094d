/*
 * Draws a Drawable2 onto a Canvas, wrapping the draw call.
 */
package app.ui;

import android.graphics.Canvas;

public interface DrawWrapper {
    void drawWith(Canvas canvas, Drawable2 drawable);
}
