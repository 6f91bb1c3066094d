/*
 * Logs provider-linking analytics events and tags wearables events with a prefix generated once
 * per process and reused afterwards. The two wearables methods differ in where the event comes
 * from: the app-wide logger with a sampling check, or a session-bound logger without one. Both
 * hand the event to logProviderEvent. logLinkingEvent builds a separate linking event and turns
 * the numeric event and entry-point codes into strings; logLinkingSuccess is its success
 * shorthand.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;

public final class ProviderLinkingLogger {
    /**
     * Static and shared by every caller; null until the first wearables event, then kept for the
     * rest of the process.
     */
    public static String sessionPrefix;
    public static final ProviderLinkingLogger INSTANCE = new ProviderLinkingLogger(0);

    public ProviderLinkingLogger() {
    }

    /**
     * Writes the prefix, the event type as provider_linking_event_name and the product id, then
     * logs; callers decide on sampling.
     */
    public static void logProviderEvent(LoggableValue type, AnalyticsEvent event, String prefix) {
        // The field name is stored encoded in the shared byte table.
        byte[] bytes = Arrays.copyOfRange(EncodedStrings.BYTES, 0, 10);
        // Each copied byte is lowered by the same fixed amount, and the bytes become the key
        // through the platform default charset.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - 35 - 58);
        }
        event.putString(new String(bytes), prefix);
        event.putValue(type, "provider_linking_event_name");
        event.putString("product_id", ProductIdProvider.getProductId());
        event.log();
    }

    public final void logWearablesProviderEvent(ProviderSource type) {
        String str;
        // The lock makes concurrent first calls agree on one prefix instead of each storing its
        // own.
        synchronized (this) {
            str = sessionPrefix;
            if (str == null) {
                str = CommonHelpers.concat("provider_linking_", UuidGenerator.generate());
                sessionPrefix = str;
            }
        }
        AnalyticsEvent event = new EventLoggerBuilder(AppContext.instance).build().createEvent("ig_wearables_provider_linking");
        if (event.isSampled()) {
            logProviderEvent(type, event, str);
        }
    }

    public final void logWearablesProviderEventForSession(ProviderSource type, AnalyticsModule delegate, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Preconditions.checkNotNullParameter(delegate);
        String str;
        synchronized (this) {
            str = sessionPrefix;
            if (str == null) {
                str = CommonHelpers.concat("provider_linking_", UuidGenerator.generate());
                sessionPrefix = str;
            }
        }
        AnalyticsEvent event = EventLoggerFactory.forSession(delegate, userSession).createEvent("ig_wearables_provider_linking");

        logProviderEvent(type, event, str);
    }

    /**
     * Uses the session logger when a session is given, else the app-wide one, and writes fields
     * only if the event is sampled. Both int codes are unboxed inside that branch, so a null code
     * there throws. errorType and error may be null, as logLinkingSuccess passes them.
     */
    public static final void logLinkingEvent(ErrorType errorType, ActionType action_type, LinkingStatus status, AnalyticsModule delegate, UserSession session, Integer event_name, Integer linking_flow_entry_point, String attemptId, String error) {
        Preconditions.checkNotNullParameter(delegate);
        String attemptId2 = AttemptIdProvider.getAttemptId(attemptId);
        EventLoggerFactory logger = session != null ? EventLoggerFactory.forSession(delegate, session) : new EventLoggerBuilder(AppContext.instance).build();
        AnalyticsEvent linkingEvent = logger.createEvent("unified_wearables_provider_linking_event");
        if (linkingEvent.isSampled()) {
            String eventNameString;
            // Codes 0, 1, 2, 6 and 7 have their own names; every other code, 3 to 5 included,
            // becomes COLD_START_SESSION.
            switch (event_name.intValue()) {
                case 0:
                    eventNameString = "REQUEST";
                    break;
                case 1:
                    eventNameString = "ACCOUNT_SCREEN";
                    break;
                case 2:
                    eventNameString = "CONNECT_SCREEN";
                    break;
                case 6:
                    eventNameString = "LINK_STATE";
                    break;
                case 7:
                    eventNameString = "REPLY";
                    break;
                default:
                    eventNameString = "COLD_START_SESSION";
                    break;
            }
            linkingEvent.putString("event_name", eventNameString);
            linkingEvent.putString("attempt_id", attemptId2);
            linkingEvent.putValue(status.value, "status");
            String str = "FOA_INSTAGRAM_ANDROID";
            linkingEvent.putString("component", str);
            Long timestampMs = ViewUtils.getTimestamp();
            str = FieldNameTable.lookupString(123);
            linkingEvent.putLong(str, timestampMs);
            linkingEvent.putValue(action_type.value, "action_type");
            linkingEvent.putValue(errorType, "error_type");
            linkingEvent.putString("error", error);
            linkingEvent.putValue(DeviceType.FOA, "event_logging_source");
            String linkingFlowStr;
            // Entry points 0 and 1 take their strings from lookup tables; any other value is
            // logged as unlink.
            switch (linking_flow_entry_point.intValue()) {
                case 0:
                    linkingFlowStr = SecondaryStringTable.lookupString(49);
                    break;
                case 1:
                    linkingFlowStr = StringTable.lookupString(1439);
                    break;
                default:
                    linkingFlowStr = "unlink";
                    break;
            }
            linkingEvent.putString("linking_flow_entry_point", linkingFlowStr);
            linkingEvent.putString("provider_name", "instagram");
            linkingEvent.putString("product_id", ProductIdProvider.getProductId());
            linkingEvent.log();
        }
    }

    public static final void logLinkingSuccess(AnalyticsModule delegate, UserSession session, Integer event_name, Integer linking_flow_entry_point, String attemptId) {
        // Success shorthand: LINKING action and SUCCESS status, with no error type and no error
        // text.
        logLinkingEvent(null, ActionType.LINKING, LinkingStatus.SUCCESS, delegate, session, event_name, linking_flow_entry_point, attemptId, null);
    }

    public ProviderLinkingLogger(int i) {
    }
}
