/*
 * Tracks the display lifecycle of one image request: it keeps callbacks, request flags and a
 * Compose snapshot state for the image, and reports a shown bitmap to an optional event listener
 * and to the current display reporter. A display can be parked in pendingDisplay, and
 * resumeDisplay and cancel each take and clear it under the shared lock, so one parked display is
 * consumed by at most one of them. resumeDisplay reports the parked result with a value read from
 * configProvider, while cancel marks the tracker cancelled and runs onCancel only if something was
 * parked.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.systrace.Systrace;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class ImageDisplayTracker {
    public DisplayToken displayToken;
    public CancellableJob pendingJob;
    public PendingDisplay pendingDisplay;
    public String lastRequestId;
    public boolean cancelled;
    public volatile boolean released;
    public final ImageUrl imageUrl;
    public final String requestKey;
    public Function0 onStart;
    public Function0 onCancel;
    public Function0 onEnd;
    public final Function0 configProvider;
    public final ModuleInfo module;
    public final int requestFlags;
    public final ImageSink eventListener;
    public final String requestSource;
    public final LoggingContext loggingContext;
    public final boolean isPrefetch;
    public final boolean isDeferred;
    public final boolean isCacheOnly;
    public final boolean isVisible;
    public final MutableState imageState;
    public final AtomicBoolean isStarted;
    public final AtomicInteger attemptCount;
    /**
     * Guards cancelled, pendingJob and pendingDisplay across resumeDisplay and cancel.
     */
    public final Object lock;
    public final LazyValue deferredFirstState;
    public final MediaRequest decorator;
    public final LazyValue deferredSecondState;

    public ImageDisplayTracker(ModuleInfo module, ImageUrl imageUrl, LoggingContext loggingContext, ImageSink eventListener,
            String requestKey, String requestSource, Function0 onStart, Function0 onCancel, Function0 onEnd,
            Function0 configProvider, int requestFlags, boolean isPrefetch, boolean isDeferred, boolean isCacheOnly,
            boolean isVisible) {
        // configProvider and module are checked first because resumeDisplay invokes configProvider
        // and notifyImageDisplayed reads the module name.
        Checks.checkParam(configProvider, 5);
        Checks.checkParam(module, 6);
        this.imageUrl = imageUrl;
        this.requestKey = requestKey;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onEnd = onEnd;
        this.configProvider = configProvider;
        this.module = module;
        this.requestFlags = requestFlags;
        this.eventListener = eventListener;
        this.requestSource = requestSource;
        this.loggingContext = loggingContext;
        this.isPrefetch = isPrefetch;
        this.isDeferred = isDeferred;
        this.isCacheOnly = isCacheOnly;
        this.isVisible = isVisible;
        DefaultBooleanValue initialValue = DefaultBooleanValue.INSTANCE;
        this.imageState = new ParcelableSnapshotMutableState(initialValue, null);
        this.isStarted = new AtomicBoolean(false);
        this.attemptCount = new AtomicInteger(0);
        this.lock = new Object();
        // Both lazy values come from SessionLazyProvider around this tracker with different int
        // arguments, so neither is computed until it is first read.
        this.deferredFirstState = LazyFactory.lazy(new SessionLazyProvider(this, 43));
        this.decorator = new ImageDecorator(this);
        this.deferredSecondState = LazyFactory.lazy(new SessionLazyProvider(this, 44));
    }

    /**
     * Takes the parked display under the lock and reports it outside the lock, so listener and
     * reporter code never runs while the lock is held; with nothing parked it does nothing. The
     * long passed on is the current value of configProvider's LongState.
     */
    public final void resumeDisplay() {
        PendingDisplay pendingDisplay;
        synchronized (this.lock) {
            pendingDisplay = this.pendingDisplay;
            this.pendingDisplay = null;
        }
        if (pendingDisplay != null) {
            BitmapResult result = pendingDisplay.result;
            notifyImageDisplayed(result.bitmap, result, ((LongState) configProvider.invoke()).value);
        }
    }

    /**
     * Marks the tracker cancelled and drops the pending job and display under the lock; onCancel
     * runs afterwards, outside the lock, and only when a display was actually dropped and onCancel
     * is set.
     */
    public final void cancel() {
        PendingDisplay pendingDisplay;
        synchronized (this.lock) {
            this.cancelled = true;
            this.pendingJob = null;
            pendingDisplay = this.pendingDisplay;
            this.pendingDisplay = null;
        }
        if (pendingDisplay != null) {
            Function0 onCancel = this.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
        }
    }

    /**
     * Reports a shown bitmap to the event listener, if any, keyed by the image URL, then to the
     * current DisplayReporter with the bitmap size, byte count, the result's id, flags and source,
     * and whether it has a gainmap. For example, value 0x0000000500000003 reaches the reporter as
     * 3 and then 5.
     */
    public final void notifyImageDisplayed(Bitmap bitmap, BitmapResult bitmapResult, long value) {
        boolean hasGainmap;
        // Bitmap.hasGainmap exists only from API 34, so older devices report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hasGainmap = bitmap.hasGainmap();
        } else {
            hasGainmap = false;
        }
        ImageSink eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onDisplayed(new ImageUrlKey(imageUrl), requestSource, module.getModuleName(), bitmapResult.imageId);
        }
        boolean debugEnabled = DebugFlags.ENABLED;
        if (Systrace.A0F()) {
            TraceMarkers.beginSection("ImageEventListener.onImageDisplayed", -1637062366);
        }
        try {
            // The reporter is read once from a shared static slot; when none is set, only the
            // trace section is opened and closed.
            DisplayReporter reporter = DisplayReporters.current;
            if (reporter != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int byteCount = bitmap.getByteCount();
                String imageId = bitmapResult.imageId;
                int flags = bitmapResult.flags;
                // The packed long carries two ints: low half first, then high half.
                reporter.reportDisplayed(module, imageUrl, imageId, (int) (value & 0xffffffffL), (int) (value >> 32),
                        width, height, byteCount, flags, bitmapResult.source, hasGainmap);
            }
        } catch (Throwable e) {
            // A section opened above is closed before rethrowing, so a throwing reporter does not
            // leave it open.
            if (Systrace.A0F()) {
                TraceMarkers.endSection(-107114645);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            TraceMarkers.endSection(-1458629949);
        }
    }
}
