/*
 * Something that can draw itself onto an Android Canvas.
 */
package app.ui;

import android.graphics.Canvas;

public interface Drawable2 {
    void draw(Canvas canvas);
}
