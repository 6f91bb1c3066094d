/*
 * Ends the live location session that belongs to the stored thread, using the session list
 * delivered to onSuccess. An empty list, or a list with no active session for this thread,
 * annotates the performance marker keyed by instanceKey's hash and fails the future with the
 * END_ERROR code. When a session matches, the stop parameters are bundled and a
 * StopLiveLocationCallback is wrapped in a StopFallbackCallback. The session id is then parsed and
 * a request to the end-session endpoint is attached to Dispatcher. The same future and marker key
 * pass down that chain, so the later callbacks settle this caller's result.
 */
package app.ui;

import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class EndLiveLocationCallback implements ResultCallback {
    /**
     * Source of the performance logger (builderConfig) used for every marker annotation and point
     * here; it is also handed on to StopLiveLocationCallback.
     */
    public final RequestBuilderState tracker;
    public final SettableFuture future;
    public final LiveLocationClient client;
    public final LocationSource source;
    public final LocationUpdater updater;
    /**
     * Its hashCode is the marker instance id in each annotate and point call here and in the stop
     * callback, so every step writes to the same marker instance.
     */
    public final String instanceKey;
    public final String threadId;
    public final LiveLocationContext state;

    public EndLiveLocationCallback(LocationSource locationSource, SettableFuture settableFuture, LiveLocationClient liveLocationClient, LocationUpdater locationUpdater, LiveLocationContext locationContext, RequestBuilderState requestState, String str, String str2) {
        this.tracker = requestState;
        this.instanceKey = str;
        this.future = settableFuture;
        this.client = liveLocationClient;
        this.source = locationSource;
        this.updater = locationUpdater;
        this.threadId = str2;
        this.state = locationContext;
    }

    @Override
    public void onError(Throwable th) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onSuccess(Object obj) {
        LiveLocationSession liveLocationSession;
        // The result is cast unchecked, so anything other than an AbstractCollection throws
        // ClassCastException before the null check runs.
        AbstractCollection abstractCollection = (AbstractCollection) obj;
        Checks.requireNonNull(abstractCollection);
        // An empty list fails the future at once and sends no request; the annotation text comes
        // from the string table.
        if (abstractCollection.isEmpty()) {
            RequestBuilderState requestState = this.tracker;
            QuickPerformanceLogger quickPerformanceLogger = requestState.builderConfig;
            int hashCode = this.instanceKey.hashCode();
            quickPerformanceLogger.markerAnnotate(922880014, hashCode, "error", StringTable.getString(2379));
            SettableFuture settableFuture = this.future;
            Integer num = Constants.END_ERROR;
            int code = ErrorCodeMapper.getErrorCode(num);
            FutureHelpers.failWithError(settableFuture, ErrorCodeMapper.getErrorMessage(num), code);
            return;
        }
        String str = this.threadId;
        Iterator it = abstractCollection.iterator();
        // Find the first active session that belongs to this thread
        while (true) {
            if (!it.hasNext()) {
                // Running past the last element leaves null, which the next branch reports as no
                // matching session.
                liveLocationSession = null;
                break;
            }
            obj = it.next();
            liveLocationSession = (LiveLocationSession) obj;
            // Both tests must pass. With sessions [A on another thread, B on this thread but
            // inactive, C on this thread and active], the loop skips A and B and stops at C.
            if (Checks.areEqual(liveLocationSession.threadId, str) && LiveSessionUtils.isActive(liveLocationSession)) {
                break;
            }
        }
        LiveLocationSession liveLocationSession2 = liveLocationSession;
        RequestBuilderState requestState2 = this.tracker;
        QuickPerformanceLogger quickPerformanceLogger2 = requestState2.builderConfig;
        String str2 = this.instanceKey;
        int hashCode2 = str2.hashCode();
        // Fails with the same END_ERROR code and message as the empty case; only the marker
        // annotation tells the two apart.
        if (liveLocationSession2 == null) {
            quickPerformanceLogger2.markerAnnotate(922880014, hashCode2, "error", "no_matching_active_session");
            SettableFuture settableFuture2 = this.future;
            Integer num2 = Constants.END_ERROR;
            int code2 = ErrorCodeMapper.getErrorCode(num2);
            FutureHelpers.failWithError(settableFuture2, ErrorCodeMapper.getErrorMessage(num2), code2);
            return;
        }
        // Start point of the stop step; StopLiveLocationCallback writes the matching end point in
        // both its failure and success paths.
        quickPerformanceLogger2.markerPoint(922880014, hashCode2, "perform_stop_share_location_start");
        LiveLocationClient liveLocationClient = this.client;
        LocationSource locationSource = this.source;
        LocationUpdater locationUpdater = this.updater;
        Checks.requireNonNull(liveLocationClient);
        // Carries client, source, updater, thread id and session together so the fallback callback
        // gets them as one object.
        StopSessionParams stopParams = new StopSessionParams();
        stopParams.client = liveLocationClient;
        stopParams.source = locationSource;
        stopParams.updater = locationUpdater;
        String str3 = liveLocationSession2.threadId;
        Checks.checkNotNull(str3);
        stopParams.threadId = str3;
        stopParams.session = liveLocationSession2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LiveLocationContext locationContext = this.state;
        SettableFuture settableFuture3 = this.future;
        // Reuses this future and instanceKey, so the stop result settles the caller's future and
        // closes the same marker.
        StopLiveLocationCallback stopCallback = new StopLiveLocationCallback(liveLocationSession2, settableFuture3, locationContext, requestState2, str2);
        LiveLocationClient sessionClient = stopParams.client;
        // From here on, failures, including an unparsable session id, go through the fallback
        // rather than directly to the future.
        StopFallbackCallback fallbackCallback = new StopFallbackCallback(stopCallback, stopParams, liveLocationSession2);
        String str4 = liveLocationSession2.sessionId;
        Checks.checkNotNull(str4);
        Long l = NumberParsing.parseSessionId(str4);
        // A null parse result counts as an invalid id: the fallback gets an error and no request
        // is built.
        if (l == null) {
            fallbackCallback.onError(new Throwable("Existing session ID is invalid"));
            return;
        }
        UserSession session = sessionClient.userSession;
        String str5 = liveLocationSession2.threadId;
        Checks.checkNotNull(str5);
        long longValue = l.longValue();
        ApiRequestBuilder newRequest = RequestFactory.newRequest(FactoryHolder.factory, DefaultSource.INSTANCE, session);
        newRequest.path = "direct_v2/threads/broadcast/end_live_location_session/";
        newRequest.put("thread_id", str5);
        // The parsed numeric id is sent, not the original string; the same Long is also given to
        // EndSessionCallback.
        newRequest.putLong("live_location_session_id", longValue);
        ApiRequest request = newRequest.build();
        request.callback = new EndSessionCallback(fallbackCallback, liveLocationSession2, session, sessionClient, l);
        // onSuccess returns without waiting; the outcome reaches the future only through
        // EndSessionCallback and the chain it was given.
        Dispatcher.attach(request);
    }
}
