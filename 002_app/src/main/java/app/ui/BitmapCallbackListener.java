/*
 * Receives image-load callbacks and, only on success, posts a BitmapCallbackRunnable holding the
 * loaded bitmap and this listener through MainThreadPoster; failure and progress events are
 * ignored.
 */
package app.ui;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapCallbackListener implements MediaRequest {
    public Function1 listener;

    @Override
    public final void onImageFailed(ImageRequest request, ImageError error) {
    }

    @Override
    public final void onImageLoaded(ImageRequest request, BitmapResult result) {
        Bitmap bitmap = result.bitmap;
        MainThreadPoster.post(new BitmapCallbackRunnable(bitmap, this));
    }

    @Override
    public final void onImageProgress(ImageRequest request, int progress) {
    }
}
