/*
 * Callback that receives a Bitmap together with an int in onBitmap.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    void onBitmap(int i, Bitmap bitmap);
}
