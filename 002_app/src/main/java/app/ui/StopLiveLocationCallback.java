/*
 * Completes the last step of ending a live location session. On success it submits a
 * LocationUpdateTask in stop mode, clears the context's sharing flag, writes the stop end point
 * and sets the future with a success message. Errors reported to onError, and exceptions thrown
 * inside the success path, end the same way. The marker gets a reason annotation and an end point,
 * the error is logged, and the future fails with the STOP_ERROR code.
 */
package app.ui;

import android.content.Context;

import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

public final class StopLiveLocationCallback implements VoidResultCallback {
    public final RequestBuilderState logHolder;
    public final SettableFuture future;
    public final LiveLocationContext state;
    public final String instanceKey;
    public final LiveLocationSession session;

    public StopLiveLocationCallback(LiveLocationSession liveLocationSession, SettableFuture settableFuture, LiveLocationContext locationContext, RequestBuilderState requestState, String str) {
        this.state = locationContext;
        this.session = liveLocationSession;
        this.logHolder = requestState;
        this.instanceKey = str;
        this.future = settableFuture;
    }

    @Override
    public void onError(Throwable th) {
        Checks.requireNonNull(th);
        QuickPerformanceLogger quickPerformanceLogger = this.logHolder.builderConfig;
        int hashCode = this.instanceKey.hashCode();
        quickPerformanceLogger.markerAnnotate(922880014, hashCode, "error", "stop_live_location_failed");
        quickPerformanceLogger.markerPoint(922880014, hashCode, "perform_stop_share_location_end");
        ErrorLogger.logError(StringTable.getString(853), "Failed to stop background location updates", th);
        SettableFuture settableFuture = this.future;
        Integer num = Constants.STOP_ERROR;
        int code = ErrorCodeMapper.getErrorCode(num);
        FutureHelpers.failWithError(settableFuture, ErrorCodeMapper.getErrorMessage(num), code);
    }

    @Override
    public void onSuccess() {
        // The try covers the submit and the flag change, so an exception from submit leaves
        // sharing unchanged and sends the call to the failure branch instead of completing the
        // future.
        try {
            final LiveLocationContext locationContext = this.state;
            LocationTaskRunner taskRunner = locationContext.taskRunner;
            Context context = locationContext.context;
            UserSession userSession = locationContext.userSession;
            final Integer num = Constants.STOP_MODE;
            taskRunner.executor.submit(new LocationUpdateTask(context, userSession, taskRunner, num));
            locationContext.sharing = false;
            // The end point uses instanceKey's hash, matching the start point that
            // EndLiveLocationCallback wrote before the stop request.
            this.logHolder.builderConfig.markerPoint(922880014, this.instanceKey.hashCode(), "perform_stop_share_location_end");
            this.future.set(new LocationSharingResult("Live location sharing session stopped").build());
        } catch (Exception e) {
            QuickPerformanceLogger quickPerformanceLogger = this.logHolder.builderConfig;
            int hashCode = this.instanceKey.hashCode();
            // This reason differs from onError's, so the marker shows whether the caller failed or
            // the local update step threw.
            quickPerformanceLogger.markerAnnotate(922880014, hashCode, "error", "stop_background_updates_failed");
            quickPerformanceLogger.markerPoint(922880014, hashCode, "perform_stop_share_location_end");
            ErrorLogger.logError(StringTable.getString(853), "Failed to stop background location updates", e);
            SettableFuture settableFuture = this.future;
            Integer num2 = Constants.STOP_ERROR;
            int code = ErrorCodeMapper.getErrorCode(num2);
            FutureHelpers.failWithError(settableFuture, ErrorCodeMapper.getErrorMessage(num2), code);
        }
    }
}
