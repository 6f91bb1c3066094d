/*
 * The same drawing bundle of bitmap, canvas, paint, drawer and layers, plus a float scale factor.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public final class ScaledBitmapRenderState extends RenderStateBase {
    public Bitmap bitmap;
    public Canvas canvas;
    public Paint paint;
    public LayerDrawer drawer;
    public List layers;
    public float scale;
}
