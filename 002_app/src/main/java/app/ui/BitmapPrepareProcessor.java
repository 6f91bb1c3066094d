/*
 * Forwards image results to the next callback, first asking the platform to prepare any still
 * bitmap whose byte size lies within a configured window, so its drawing caches can be built
 * before first draw.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapPrepareProcessor extends DelegatingFetchCallback {
    /**
     * Inclusive byte bounds, both 0 by default, so while the maximum is unset no bitmap of nonzero
     * size is prepared.
     */
    public int maxBitmapBytes;
    public int minBitmapBytes;

    @Override
    public final void handleNewResult(Object obj, int i) {
        ImageReference imageReference = (ImageReference) obj;
        if (imageReference != null && imageReference.isValid()) {
            DecodedImage decodedImage = (DecodedImage) imageReference.get();
            if (!decodedImage.isClosed() && (decodedImage instanceof StaticBitmapImage)) {
                Bitmap bitmap = ((BitmapProvider) decodedImage).getBitmap();
                if (bitmap != null) {
                    // Row stride times height: for example, rows of 4000 bytes and a height of 500
                    // give 2,000,000 bytes.
                    int rowBytes = bitmap.getRowBytes() * bitmap.getHeight();
                    int minBytes = this.minBitmapBytes;
                    if (rowBytes >= minBytes && rowBytes <= this.maxBitmapBytes) {
                        bitmap.prepareToDraw();
                    }
                }
            }
        }
        // Runs on every path, including null, invalid or closed references.
        ValueHelpers.dispatchValueUpdate(this, imageReference, i);
    }

    public BitmapPrepareProcessor(FetchCallback fetchCallback) {
        super(fetchCallback);
    }
}
