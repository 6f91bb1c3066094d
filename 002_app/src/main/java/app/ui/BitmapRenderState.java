/*
 * Mutable render state bundling a bitmap with a canvas, paint, layer drawer and raw layer list,
 * all public and null until assigned.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public final class BitmapRenderState extends RenderStateBase {
    public Bitmap bitmap;
    public Canvas canvas;
    public Paint paint;
    public LayerDrawer drawer;
    public List layers;
}
