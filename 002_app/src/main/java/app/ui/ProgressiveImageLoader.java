/*
 * Receives decode events for one image fetch and turns them into results for the fetch callback.
 * onTransition and onFinalResult hand their results through invokers on the calling thread.
 * handleResult decides under the shared lock whether a scan is worth showing, records the new
 * imageState and progressiveScan, and queues a holder in resultQueue. The caller that sets
 * draining then empties the queue outside the lock, running the configured post-processor on final
 * results, passing each to the callback and closing its references. Failures while delivering a
 * final result go to onFailure. The first failure on a non-final result is rethrown once the queue
 * is empty.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProgressiveImageLoader extends FailableRequest implements MediaRequest, ImageListener, ImageEventListener {
    /**
     * Scan number of the last published partial progressive image. shouldPublishResult treats a
     * negative value as no earlier scan.
     */
    public int progressiveScan;
    public BitmapProcessor postProcessor;
    public BitmapPostprocessor bitmapPostProcessor;
    public LazyValue3 colorSpaceLazy;
    public EventChannel resultQueue;
    /**
     * True while a caller is in drainResults. It is read and written only under lock.
     */
    public boolean draining;
    /**
     * Volatile because shouldDecodeMore reads it without taking lock, while handleResult writes it
     * under lock.
     */
    public volatile ImageScanType imageState;

    @Override
    public final boolean shouldDecodeMore(FetchUri fetchUri) {
        // Decoding continues only while progressive rendering is on, the request is not cancelled,
        // and neither a full nor a fallback image has been published.
        return super.request.isProgressiveRenderingEnabled() && !super.cancelled.get() && this.imageState != ImageScanType.FULL_IMAGE && this.imageState != ImageScanType.FALL_BACK_IMAGE;
    }

    @Override
    public final void onImageLoaded(FetchUri fetchUri, ImageRequest3 result) {
        NullChecks.checkNotNull(fetchUri);
        NullChecks.requireNonNullValue(result);
        dispatch(new DispatchAction3(14, result, fetchUri, this));
    }

    @Override
    public final void onUpdateMetadata(FetchUri fetchUri, ImageError error) {
        String str;
        int i;
        String str2;
        ImageLoadOutcome outcome;
        // A null error gives a result with code 0 and null message, outcome and details.
        if (error != null) {
            i = error.code;
            str = error.message;
            outcome = error.outcome;
            str2 = error.details;
        } else {
            str = null;
            i = 0;
            str2 = null;
            outcome = null;
        }
        LoadResultBuilder builder = new LoadResultBuilder();
        builder.code = i;
        builder.message = str;
        builder.outcome = outcome;
        builder.details = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatch(new TaskInvoker(4, builder, this));
    }

    @Override
    public final void onProgressChanged(FetchUri fetchUri, int progress) {
        // progressFor may return null, and then no progress is reported.
        Number progressFor = progressFor(progress);
        if (progressFor != null) {
            super.callback.onProgress(progressFor.floatValue());
        }
    }

    @Override
    public final void onTransition(FetchUri fetchUri, ImageRequest3 result) {
        NullChecks.requireNonNullValue(result);
        TaskInvoker invoker = new TaskInvoker(5, result, this);
        try {
            // Runs on the calling thread. A throwable from it does not propagate and is dispatched
            // wrapped in a type 3 TaskInvoker.
            invoker.invoke();
        } catch (Throwable th) {
            dispatch(new TaskInvoker(3, th, this));
        }
    }

    @Override
    public final void onFinalResult(FetchUri fetchUri, ImageRequest3 result) {
        NullChecks.requireNonNullValue(result);
        TaskInvoker invoker = new TaskInvoker(6, result, this);
        try {
            invoker.invoke();
        } catch (Throwable th) {
            dispatch(new TaskInvoker(3, th, this));
        }
    }

    public ProgressiveImageLoader(FetchCallback callback, FetchRequest request, String str, java.util.Set set, Function0 function0) {
        super(callback, request, str, set, function0);
    }

    /**
     * z marks a final result. It bypasses every filter in shouldPublishResult, is given full
     * scale, and sets bit 0 of the queued count.
     */
    public static final void handleResult(ImageRequest3 imageRequest3, ProgressiveImageLoader progressiveImageLoader, ImageScanType imageScanType, boolean z) {
        try {
            boolean z2;
            Object obj = ((FailableRequest) progressiveImageLoader).lock;
            synchronized (obj) {
                int i = imageRequest3.scanCount;
                // The check and the publish share one lock hold, so two concurrent scans cannot
                // both pass a check that the other's state change would fail.
                if (!shouldPublishResult(progressiveImageLoader, imageScanType, i, z)) {
                    return;
                }
                publishResult(progressiveImageLoader, imageScanType, i, z, imageRequest3);
                z2 = progressiveImageLoader.draining;
                if (!z2) {
                    progressiveImageLoader.draining = true;
                }
            }
            // Only the caller that starts draining delivers the queued results.
            if (!z2) {
                drainResults(progressiveImageLoader);
            }
        } catch (Throwable undeclared) {
            // Lets the checked throwable that drainResults may throw escape without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A final result is always published, even after cancellation. Otherwise nothing is published
     * once cancelled or once a full or fallback image is shown. A mini preview is published only
     * while nothing is shown. Other scans need progressive rendering. A partial scan must beat the
     * last scan number: with progressiveScan 3, scan 3 is dropped and scan 5 is kept, while a
     * negative scan number always passes.
     */
    private static boolean shouldPublishResult(ProgressiveImageLoader progressiveImageLoader, ImageScanType imageScanType, int i, boolean z) {
        if (z) {
            return true;
        }
        if (((FailableRequest) progressiveImageLoader).cancelled.get() || progressiveImageLoader.imageState == ImageScanType.FULL_IMAGE || progressiveImageLoader.imageState == ImageScanType.FALL_BACK_IMAGE) {
            return false;
        }
        if (imageScanType == ImageScanType.MINI_PREVIEW_IMAGE) {
            return progressiveImageLoader.imageState == ImageScanType.NO_IMAGE;
        }
        if (((FailableRequest) progressiveImageLoader).request.isProgressiveRenderingEnabled()) {
            if (imageScanType != ImageScanType.PARTIAL_PROGRESSIVE_IMAGE || i < 0) {
                return true;
            }
            int i2 = progressiveImageLoader.progressiveScan;
            return i2 < 0 || i > i2;
        }
        return false;
    }

    private static void publishResult(ProgressiveImageLoader progressiveImageLoader, ImageScanType imageScanType, int i, boolean z, ImageRequest3 imageRequest3) {
        // Runs under lock from handleResult. Only a partial progressive image updates
        // progressiveScan.
        progressiveImageLoader.imageState = imageScanType;
        if (imageScanType == ImageScanType.PARTIAL_PROGRESSIVE_IMAGE) {
            progressiveImageLoader.progressiveScan = i;
        }
        // A final result gets full scale. Any other result gets a scale chosen from its scan
        // number.
        ScaleType scaleType = z ? ScaleTypes.FULL : ScaleTypes.forScan(i, false, false);
        EventChannel eventChannel = progressiveImageLoader.resultQueue;
        Bitmap bitmap = imageRequest3.bitmap;
        BitmapReleaser releaser = DefaultBitmapReleaser.INSTANCE;
        DecodedBitmap decodedBitmap = new DecodedBitmap(bitmap, releaser, scaleType, 0, 0);
        decodedBitmap.request = imageRequest3;
        String loadSource = imageRequest3.loadSource;
        // These extras stay with the decoded bitmap, and drainResults copies them onto any
        // post-processed bitmap.
        decodedBitmap.putExtra("LOAD_SOURCE", loadSource);
        decodedBitmap.putExtra("IMAGE_RENDERED", imageScanType);
        decodedBitmap.putExtra("IMAGE_LOADED_SCANS", i);
        decodedBitmap.putExtra("ENCODED_IMAGE_SIZE", imageRequest3.encodedSize);
        decodedBitmap.putExtra("CONTENT_ID", imageRequest3.contentId);
        decodedBitmap.putExtra("TARGET_SCAN", imageRequest3.targetScan);
        decodedBitmap.putExtra("IMAGE_METADATA", imageRequest3.metadata);
        DecodedBitmap.attachBitmap(bitmap, decodedBitmap);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ImageReference reference = ImageReference.of(decodedBitmap);
        String label = ViewUtils.nullSafe(loadSource);
        StoryHolder storyHolder = new StoryHolder();
        storyHolder.media = reference;
        // Bit 0 marks a final result. drainResults tests it to decide on post-processing and on
        // how to route a failure.
        storyHolder.count = z ? 1 : 0;
        storyHolder.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventChannel.addLast(storyHolder);
    }

    private static void drainResults(ProgressiveImageLoader progressiveImageLoader) throws Throwable {
        Throwable th = null;
        while (true) {
            StoryHolder storyHolder;
            Object obj = ((FailableRequest) progressiveImageLoader).lock;
            synchronized (obj) {
                // The queue is polled and draining is cleared in the same lock hold. A producer
                // that queues after this sees draining false and starts its own drain, so no
                // holder is left behind.
                storyHolder = (StoryHolder) progressiveImageLoader.resultQueue.poll();
                if (storyHolder == null) {
                    progressiveImageLoader.draining = false;
                }
            }
            if (storyHolder == null) {
                // Stops only when the queue is empty, then rethrows the first failure kept from a
                // non-final result, if there was one.
                if (th == null) {
                    return;
                }
                throw th;
            }
            ImageReference closeableReference = null;
            try {
                ((FailableRequest) progressiveImageLoader).request.setLoadSource(storyHolder.label);
                int count = storyHolder.count;
                // Post-processing applies only to final results that hold a DecodedBitmap and only
                // when a processor is set. postProcessor is used before bitmapPostProcessor when
                // both are set.
                if ((count & 1) != 0) {
                    BitmapProcessor bitmapProcessor = progressiveImageLoader.postProcessor;
                    if (bitmapProcessor != null || progressiveImageLoader.bitmapPostProcessor != null) {
                        Object obj2 = storyHolder.media.get();
                        if (obj2 instanceof DecodedBitmap) {
                            DecodedBitmap decodedBitmap = (DecodedBitmap) obj2;
                            Bitmap bitmap = decodedBitmap.bitmap;
                            if (bitmap == null) {
                                throw Failures.unexpectedNull();
                            }
                            ImageReference processed;
                            if (bitmapProcessor != null) {
                                processed = bitmapProcessor.process(bitmap, (DefaultBitmapReleaser) progressiveImageLoader.colorSpaceLazy.getValue());
                            } else {
                                BitmapPostprocessor postprocessor = progressiveImageLoader.bitmapPostProcessor;
                                if (postprocessor != null) {
                                    Bitmap bitmap2 = postprocessor.postprocess(bitmap);
                                    processed = ImageReference.ofBitmap(SimpleBitmapReleaser.INSTANCE, bitmap2);
                                } else {
                                    processed = null;
                                }
                            }
                            if (processed != null) {
                                try {
                                    // Wraps the processed bitmap with the original scale type,
                                    // rotation angle and quality. The ImageRequest3 is rebuilt
                                    // around the new bitmap only when the post-processor returned
                                    // a different one.
                                    DecodedBitmap wrapped = new DecodedBitmap(processed, decodedBitmap.scaleType, decodedBitmap.rotationAngle, decodedBitmap.quality);
                                    Bitmap wrappedBitmap = wrapped.bitmap;
                                    if (wrappedBitmap == null) {
                                        throw Failures.unexpectedNull();
                                    }
                                    ImageRequest3 request = decodedBitmap.request;
                                    if (wrappedBitmap != request.bitmap) {
                                        request = new ImageRequest3(wrappedBitmap, request.metadata, request.loadSource, request.contentId, request.encodedSize, request.scanCount, request.targetScan);
                                    }
                                    wrapped.request = request;
                                    // Copies every extra from the original bitmap. A null key or
                                    // value fails the checks below.
                                    Iterator iterator = CollectionUtils4.entryIterator(((BaseDecodedImage) decodedBitmap).extras);
                                    while (iterator.hasNext()) {
                                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                        Object key = entry.getKey();
                                        NullChecks.checkNotNullValue(key);
                                        String name = (String) key;
                                        Object value = entry.getValue();
                                        NullChecks.checkNotNullValue(value);
                                        wrapped.putExtra(name, value);
                                    }
                                    DecodedBitmap.attachBitmap(wrapped.bitmap, wrapped);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    closeableReference = ImageReference.of(wrapped);
                                } catch (Throwable th2) {
                                    // If wrapping fails, processed is closed with the throwable
                                    // added as suppressed, and the throwable is rethrown to the
                                    // outer handler.
                                    CloseSuppressor.closeSuppressed(processed, th2);
                                    throw th2;
                                }
                                // Closed once the wrapping succeeds.
                                processed.close();
                            }
                        }
                    }
                }
                // The callback gets the post-processed reference when one was made, and the queued
                // one otherwise.
                progressiveImageLoader.callback.onNewResult(closeableReference == null ? storyHolder.media : closeableReference, count);
            } catch (Throwable th3) {
                try {
                    // A failure on a final result goes to onFailure. A failure on a non-final
                    // result is kept only if it is the first one.
                    if ((storyHolder.count & 1) != 0) {
                        progressiveImageLoader.callback.onFailure(th3);
                    } else if (th == null) {
                        th = th3;
                    }
                } catch (Throwable th4) {
                    // If onFailure itself throws, both references are closed before the throwable
                    // leaves drainResults.
                    if (closeableReference != null) {
                        closeableReference.close();
                    }
                    ImageReference failedMedia = storyHolder.media;
                    if (failedMedia != null) {
                        failedMedia.close();
                    }
                    throw th4;
                }
            }
            // After each holder, whether delivered or failed, both the post-processed and the
            // queued references are closed.
            if (closeableReference != null) {
                closeableReference.close();
            }
            ImageReference media = storyHolder.media;
            if (media != null) {
                media.close();
            }
        }
    }

    // Rethrows the throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
