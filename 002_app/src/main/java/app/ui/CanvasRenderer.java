/*
 * Declares a renderer that prepares, draws a frame and an overlay onto an Android Canvas, and
 * resets.
 */
package app.ui;

import android.graphics.Canvas;

public interface CanvasRenderer {
    void prepare();
    Canvas renderFrame(Canvas canvas, DrawContext drawContext, int width, int height);
    void drawOverlay(Canvas canvas);
    void reset();
}
