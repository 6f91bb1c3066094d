/*
 * Mutable bundle of text bounds, paint, flags, bitmap and canvas used for drawing text.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextRenderState {
    public Rect bounds;
    public TextPaint paint;
    public int flags;
    public Bitmap bitmap;
    public Canvas canvas;

    public TextRenderState() {
        this.bounds = null;
        this.paint = null;
        this.flags = 0;
        this.bitmap = null;
        this.canvas = null;
    }

    /**
     * Sets no fields, so each one stays at its null or zero default.
     */
    public TextRenderState(int unused) {}
}
