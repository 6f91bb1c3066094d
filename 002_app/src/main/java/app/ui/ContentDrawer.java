/*
 * Draws content onto an Android Canvas using the given DrawContext.
 */
package app.ui;

import android.graphics.Canvas;

public interface ContentDrawer {
    void drawContent(Canvas canvas, DrawContext drawContext);
}
