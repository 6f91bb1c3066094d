/*
 * Builds and sends analytics events for sharing, contact and account-linking flows through one
 * CrosspostCallbackAlt made per logger. Each public log method checks its inputs and gathers
 * event-specific string pairs into an insertion-ordered map. It passes that map to buildParams,
 * which puts a timestamp, the user type, the content type and the surface in front, and then hands
 * the result to logEvent. logEvent adds the fields every event shares: the logger's session id and
 * parsed user id, fixed gate and product values, and one default flag. The id is fixed at
 * construction, so every event sent with one logger instance carries the same session id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class AnalyticsLogger4 {
    public final String sessionId;
    public final CrosspostCallbackAlt crosspostCallback;
    public final UserSession session;
    public final Long userId;

    @NeverInline
    public AnalyticsLogger4(UserSession userSession) {
        // The session is checked before anything is built from it, and the callback created from
        // it is kept alongside it.
        Preconditions.requireNonNull(userSession);
        CrosspostCallbackAlt callback = new CrosspostCallbackAlt(userSession);
        this.session = userSession;
        this.crosspostCallback = callback;
        // Generated once here, so every event passed through this logger reuses this id.
        this.sessionId = ViewUtils.generateId();
        // Parsed from the session's user id string and kept as a boxed Long, which logEvent
        // forwards unchanged with each event.
        this.userId = NumberParser.parseLongOrNull(userSession.userId);
    }

    /**
     * Static so any logger can be passed in; the one default flag value fills both flag arguments,
     * and map becomes the event's parameters.
     */
    public static final void logEvent(EventSource2 source, AnalyticsLogger4 logger, String eventType, java.util.Map map) {
        CrosspostCallbackAlt crosspostCallbackAlt = logger.crosspostCallback;
        Boolean flag = ComposeUtils.defaultFlag();
        crosspostCallbackAlt.log(source, FoaGate.PRIMARY, ProductType3.INSTAGRAM, flag, flag, logger.userId, eventType, logger.sessionId, map);
    }

    /**
     * Returns a new LinkedHashMap whose first four keys are timestamp_ms (the current wall-clock
     * millis as a string), user_type, content_type and a looked-up key holding surface, followed
     * by the entries of map. A caller key equal to one of these replaces the value but keeps the
     * first position, because LinkedHashMap keeps the first insertion order. For example, map
     * {user_type: x} leaves user_type second with value x. A null map adds nothing.
     */
    public static final LinkedHashMap buildParams(String userType, String contentType, String surface, java.util.Map map) {
        Pair2 userTypePair = CollectionUtils4.stringPair("user_type", userType);
        Pair2 contentTypePair = CollectionUtils4.stringPair("content_type", contentType);
        Pair2 surfacePair = CollectionUtils4.stringPair(StringConstants2.getStringByIndex(497), surface);
        LinkedHashMap map2 = MapFactory.linkedMapOf(PairArrays.withLeadingPair("timestamp_ms", String.valueOf(System.currentTimeMillis()), userTypePair, contentTypePair, surfacePair));
        if (map != null) {
            map2.putAll(map);
        }
        return map2;
    }

    /**
     * Shorthand for logEvent with event type interaction and the standard parameters from
     * buildParams.
     */
    @NeverInline
    public static final void logInteraction(EventSource2 source, AnalyticsLogger4 logger, String userType, String contentType, String surface, java.util.Map map) {
        logEvent(source, logger, "interaction", buildParams(userType, contentType, surface, map));
    }

    /**
     * Logs a mutation under the contact-mutation source. The parameters start with a looked-up key
     * holding extraFlag, then is_success, contact_count and latency_ms. error_code is appended
     * only when errorCode is non-null, and buildParams then puts the timestamp and shared fields
     * ahead of all of these.
     */
    public final void logContactMutation(String userType, String contentType, String surface, String errorCode, int contactCount, long latencyMs, boolean isSuccess, boolean extraFlag) {
        NullChecks.checkBothNotNull(userType, contentType);
        Preconditions.checkIndex(surface, 2);
        Pair2 successPair = CollectionUtils4.stringPair("is_success", String.valueOf(isSuccess));
        Pair2 contactCountPair = CommonUtils.intPair("contact_count", contactCount);
        Pair2 latencyPair = CollectionUtils4.stringPair("latency_ms", String.valueOf(latencyMs));
        AbstractMap params = MapFactory.linkedMapOf(PairArrays.withLeadingPair(StringLookup3.lookupString(189), String.valueOf(extraFlag), successPair, contactCountPair, latencyPair));
        if (errorCode != null) {
            params.put("error_code", errorCode);
        }
        logEvent(EventSource2.CONTACT_MUTATION, this, "mutation", buildParams(userType, contentType, surface, params));
    }

    /**
     * Same layout as logContactMutation, but for single sends: latency_ms leads, followed by
     * is_success, attempt_number and recipient_count. For latencyMs 250 and isSuccess true, these
     * parameters begin latency_ms="250", is_success="true".
     */
    public final void logMutationLatency(String userType, String contentType, String surface, String errorCode, int attemptNumber, int recipientCount, long latencyMs, boolean isSuccess) {
        NullChecks.checkBothNotNull(userType, contentType);
        Preconditions.checkIndex(surface, 2);
        Pair2 successPair = CollectionUtils4.stringPair("is_success", String.valueOf(isSuccess));
        Pair2 attemptPair = CommonUtils.intPair("attempt_number", attemptNumber);
        Pair2 recipientPair = CommonUtils.intPair("recipient_count", recipientCount);
        AbstractMap params = MapFactory.linkedMapOf(PairArrays.withLeadingPair("latency_ms", String.valueOf(latencyMs), successPair, attemptPair, recipientPair));
        if (errorCode != null) {
            params.put("error_code", errorCode);
        }
        logEvent(EventSource2.SINGLE_SEND, this, "mutation", buildParams(userType, contentType, surface, params));
    }

    /**
     * Logs a multi-send result. attemptedCount and sentCount are unboxed with intValue, so both
     * must be non-null. permalinkResolutionLatencyMs and errorCode are optional and only added
     * when present. permalinkResolutionOutcome is checked before any pair is built.
     */
    public final void logMutationResult(Integer attemptedCount, Integer sentCount, Long permalinkResolutionLatencyMs, String userType, String contentType, String surface, String errorCode, String permalinkResolutionOutcome, int totalAttempts, int recipientCount, long metricValue, boolean isSuccess) {
        NullChecks.checkBothNotNull(userType, contentType);
        Preconditions.checkIndex(surface, 2);
        Preconditions.checkNonNull(permalinkResolutionOutcome);
        Pair2 successPair = CollectionUtils4.stringPair("is_success", String.valueOf(isSuccess));
        Pair2 attemptsPair = CommonUtils.intPair("total_attempts", totalAttempts);
        Pair2 recipientPair = CommonUtils.intPair("recipient_count", recipientCount);
        AbstractMap params = MapFactory.linkedMapOf(successPair, attemptsPair, recipientPair, CollectionUtils4.stringPair(StringTable.get(1486), String.valueOf(metricValue)), CollectionUtils4.stringPair("permalink_resolution_outcome", permalinkResolutionOutcome));
        if (errorCode != null) {
            params.put("error_code", errorCode);
        }
        // Added after error_code, so the order is the five initial pairs, the optional error_code,
        // attempted_count, sent_count, and then the optional latency.
        MapPuts.putInt("attempted_count", params, attemptedCount.intValue());
        MapPuts.putInt("sent_count", params, sentCount.intValue());
        if (permalinkResolutionLatencyMs != null) {
            params.put("permalink_resolution_latency_ms", String.valueOf(permalinkResolutionLatencyMs.longValue()));
        }
        logEvent(EventSource2.MULTI_SEND, this, "mutation", buildParams(userType, contentType, surface, params));
    }

    /**
     * Logs a share sheet toggle. The surface is always share_sheet, and the event type comes from
     * a key table rather than the mutation or interaction literals. The flag is stored in its
     * string form, and contextValue is added only when non-null.
     */
    public final void logShareSheetEvent(String userType, String contentType, String contextValue, boolean flagValue) {
        Preconditions.checkIndex(contentType, 1);
        AbstractMap params = MapFactory.linkedMapOf(PairArrayFactory.single(StringConstants.lookupString(13), String.valueOf(flagValue)));
        if (contextValue != null) {
            params.put(StringTable.get(2248), contextValue);
        }
        logEvent(EventSource2.SHARE_SHEET_TOGGLE, this, LoggingKeyStrings.get(325), buildParams(userType, contentType, "share_sheet", params));
    }

    /**
     * Logs a share sheet tap as an interaction. tap_outcome comes first, then the context value
     * and upsell_strategy, each skipped when null.
     */
    public final void logShareSheetTap(String userType, String contentType, String tapOutcome, String contextValue, String upsellStrategy) {
        Preconditions.checkIndex(contentType, 1);
        AbstractMap params = MapFactory.linkedMapOf(PairArrayFactory.single("tap_outcome", tapOutcome));
        if (contextValue != null) {
            params.put(StringTable.get(2248), contextValue);
        }
        if (upsellStrategy != null) {
            params.put("upsell_strategy", upsellStrategy);
        }
        logInteraction(EventSource2.SHARE_SHEET_TAP, this, userType, contentType, "share_sheet", params);
    }

    /**
     * Logs an account unlink with the user type fixed to unlinked. Unlike the other mutation
     * methods, error_code is put without a null check, next to a looked-up flow key with a fixed
     * value and a leading pair whose value is linking_flow.
     */
    public final void logUnlinked(String contentType, String surface, String errorCode) {
        SharedHelpers.checkArgs(contentType, 1, surface);
        EventSource2 source = EventSource2.ACCOUNT_UNLINK;
        Pair2 errorPair = CollectionUtils4.stringPair("error_code", errorCode);
        Pair2 flowPair = CollectionUtils4.stringPair(StringTable.get(41), "ig_linking");
        logEvent(source, this, "mutation", buildParams("unlinked", contentType, surface, MapBuilders.linkedMapWith(StringTable.get(2872), "linking_flow", errorPair, flowPair)));
    }
}
