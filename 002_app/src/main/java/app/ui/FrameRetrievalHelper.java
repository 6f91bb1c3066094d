/*
 * Handles a failed frame retrieval. It first runs a marker-gated "frame_retrieval_failed" action,
 * then either retries through the loader or falls back directly. The reason text must be non-null
 * because it is passed on to the loader.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class FrameRetrievalHelper {
    public static void deliverFrame(ImageCallback2 imageCallback, String reason) {
        Preconditions.requireNonNullText(reason);
        MarkerGatedAction markerGate = imageCallback.markerGate;
        MarkerGatedAction.runIfMarkerOn(markerGate, new ActionTask5("frame_retrieval_failed", markerGate, 169));
        ThumbnailLoader loader = imageCallback.loader;
        // When the loader is disabled, only the fallback runs. When it is enabled, the frame
        // request is dispatched through ThumbnailLoader and then decoded, with the fallback handed
        // to the decoder.
        if(loader.enabled) {
            VideoSegment segment = imageCallback.segment;
            int width = imageCallback.width;
            int height = imageCallback.height;
            int index = imageCallback.index;
            Bitmap.Config config = imageCallback.config;
            ThumbnailLoader.dispatchFrame(config, loader, segment, reason, width, height, index);
            FrameFallback fallback = imageCallback.fallback;
            loader.decoder.decodeFrame(config, fallback, segment, width, height, index);
            return;
        }
        imageCallback.fallback.onFallback();
    }
}
