/*
 * Receives one image load and hands the bitmap to a Handler. When a resource arrives, it is stored
 * in bitmap and a message with what = 1 and this target as obj is queued at frameDelay. Clearing
 * the load drops the bitmap; the other lifecycle callbacks do nothing. The handler field must be
 * set before onResourceReady runs, or the call fails with a NullPointerException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import redex.$StoreFenceHelper;

public final class BitmapImageTarget implements ImageTarget {
    public int index;
    public long frameDelay;
    public Bitmap bitmap;
    public Handler handler;
    public ImageRequest request;

    public BitmapImageTarget() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(ImageSizeCallback sizeCallback) {
        // Reports Integer.MIN_VALUE for both dimensions at once, so the loader never waits on a
        // layout pass.
        sizeCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // Handler.sendMessageAtTime takes an absolute SystemClock.uptimeMillis time, so frameDelay
        // must hold a point in uptime rather than an interval.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.frameDelay);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(ImageSizeCallback sizeCallback) {
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void onDestroy() {
    }
}
