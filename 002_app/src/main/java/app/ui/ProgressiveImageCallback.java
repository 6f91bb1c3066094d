/*
 * Follows one progressive image load and passes each stage on to an optional trace, optional
 * callbacks and the image logger. The callback holders are read at each event, so their current
 * values apply; a holder with no value is skipped. lastScanNum is updated by both
 * intermediate-image and scan-update events, then read and reset to zero on success, where it is
 * reported to the loader. resultHolder keeps the key from the latest progress log until success
 * clears it.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class ProgressiveImageCallback extends Disposable2 {
    public final ImageTrace trace;
    public final ResultHolder resultHolder;
    public final ImageUrl imageUrl;
    public final ModuleInfo module;
    public final StateHolder31 onStartCallback;
    public final Tracker4 loadSource;
    public final String cacheKey;
    public final StateHolder31 onProgressCallback;
    public final StateHolder31 scanSupplier;
    public final StateHolder31 onFailureCallback;
    public final StateHolder31 prefetchSupplier;
    /**
     * Holds the latest last_scan_num seen. It starts at 0 and onSuccess resets it to 0.
     */
    public final AtomicInteger lastScanNum;

    public ProgressiveImageCallback(StateHolder31 onStartCallback, StateHolder31 onProgressCallback, StateHolder31 scanSupplier, StateHolder31 onFailureCallback, StateHolder31 prefetchSupplier, ModuleInfo module, ImageUrl imageUrl, ImageTrace trace, ResultHolder resultHolder, Tracker4 loadSource, String cacheKey) {
        super();
        this.trace = trace;
        this.resultHolder = resultHolder;
        this.imageUrl = imageUrl;
        this.module = module;
        this.onStartCallback = onStartCallback;
        this.loadSource = loadSource;
        this.cacheKey = cacheKey;
        this.onProgressCallback = onProgressCallback;
        this.scanSupplier = scanSupplier;
        this.onFailureCallback = onFailureCallback;
        this.prefetchSupplier = prefetchSupplier;
        this.lastScanNum = new AtomicInteger(0);
    }

    @Override
    public final void onFailure(Drawable drawable, ImageLogEvent imageLogEvent, ImageDescriptor2 imageDescriptor2, Throwable exception, long j) {
        // A null trace skips only the trace event. The callback and the failure log still run.
        ImageTrace imageTrace = this.trace;
        if (imageTrace != null) {
            imageTrace.addEvent(new ImageLoaderParams(1, j, imageLogEvent, exception), j);
        }

        Function0 onFailureCallback = (Function0) this.onFailureCallback.getValue();
        if (onFailureCallback != null) {
            onFailureCallback.invoke();
        }

        Tracker4 loadSource = this.loadSource;
        LoaderType loaderType = LoaderDefaults.loader;
        ImageUrl imageUrl = this.imageUrl;
        String cacheKey = this.cacheKey;
        // The prefetch value is read as a Boolean that may be null, and it is passed to logFailure
        // unchanged.
        Boolean isPrefetching = (Boolean) this.prefetchSupplier.getValue();
        ImageLogger.logFailure(imageLogEvent, loaderType, this.module, imageUrl, loadSource, cacheKey, exception, isPrefetching);
    }

    @Override
    public final void onIntermediateImage(Drawable drawable, ImageLogEvent imageLogEvent, ImageDescriptor2 imageDescriptor2, ImageResult imageResult, int scanCount, long elapsedMs) {
        Preconditions.checkIndex(imageDescriptor2, 1);
        ImageTrace imageTrace = this.trace;
        if (imageTrace != null) {
            ImageUrl imageUrl = this.imageUrl;
            imageTrace.addEvent(new ImageLoadInfoProvider(imageLogEvent, imageResult, imageUrl, scanCount, elapsedMs), elapsedMs);
        }

        Number scanNumber;
        // A scan number is taken only from an Integer under last_scan_num. A missing key or
        // another type leaves lastScanNum as it was.
        if (imageResult != null) {
            Object scanDataObj = imageResult.getExtras().get("last_scan_num");
            if (scanDataObj instanceof Integer) {
                scanNumber = (Number) scanDataObj;
                if (scanNumber != null) {
                    this.lastScanNum.set(scanNumber.intValue());
                }
            }
        }

        Function0 onProgressCallback = (Function0) this.onProgressCallback.getValue();
        if (onProgressCallback != null) {
            onProgressCallback.invoke();
        }

        // scanSupplier must hold a function at this point, because its value is invoked without a
        // null check.
        LongPair6 scanPair = (LongPair6) ((Function0) this.scanSupplier.getValue()).invoke();
        // The pair packs two ints into one long: high 32 bits first, low 32 bits second
        int firstInt = (int) (scanPair.packedValue >> 32);
        // For example, a packedValue of 0x0000000500000003 gives firstInt 5 and secondInt 3.
        int secondInt = (int) (scanPair.packedValue & 0xffffffffL);

        // Each intermediate image replaces the key in resultHolder, so it reflects the latest
        // progress log.
        String resultKey = ImageLogger.logProgress(imageLogEvent, imageResult, LoaderDefaults.loader, this.module, this.imageUrl, this.loadSource, this.cacheKey, scanCount, firstInt, secondInt);
        ResultValue resultValue = new ResultValue(resultKey);
        this.resultHolder.result = resultValue;
    }

    @Override
    public final void onScanUpdate(ImageDescriptor2 imageDescriptor2, ImageResult imageResult, long j) {
        Number scannum;
        if (imageResult != null) {
            Object scanDataObj = imageResult.getExtras().get("last_scan_num");
            if (scanDataObj instanceof Integer) {
                scannum = (Number) scanDataObj;
                if (scannum != null) {
                    this.lastScanNum.set(scannum.intValue());
                }
            }
        }
    }

    @Override
    public final void onCancellation(ImageLogEvent imageLogEvent, ImageDescriptor2 imageDescriptor2, long j) {
        ImageTrace imageTrace = this.trace;
        if (imageTrace != null) {
            // The lock makes the requestId check and the clear happen as one step. A trace for
            // another request is left in place.
            synchronized (imageTrace) {
                TraceState traceState = imageTrace.activeTrace;
                if (traceState != null && traceState.requestId == j) {
                    imageTrace.activeTrace = null;
                }
            }
        }
    }

    @Override
    public final void onSuccess(ImageLogEvent imageLogEvent, ImageDescriptor2 imageDescriptor2, Object result, long j) {
        ImageTrace imageTrace = this.trace;
        if (imageTrace != null) {
            imageTrace.finish(j);
        }

        // Clears the progress key from the last intermediate image before reporting success.
        this.resultHolder.result = null;
        // getAndSet(0) takes the final scan number and resets the counter in one step. For
        // example, after a last scan of 4, the loader receives 4 and the counter is back to 0.
        AtomicInteger finalScanNum = new AtomicInteger(this.lastScanNum.getAndSet(0));

        // LoaderDefaults.loader is read again and null-checked before each of the four reports, so
        // a missing loader skips that report.
        LoaderType loaderType1 = LoaderDefaults.loader;
        if (loaderType1 != null) {
            loaderType1.setLoaded(this.imageUrl, true);
        }

        LoaderType loaderType2 = LoaderDefaults.loader;
        if (loaderType2 != null) {
            loaderType2.setScanCount(this.imageUrl, finalScanNum, true);
        }

        LoaderType loaderType3 = LoaderDefaults.loader;
        if (loaderType3 != null) {
            loaderType3.logDuration(this.imageUrl, this.module.getModuleName(), j);
        }

        LoaderType loaderType4 = LoaderDefaults.loader;
        if (loaderType4 != null) {
            loaderType4.notifySuccess(this.imageUrl, this.module.getModuleName(), true, true);
        }

        // The callback stored in onStartCallback runs last, after all loader reporting.
        Function0 onStartCallback = (Function0) this.onStartCallback.getValue();
        if (onStartCallback != null) {
            onStartCallback.invoke();
        }
    }
}
