/*
 * Receives partial bitmaps as a progressive image decodes and publishes each one to the tracker's
 * image state while the tracker is unreleased; isPending stays true until release. The whole
 * handler runs inside a trace section, which is closed on normal exit and also before an exception
 * is rethrown.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.systrace.Systrace;

public final class ProgressiveImageListener implements ProgressiveListener {
    public final ImageDisplayTracker request;

    public ProgressiveImageListener(ImageDisplayTracker request) {
        this.request = request;
    }

    @Override
    public final boolean isPending(FetchUri fetchUri) {
        return !this.request.released;
    }

    @Override
    public final void onProgressiveImage(FetchUri fetchUri, BitmapResult result) {
        ArgChecks.checkIndex(result, 1);
        final ImageDisplayTracker tracker = this.request;

        boolean traceEnabled = FeatureFlags9.enabled;
        if (Systrace.A0G(1L)) {
            SystraceTracer.begin("IgImageRequest.onProgressiveImage", -1539219613);
        }

        try {
            Bitmap bitmap = result.bitmap;
            // Recycled bitmaps are skipped only for prefetch trackers; trackers that are not
            // prefetching publish the bitmap regardless.
            if (!tracker.isPrefetch || !bitmap.isRecycled()) {
                int scanNumber = result.scanNumber;
                // From scan 4 onward the loader is told once: compareAndSet lets only the first
                // qualifying scan flip isStarted, so scans 4, 5 and 6 produce a single call.
                if (scanNumber >= 4 && tracker.isStarted.compareAndSet(false, true)) {
                    LoaderType loader = LoaderDefaults.loader;
                    if (loader != null) {
                        loader.onFirstProgressive(tracker.imageUrl);
                    }
                }

                if (tracker.isCacheOnly) {
                    LongPair6 config = (LongPair6) tracker.configProvider.invoke();
                    // Cache-only trackers crop to the size packed in the config: for example,
                    // 0x0000012C000000C8 gives width 300 and height 200.
                    int width = (int)(config.packed >> 32);
                    int height = (int)(config.packed & 0xFFFFFFFFL);
                    bitmap = BitmapCropper.crop(bitmap, width, height);
                }

                BitmapHolder3 imageHolder = new BitmapHolder3(bitmap);

                Object lock = tracker.lock;
                // The release check and both writes share the tracker lock, so this listener
                // writes nothing to a tracker that it sees as released under that lock.
                synchronized (lock) {
                    if (!tracker.released) {
                        tracker.attemptCount.set(scanNumber);
                        tracker.imageState.setImage(imageHolder);
                    }
                }
            }
        } catch (Throwable e) {
            if (Systrace.A0G(1L)) {
                SystraceTracer.end(985422207);
            }
            throw e;
        }

        if (Systrace.A0G(1L)) {
            SystraceTracer.end(348101633);
        }
    }
}
