/*
 * Builds add-to-cart tracking events for selector discovery, selector validation and post-click
 * signal flows. Each logging method turns its results into a map of string dimensions and a key
 * from SelectorKeys.buildKey, then calls logPdpUrlPatternStatus, which adds the URL pattern match
 * status when the context has one and hands off to logEvent. logEvent adds the affinage fallback
 * flag and forwards the event to eventLogger only while gate is open. logSelectorValidation marks
 * its context completed, so it reports at most once per context.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectorEventLogger {
    /**
     * Event types passed as the first argument by the logging methods below.
     */
    public static final TrackingEventType validationConfigResolved = TrackingEventType.VALIDATION_CONFIG_RESOLVED;
    public static final TrackingEventType selectorValidationFinished = TrackingEventType.SELECTOR_VALIDATION_FINISHED;
    public static final TrackingEventType selectorDiscoveryFinished = TrackingEventType.SELECTOR_DISCOVERY_FINISHED;
    public static final TrackingEventType postClickValidationFinished = TrackingEventType.POST_CLICK_VALIDATION_FINISHED;
    public static final TrackingEventType postClickSignalDiscoveryFinished = TrackingEventType.POST_CLICK_SIGNAL_DISCOVERY_FINISHED;
    /**
     * Checked on each logEvent call; when it is closed the event is simply dropped.
     */
    public LoggingGate gate;
    public AlternativeCommerceMessagingWrapper eventLogger;
    /**
     * Written into each event logEvent forwards, as config_with_affinage_fallback_enabled with the
     * text true or false.
     */
    public boolean affinageFallbackEnabled;

    /**
     * A null statusCode leaves the map untouched; otherwise 1, 2 and 3 give not_matched,
     * invalid_pattern and missing_pattern, and any other code, including 0, records matched.
     */
    public static final void logPdpUrlPatternStatus(TrackingEventType eventType, SelectorContext context, SelectorEventLogger logger, String selectorKey, Map map) {
        Number statusCode = context.statusCode;
        if (statusCode != null) {
            String status;
            switch (statusCode.intValue()) {
                case 1:
                    status = "not_matched";
                    break;
                case 2:
                    status = "invalid_pattern";
                    break;
                case 3:
                    status = "missing_pattern";
                    break;
                default:
                    status = "matched";
                    break;
            }
            map = MapEntries.plusEntry("pdp_url_pattern_match_status", status, map);
        }
        logger.logEvent(eventType, context, selectorKey, map);
    }

    /**
     * map must be non-null; context supplies the session id and page id, and the source is always
     * ADD_TO_CART.
     */
    public final void logEvent(TrackingEventType eventType, SelectorContext context, String tag, Map map) {
        NullChecks.requireNonNullValue(map);
        if (this.gate.isOpen()) {
            this.eventLogger.log(eventType, TrackingSource.ADD_TO_CART, context.sessionId, tag, context.pageId, MapEntries.plusEntry("config_with_affinage_fallback_enabled", String.valueOf(this.affinageFallbackEnabled), map));
        }
    }

    /**
     * context, interactionId, selectorId, outcome and map are required, reason may be null.
     * Outcome 1 logs timed_out, 2 cancelled and anything else discovered; clickEventTime is
     * stringified as a double, so 1500 becomes 1500.0.
     */
    public final void logPostClickSignalDiscovery(PostClickScope scope, SelectorContext context, Integer outcome, Integer reason, String interactionId, String selectorId, Map map, double clickEventTime) {
        ArgumentChecks.checkNotNullPair(context, interactionId);
        NullChecks.requireNonNullArgument(selectorId, 2);
        NullChecks.requireNonNullItem(outcome);
        NullChecks.requireNonNullMap(map);
        KeyValue interactionPair = CommonUtils.keyValue("interaction_id", interactionId);
        KeyValue clickTimePair = CommonUtils.keyValue("click_event_time", String.valueOf(clickEventTime));
        int outcomeValue = outcome.intValue();
        Map mutableMap = SelectorMap.toMutableMap(MapLiterals.mapWithTwoPairs("outcome", outcomeValue != 1 ? outcomeValue != 2 ? "discovered" : "cancelled" : "timed_out", interactionPair, clickTimePair));
        // Caller entries are copied after the defaults, so a caller key named outcome,
        // interaction_id or click_event_time replaces the computed value.
        mutableMap.putAll(map);
        // A null reason omits completion_reason; 1 gives interrupted_by_click, 2
        // observation_stopped and any other value document_replaced.
        if (reason != null) {
            String reasonName;
            switch (reason.intValue()) {
                case 1:
                    reasonName = "interrupted_by_click";
                    break;
                case 2:
                    reasonName = "observation_stopped";
                    break;
                default:
                    reasonName = "document_replaced";
                    break;
            }
            mutableMap.put("completion_reason", reasonName);
        }
        logPdpUrlPatternStatus(postClickSignalDiscoveryFinished, context, this, SelectorKeys.buildKey(scope, Collections.singletonList(selectorId)), mutableMap);
    }

    /**
     * Logs a post-click discovery with a null scope, the fixed SIGNAL_FINISHED_OUTCOME and no
     * extra dimensions, taking interaction id, selector id and click time from the signal.
     */
    public final void logPostClickSignalFinished(SelectorContext context, PostClickSignal signal, Integer reason) {
        String interactionId = signal.interactionId;
        String selectorId = signal.selectorId;
        double clickEventTime = signal.clickEventTime;
        logPostClickSignalDiscovery(null, context, Constants2.SIGNAL_FINISHED_OUTCOME, reason, interactionId, selectorId, EmptyMapHolder.INSTANCE, clickEventTime);
    }

    /**
     * reason is unboxed, so it must not be null; 0 records replaced_by_new_click and any other
     * value observation_stopped, while the outcome text comes from OutcomeNames for the fixed
     * VALIDATION_OUTCOME.
     */
    public final void logPostClickValidation(SelectorContext context, PostClickValidation validation, Integer reason) {
        TrackingEventType eventType = postClickValidationFinished;
        List selectorIds = Collections.singletonList(validation.selectorId);
        String buildKey = SelectorKeys.buildKey(validation.scope, selectorIds);
        KeyValue interactionPair = CommonUtils.keyValue("interaction_id", validation.interactionId);
        KeyValue clickTimePair = CommonUtils.keyValue("click_event_time", String.valueOf(validation.clickEventTime));
        KeyValue outcomePair = CommonUtils.keyValue("outcome", OutcomeNames.outcomeName(Constants2.VALIDATION_OUTCOME));
        logPdpUrlPatternStatus(eventType, context, this, buildKey, HashMapLiterals.hashMapWithThreePairs("completion_reason", reason.intValue() != 0 ? "observation_stopped" : "replaced_by_new_click", interactionPair, clickTimePair, outcomePair));
    }

    /**
     * list, outcome and reason are required. Outcome 1 logs not_found, 2 cancelled, else
     * discovered; candidate_count is the list size as text and the reason name comes from
     * ReasonNames.
     */
    public final void logSelectorDiscovery(SelectorContext context, Integer outcome, Integer reason, List list) {
        NullChecks.requireNonNullArgument(list, 1);
        NullChecks.requireNonNullArgument(outcome, 2);
        NullChecks.requireNonNullArgument(reason, 3);
        TrackingEventType eventType = selectorDiscoveryFinished;
        String buildKey = SelectorKeys.buildKey((PostClickScope) null, list);
        int outcomeValue = outcome.intValue();
        KeyValue outcomePair = CommonUtils.keyValue("outcome", outcomeValue != 1 ? outcomeValue != 2 ? "discovered" : "cancelled" : "not_found");
        KeyValue countPair = CommonUtils.keyValue("candidate_count", MiscUtils.sizeAsString(list));
        logPdpUrlPatternStatus(eventType, context, this, buildKey, HashMapLiterals.hashMapWithTwoPairs("completion_reason", ReasonNames.reasonName(reason), outcomePair, countPair));
    }

    /**
     * Runs only when the context has selectors and is not yet completed; completed is set before
     * any logging, so later calls for the same context do nothing. reason is unboxed and must not
     * be null.
     */
    public final void logSelectorValidation(SelectorContext context, Integer reason, String interactionId) {
        List list = context.selectors;
        if (list != null && !context.completed) {
            context.completed = true;
            List elements = context.elements;
            Number firstMatchMs = null;
            // A null elements list means no snapshot, which yields the no_snapshot outcome and
            // leaves out every per-element dimension.
            List copyToImmutableList = elements != null ? EventLogHelpers.copyToImmutableList(elements) : null;
            Number matchStart = context.matchStartMs;
            if (matchStart != null) {
                long longValue = matchStart.longValue();
                Number matchEnd = context.matchEndMs;
                if (matchEnd != null) {
                    // First-match time is reported only when both start and end times exist, as
                    // ElapsedTime.between of the two.
                    firstMatchMs = ElapsedTime.between(longValue, matchEnd.longValue());
                }
            }
            int reasonValue = reason.intValue();
            // Reason 0 maps to click, 1 to observation_stopped and any other value to url_changed.
            KeyValue reasonPair = CommonUtils.keyValue("completion_reason", reasonValue != 0 ? reasonValue != 1 ? "url_changed" : "observation_stopped" : "click");
            Integer snapshotState = copyToImmutableList == null ? Constants2.SNAPSHOT_ABSENT : Constants2.SNAPSHOT_PRESENT;
            AbstractMap mapOf = SelectorMap.toMutableMap(MapLiterals.mapWithOnePair("outcome", snapshotState.intValue() != 0 ? "no_snapshot" : "completed", reasonPair));
            if (copyToImmutableList != null) {
                AbstractCollection validationStatuses = CollectionSizing.newArrayListFor(copyToImmutableList);
                int index = 0;
                for (Object next : copyToImmutableList) {
                    int nextIndex = index + 1;
                    // The running index must not overflow past Integer.MAX_VALUE.
                    if (index < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw Failures.createAndThrow();
                    }
                    // One index:label entry per element, numbered from 0 and joined with commas.
                    validationStatuses.add(StringConcat.concat(index, ":", SelectorLabels.labelOf(((SelectorValidation) next).validationStatus)));
                    index = nextIndex;
                }
                mapOf.put("selector_validation_status", TextJoin.join(",", "", "", validationStatuses));
                if (firstMatchMs != null) {
                    SelectorDimensions.putLongString("selector_first_match_ms", mapOf, firstMatchMs.longValue());
                }
                AbstractCollection discoveryStatuses = CommonUtils.newArrayList();
                int discoveryIndex = 0;
                for (Object next : copyToImmutableList) {
                    int nextIndex = discoveryIndex + 1;
                    if (discoveryIndex < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw Failures.createAndThrow();
                    }
                    // Elements without a discovery result are skipped but keep their position, so
                    // results on the first and third elements give 0:same_element,2:no_candidates;
                    // 1 is same_element, 2 different_element, anything else no_candidates.
                    Number discoveryResult = ((SelectorValidation) next).discoveryResult;
                    if (discoveryResult != null) {
                        int intValue = discoveryResult.intValue();
                        discoveryStatuses.add(StringConcat.concat(discoveryIndex, ":", intValue != 1 ? intValue != 2 ? "no_candidates" : "different_element" : "same_element"));
                    }
                    discoveryIndex = nextIndex;
                }
                String discoveryStatus = TextJoin.join(",", "", "", discoveryStatuses);
                // An empty join means no element had a result, and the key is then left out.
                if (discoveryStatus.length() > 0) {
                    mapOf.put("discovery_comparison_status", discoveryStatus);
                }
                AbstractCollection clickableStatuses = CommonUtils.newArrayList();
                int clickableIndex = 0;
                for (Object next : copyToImmutableList) {
                    int nextIndex = clickableIndex + 1;
                    if (clickableIndex < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw Failures.createAndThrow();
                    }
                    // Same scheme for clickability: 1 is disabled_text, 2 enabled_text_missing and
                    // any other value clickable, with the key omitted when no element has a
                    // result.
                    Number clickableResult = ((SelectorValidation) next).clickableResult;
                    if (clickableResult != null) {
                        int intValue = clickableResult.intValue();
                        clickableStatuses.add(StringConcat.concat(clickableIndex, ":", intValue != 1 ? intValue != 2 ? "clickable" : "enabled_text_missing" : "disabled_text"));
                    }
                    clickableIndex = nextIndex;
                }
                String clickableStatus = TextJoin.join(",", "", "", clickableStatuses);
                if (clickableStatus.length() > 0) {
                    mapOf.put("selector_clickable_status", clickableStatus);
                }
                // Only the first configured id found is reported.
                Iterator iterator = copyToImmutableList.iterator();
                while (iterator.hasNext()) {
                    String configuredId = ((SelectorValidation) iterator.next()).configuredId;
                    if (configuredId != null) {
                        mapOf.put("configured_fromage_id", configuredId);
                        break;
                    }
                }
            }
            if (interactionId != null) {
                mapOf.put("interaction_id", interactionId);
            }
            TrackingEventType eventType = selectorValidationFinished;
            // With a snapshot, the event key is built from the snapshot's selector names instead
            // of context.selectors.
            if (copyToImmutableList != null) {
                ArrayList selectorNames = CollectionSizing.newArrayListFor(copyToImmutableList);
                list = selectorNames;
                for (SelectorValidation validation : (List<SelectorValidation>) copyToImmutableList) {
                    selectorNames.add(validation.selectorName);
                }
            }
            logPdpUrlPatternStatus(eventType, context, this, SelectorKeys.buildKey((PostClickScope) null, list), mapOf);
        }
    }
}
