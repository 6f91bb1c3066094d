/*
 * Defers drawing a bitmap: when run, passes the stored bitmap and the stored renderer to the
 * static BitmapRenderer.render, and the same pair is used on every run.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapDispatchRunnable implements Runnable {
    public final BitmapRenderer callback;
    public final Bitmap bitmap;

    public BitmapDispatchRunnable(Bitmap bitmap, BitmapRenderer bitmapRenderer) {
        this.callback = bitmapRenderer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        BitmapRenderer renderer = this.callback;
        BitmapRenderer.render(this.bitmap, renderer);
    }
}
