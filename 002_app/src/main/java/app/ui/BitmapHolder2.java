/*
 * Render state that carries just one mutable Bitmap on the shared base.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapHolder2 extends RenderStateBase {
    public Bitmap bitmap;
}
