/*
 * Logs analytics for actions on an algorithm request and maps three enums to values used
 * elsewhere. logRequestAction builds one event, fills it only when remote config reports it
 * loggable, then sends it. The static helpers turn enum ordinals into an expiry window in seconds,
 * a show state and a filter state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AlgoRequestHelper {

    public static final AlgoRequestHelper INSTANCE = new AlgoRequestHelper(0);

    public AlgoRequestHelper() {}

    public final void logRequestAction(RequestAction requestAction, RequestData data, ModuleInfo moduleInfo, UserSession session) {
        // Session, module info and data must all be non-null before the logger is built from the
        // first two.
        ComposerUtils.requireAllNonNull(session, moduleInfo, data);

        String eventName = "threads_your_algo_request_action";
        AnalyticsEvent8 event = RemoteConfigHelper.createEntry(AnalyticsFactory2.createLogger(moduleInfo, session).createEvent(eventName), 989);

        // When the event is not loggable, nothing is filled or sent.
        if (RemoteConfigHelper.isLoggable(event)) {
            event.putString("request_id", data.requestId);
            event.putEnum(requestAction, "request_action");

            // isPrivate drives both the type and the visibility, so a private request is always
            // logged as PRIVATE_DEAR_ALGO together with PRIVATE.
            RequestType requestType = data.isPrivate ? RequestType.PRIVATE_DEAR_ALGO : RequestType.ORIGINAL_POST;
            event.putEnum(requestType, "request_type");

            RequestVisibility requestVisibility = data.isPrivate ? RequestVisibility.PRIVATE : RequestVisibility.PUBLIC;
            event.putEnum(requestVisibility, "request_visibility");

            RequestStatus2 requestStatus = data.isExpired ? RequestStatus2.EXPIRED : RequestStatus2.ACTIVE;
            event.putEnum(requestStatus, StringTable.get(651));

            // Time remaining is always sent as null, while expiry is sent twice: once as a status
            // enum and once as a boolean.
            event.putIntOrNull("time_remaining_seconds", null);
            event.putBoolean("is_expired", data.isExpired);

            AnalyticsSessionHelper.logModuleName(event, moduleInfo);
            event.logEvent();
        }
    }

    /**
     * Ordinals 0 to 3 map to seven days, three days, one day and zero seconds; for example,
     * ordinal 1 gives 3 * 86400 = 259200. Any further ordinal throws.
     */
    public static final long getExpiryWindowSeconds(ExpiryDuration duration) {
        int ordinal = duration.ordinal();
        if (ordinal == 0) {
            return 604800L;
        }
        if (ordinal == 1) {
            return 259200L;
        }
        if (ordinal == 2) {
            return 86400L;
        }
        if (ordinal == 3) {
            return 0L;
        }
        throw ComposerUtils.noWhenBranchMatched();
    }

    public static final ShowState toShowState(DisplayMode displayMode) {
        int ordinal = displayMode.ordinal();
        if (ordinal == 0) {
            return ShowState.SHOW_MORE;
        }
        if (ordinal == 1) {
            return ShowState.SHOW_LESS;
        }
        throw ComposerUtils.noWhenBranchMatched();
    }

    public static final FilterState2 toFilterState(FilterKind filterKind) {
        int ordinal = filterKind.ordinal();
        if (ordinal == 0) {
            return FilterState2.ALL;
        }
        if (ordinal == 1) {
            return FilterState2.ACTIVE;
        }
        if (ordinal == 2) {
            return FilterState2.EXPIRED;
        }
        throw ComposerUtils.noWhenBranchMatched();
    }

    public AlgoRequestHelper(int i) {}
}
