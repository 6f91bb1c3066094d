/*
 * Contract for a canvas element that draws itself onto a Canvas using a supplied Paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Painter extends CanvasElement {
   void draw(Canvas canvas, Paint paint);
}
