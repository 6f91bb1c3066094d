/*
 * Tracks one cancellable share-sheet subscription together with its ranking session id.
 * clearSubscriptionState detaches and cancels the subscription. logError sends a sampled analytics
 * error event tagged with the current ranking session id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ShareSheetSubscriptionManager {
    public int retryCount;
    public long requestTimestamp;
    public Cancelable4 subscription;
    public UserSession userSession;
    public Long lastTimestamp;
    public String requestId;
    public String rankingSessionId;
    public AtomicBoolean isActive;
    public Function1 onResult;

    /**
     * The fields are cleared before cancel is called, so the manager holds no reference even if
     * cancel throws. A thrown exception is logged with the user id and not rethrown, which needs
     * userSession to be set.
     */
    public static final void clearSubscriptionState(ShareSheetSubscriptionManager shareSheetSubscriptionManager) {
        Cancelable4 cancelable4 = shareSheetSubscriptionManager.subscription;
        shareSheetSubscriptionManager.subscription = null;
        shareSheetSubscriptionManager.rankingSessionId = null;
        if (cancelable4 != null) {
            try {
                cancelable4.cancel();
            } catch (Exception e) {
                ErrorLogger2.logError("ShareSheetSubscriptionManager.clearSubscriptionState", null, shareSheetSubscriptionManager.userSession.userId, e);
            }
        }
    }

    /**
     * The ranking session id is read at call time, so it is null after clearSubscriptionState. The
     * fields are added and the event logged only when the event is sampled.
     */
    public final void logError(String str) {
        UserSession userSession = this.userSession;
        String str2 = this.rankingSessionId;
        String string = StringTable.lookup(669);
        Preconditions.requireNonNull(userSession);
        AnalyticsLogger eventLogger = EventLoggerFactory.getEventLogger(null, userSession);
        AnalyticsEvent3 newEvent = eventLogger.newEvent(StringTable.lookup(569));
        if (newEvent.isSampled()) {
            AtomicFactory2.setEventName(newEvent, string);
            newEvent.put(StringTable.lookup(538), "error");
            newEvent.put("ranking_session_id", str2);
            newEvent.put("error_message", str);
            ActionBarUtils.logEvent(newEvent);
        }
    }
}
