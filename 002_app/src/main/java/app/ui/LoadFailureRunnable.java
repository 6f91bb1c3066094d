/*
 * Reports an image load failure to a media request. It builds a LOAD_FAILURE result from the error
 * code, message and stack held in the load info, then passes that result and the asset to
 * onLoadResult. The work runs inside a Systrace section when tracing is enabled.
 */
package app.ui;

import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

public final class LoadFailureRunnable implements Runnable {
    public final MediaRequest callback;
    public final FetchUri request;
    public final ImageLoadInfo result;

    @NeverInline
    public LoadFailureRunnable(FetchUri fetchUri, MediaRequest mediaRequest, ImageLoadInfo result) {
        this.callback = mediaRequest;
        this.request = fetchUri;
        this.result = result;
    }

    @Override
    public final void run() {
        MediaRequest tuple = this.callback;
        FetchUri asset = this.request;
        ImageLoadInfo imageInfo = this.result;
        boolean z = FeatureFlags9.enabled;
        // The section opens only when this trace check passes; each exit path checks again before
        // closing it.
        if (Systrace.A0G(1L)) {
            SystraceTracer.beginSection(StringPool.get(602), 2072788395);
        }
        try {
            int errorCode = imageInfo.errorCode;
            String exceptionMessage = imageInfo.message;
            FailureReason2 reason = FailureReason2.LOAD_FAILURE;
            // A null stack is replaced by "undefined", so the result never carries a null stack
            // string.
            String errorStack = imageInfo.stack != null ? imageInfo.stack : "undefined";
            LoadResult3 loadResult = new LoadResult3(reason, exceptionMessage, errorStack, errorCode);
            tuple.onLoadResult(asset, loadResult);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(857606247);
            }
            throw e;
        }
        if (Systrace.A0G(1L)) {
            SystraceTracer.endSection(1244330446);
        }
    }
}
