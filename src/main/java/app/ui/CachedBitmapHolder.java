/*
 * Holds one process-wide Bitmap in a volatile static field, so a write from one thread is visible
 * to readers on other threads.
 */
package app.ui;

import android.graphics.Bitmap;

public final class CachedBitmapHolder {
   public static volatile Bitmap bitmap;
   public static final CachedBitmapHolder INSTANCE = new CachedBitmapHolder(0);

   public CachedBitmapHolder() {
   }

   public CachedBitmapHolder(int i) {
   }
}
