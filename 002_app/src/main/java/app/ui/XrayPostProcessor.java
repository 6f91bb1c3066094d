/*
 * Prepares bitmaps as 224-pixel squares: process keeps the centered square of the source and
 * builds a scaled copy through the supplied creator, getName returns a fixed identifier, and
 * getCacheKey returns null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class XrayPostProcessor implements BitmapProcessor {
   @Override
   public final CacheKey3 getCacheKey() {
      return null;
   }

   // Crops the centered square of the bitmap and scales it to 224 pixels.
   @Override
   public final BitmapPoolConfig process(Bitmap bitmap, BitmapCreator creator) {
      Preconditions.requireNonNull(bitmap);
      Preconditions.requireNonNullValue(creator);
      // Example: a 1000 by 600 bitmap gives side 600 and scale 224/600, with the crop starting at
      // x 200 and y 0.
      int side = (int)Math.min((double)bitmap.getWidth(), (double)bitmap.getHeight());
      float scale = 224.0F / side;
      Matrix matrix = CanvasFactory2.newMatrix();
      matrix.postScale(scale, scale);
      return creator.createBitmap(bitmap, matrix, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
   }

   @Override
   public final String getName() {
      return "xray_mobile_postprocessor";
   }
}
