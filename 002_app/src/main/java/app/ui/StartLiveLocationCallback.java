/*
 * Completes a start-live-location request. On success it submits a LocationUpdateTask in start
 * mode to the context's task runner, sets the shared context's sharing flag to true, writes the
 * start end point and sets the future with a success message. On failure it annotates the marker,
 * logs under the request's log tag and fails the future with the START_ERROR code. The failure
 * path leaves the sharing flag unchanged.
 */
package app.ui;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

public final class StartLiveLocationCallback implements ResultCallback {
    public final StaticShareRequestHolder request;
    public final SettableFuture future;
    public final LiveLocationContext state;

    public StartLiveLocationCallback(SettableFuture settableFuture, LiveLocationContext locationContext, StaticShareRequestHolder requestHolder) {
        this.state = locationContext;
        this.request = requestHolder;
        this.future = settableFuture;
    }

    @Override
    public void onError(Throwable th) {
        Checks.requireNonNull(th);
        StaticShareRequest staticShareRequest = this.request;
        QuickPerformanceLogger quickPerformanceLogger = staticShareRequest.logger;
        int hashCode = staticShareRequest.target.hashCode();
        quickPerformanceLogger.markerAnnotate(922882663, hashCode, "error", "start_live_location_failed");
        quickPerformanceLogger.markerPoint(922882663, hashCode, "perform_start_share_location_end");
        String str = staticShareRequest.logTag;
        String str2 = StringTable.getString(1692);
        ErrorLogger.logFailure(str, th, str2);
        FutureHelpers.failWithError(this.future, str2, ErrorCodeMapper.getErrorCode(Constants.START_ERROR));
    }

    @Override
    public void onSuccess(Object obj) {
        Checks.requireNonNull(obj);
        LiveLocationContext locationContext = this.state;
        LocationTaskRunner taskRunner = locationContext.taskRunner;
        Context context = locationContext.context;
        UserSession userSession = locationContext.userSession;
        final Integer num = Constants.START_MODE;
        // The task is only submitted, not awaited, so sharing turns true and the future completes
        // even if the background work later fails.
        taskRunner.executor.submit(new LocationUpdateTask(context, userSession, taskRunner, num));
        // StopLiveLocationCallback sets this same context flag back to false when sharing ends.
        locationContext.sharing = true;
        StaticShareRequest staticShareRequest = this.request;
        QuickPerformanceLogger quickPerformanceLogger = staticShareRequest.logger;
        // The marker instance id is the hash of the request target, the same key the static-share
        // failure and success paths use.
        quickPerformanceLogger.markerPoint(922882663, staticShareRequest.target.hashCode(), "perform_start_share_location_end");
        this.future.set(new LocationSharingResult("Live location sharing session started").build());
    }
}
