/*
 * One class serves two roles, chosen by kind. Kind 0 is an adapter: a no-argument success passes
 * the stored subject to the wrapped ResultCallback. Any other kind finishes a static location
 * share. It writes the end point on the marker keyed by the request target's hash, then either
 * sets the result future with a success message or annotates, logs and fails it with the
 * static-share error code.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ShareStaticLocationCallback implements VoidResultCallback, ErrorCallback {
    public final int kind;
    public final Object callback;
    public final Object subject;

    public ShareStaticLocationCallback(int kind, Object callback, Object subject) {
        this.kind = kind;
        this.callback = callback;
        this.subject = subject;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                throw ExceptionFactory.createAndThrow();
            default:
                Checks.requireNonNull(th);
                StaticShareRequest staticShareRequest = (StaticShareRequest) this.subject;
                QuickPerformanceLogger quickPerformanceLogger = staticShareRequest.logger;
                int hashCode = staticShareRequest.target.hashCode();
                quickPerformanceLogger.markerAnnotate(922882663, hashCode, "error", "share_static_location_failed");
                // The end point is written on failure as well, so for this kind both outcomes
                // close the marker.
                quickPerformanceLogger.markerPoint(922882663, hashCode, "perform_share_static_location_end");
                String str = staticShareRequest.logTag;
                String str2 = StringTable.getString(1691);
                ErrorLogger.logFailure(str, th, str2);
                // The same string-table text is used for the log entry and for the future's
                // failure message.
                FutureHelpers.failWithError((ResultFuture) this.callback, str2, ErrorCodeMapper.getErrorCode(Constants.SHARE_STATIC_ERROR));
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.callback).onSuccess(this.subject);
                return;
            default:
                StaticShareRequest staticShareRequest = (StaticShareRequest) this.subject;
                QuickPerformanceLogger quickPerformanceLogger = staticShareRequest.logger;
                quickPerformanceLogger.markerPoint(922882663, staticShareRequest.target.hashCode(), "perform_share_static_location_end");
                ((ResultFuture) this.callback).set(new LocationSharingResult("Static location shared successfully").build());
                return;
        }
    }
}
