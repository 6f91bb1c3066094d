/*
 * Draws a bitmap through a white anti-aliased paint whose BitmapShader is kept per bitmap and
 * positioned by a shared matrix. drawWithArgs packs its arguments into a Dispatcher5 action and
 * passes it to drawBitmap, which hands the prepared paint to that action.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.jvm.functions.Function1;

public final class ShaderDrawer {
    public final Paint paint = DrawingHelpers.newAntiAliasPaint();
    public final Matrix matrix = CanvasFactory2.newMatrix();

    public BitmapShader shader;
    public Bitmap bitmap;

    public static void drawWithArgs(ShaderDrawer drawer, BitmapSource2 source, Object obj1, Object obj2, int magnitude) {
        Dispatcher5 action = new Dispatcher5(magnitude, obj1, obj2);
        drawer.drawBitmap(source, action);
    }

    public final void drawBitmap(BitmapSource2 bitmapStorage, Function1 drawingAction) {
        Matrix matrix_local = matrix;

        // A null source or a null bitmap means nothing is drawn.
        if (bitmapStorage != null) {
            // The source receives the drawer's matrix, and the same matrix object is then set as
            // the shader's local matrix.
            Bitmap source_bitmap = bitmapStorage.getBitmap(matrix_local);

            if (source_bitmap != null) {
                // The shader is rebuilt only when a different bitmap object arrives; the same
                // bitmap reuses the cached shader.
                if (source_bitmap != bitmap) {
                    bitmap = source_bitmap;
                    shader = new BitmapShader(source_bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }

                BitmapShader shader_local = shader;

                if (shader_local != null) {
                    shader_local.setLocalMatrix(matrix_local);
                    Paint paint_local = paint;
                    ParcelIntReader.setFillPaintColor(0xFFFFFFFF, paint_local);
                    paint_local.setShader(shader_local);
                    drawingAction.invoke(paint_local);
                    // Detaching the shader after the action keeps the shared paint from holding
                    // the bitmap between draws.
                    paint_local.setShader(null);
                }
            }
        }
    }
}
