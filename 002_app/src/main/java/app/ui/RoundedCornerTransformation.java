/*
 * Returns a new bitmap of the same size with all four corners rounded, using a radius that
 * PaintFactory chooses from the bitmap's width.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedCornerTransformation implements BitmapTransform {
    public static final RoundedCornerTransformation INSTANCE = new RoundedCornerTransformation();

    @Override
    public Bitmap transform(Bitmap bitmap) {
        NullChecks.checkNotNull(bitmap);
        float radius = PaintFactory.cornerRadiusFor(bitmap.getWidth());
        // The rounded-rect call takes eight values, an x and a y radius for each corner, so
        // filling all eight gives equal circular corners.
        float[] fArr = new float[8];
        int i = 0;
        do {
            fArr[i] = radius;
            i++;
        } while (i < 8);
        Bitmap createArgbBitmap = IteratorUtils2.createArgbBitmap(bitmap.getWidth(), bitmap.getHeight());
        Paint paint = PaintFactory.newPaint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The source is painted through a clamped shader only inside the rounded path, so the new
        // bitmap is left unpainted outside the corners.
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        Path path = PaintFactory.newPath();
        PaintFactory.addRoundRect(path, rectF, fArr);
        ObjectHelpers2.newCanvas(createArgbBitmap).drawPath(path, paint);
        return createArgbBitmap;
    }
}
