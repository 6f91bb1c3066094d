/*
 * Releases a value by casting it to Bitmap and recycling it; a non-Bitmap value throws
 * ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;

public final class SharedBitmapReleaser implements BitmapReleaser {

  public static SharedBitmapReleaser instance;

  public SharedBitmapReleaser() {}

  @Override
  public void release(Object value) {
    ((Bitmap) value).recycle();
  }

  public SharedBitmapReleaser(int i) {}
}
