/*
 * Records one mutation's lifecycle as a performance marker. The constructor builds a not-started
 * marker. onStartFlow begins the flow and schedules a task on the shared scope. The annotate and
 * mark methods then attach keys and named points while the flow runs. Each repeated point name is
 * counted in keyCounts so every repeat gets a distinct ordinal name. finishMutation writes those
 * counts and the dispatch keys, then picks an end outcome from a short code. Each end method
 * prefixes its reason, calls the base end and then releaseInstance, which clears the pending task
 * and drops the session registered under the marker's instance key.
 */
package app.ui;

import com.facebook.pando.Summary;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutationFlowLogger extends AbstractFlowLogger implements SessionFactory11 {
    /**
     * Process-wide flag that starts true. The first onStartFlow of any instance flips it to false
     * with compareAndSet, so only that first start annotates true.
     */
    public static final AtomicBoolean startedOnce = ObjectHelpers.newAtomicBoolean(true);
    public volatile String sessionId;
    /**
     * Task scheduled by onStartFlow on sharedState. releaseInstance replaces it with the result of
     * InteropUtils.clearListener.
     */
    public volatile TaskHandle pendingTask;
    public final boolean enabled;
    public final TaskScope sharedState;
    /**
     * Last value passed to setTransport. Zero is annotated as GRAPH_QL and any other value as
     * REALTIME.
     */
    public volatile Integer transport;
    /**
     * Maps an event name to the number of times markEventWithDetail has recorded it. It is keyed
     * by the bare name, not the ordinal-prefixed one, and finishMutation reads it back.
     */
    public final ConcurrentHashMap keyCounts = ComposeUtils2.newConcurrentMap();
    public final long timeoutMs;

    /**
     * The marker's source is fixed to APP and its flow id to Constants2.PRIMARY_ID. l and i are
     * handed to the marker unchanged, alongside a fixed 200L.
     */
    public MutationFlowLogger(QuickPerformanceLogger quickPerformanceLogger, DeltaLoggerListener deltaLoggerListener, TouchMode touchMode, MarkerDefinition definition, LoggerStateProvider loggerStateProvider, Long l, java.util.Map map, int i, long j, boolean z) {
        super(null, quickPerformanceLogger, map, false, loggerStateProvider, false, null, 104, null);
        FlowSource2 flowSource2 = FlowSource2.APP;
        Integer i2 = Constants2.PRIMARY_ID;
        ConcurrentHashMap newConcurrentMap = ComposeUtils2.newConcurrentMap();
        MarkerStatus status = MarkerStatus.NOT_STARTED;
        Marker9 marker = new Marker9(null, touchMode, definition, status, flowSource2, i2, l, newConcurrentMap, i, 200L, false, false, false, false);
        this.marker = marker;
        this.listener = deltaLoggerListener;
        this.childFlows = null;
        // The shared state is built from the same source and marker object, so both describe the
        // same flow.
        this.state = MapFactory2.newSharedState(flowSource2, marker);
        this.timeoutMs = j;
        this.enabled = z;
        // This scope is the one onStartFlow passes to RefreshAction.schedule.
        this.sharedState = CoroutineRunner.scopeOf(NoOpFeedState.MAIN);
    }

    /**
     * Runs after every end path. Clears the scheduled task, then removes the registry entry stored
     * under the marker's instance key. Only if an entry was found is that session also removed
     * from activeSessions; a missing key leaves both collections unchanged.
     */
    private final void releaseInstance() {
        this.pendingTask = InteropUtils.clearListener(this.pendingTask);
        SessionRegistry registry = SessionFactory11.REGISTRY;
        int instanceKey = this.marker.instanceKey;
        AbstractMap instances = SessionRegistry.instancesByKey;
        Integer key = instanceKey;
        Object session = instances.get(key);
        instances.remove(key);
        if (session != null) {
            SessionRegistry.activeSessions.remove(session);
        }
    }

    /**
     * Final step for a mutation. It annotates the context's primary and secondary keys, the thread
     * id when the target is a DirectThreadKey, and every event count above one, then ends the flow
     * from s. 2 succeeds; 3 fails with a pooled reason; 4 cancels with "mutation_cancelled"; 216
     * fails with "mutation_dropped"; any other value fails with "unknown_action". For example, s =
     * 7 reaches onEndFlowFail("unknown_action"), and the base end receives "reason:
     * unknown_action".
     */
    public static final void finishMutation(MutationFlowLogger mutationFlowLogger, DispatchContext context, short s) {
        String str;
        Marker9 marker = ((AbstractFlowLogger) mutationFlowLogger).marker;

        mutationFlowLogger.markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.PRIMARY_ID), context.primaryKey);

        mutationFlowLogger.markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.SECONDARY_ID), context.secondaryKey);

        Object target = context.getTarget();
        if (target instanceof DirectThreadKey) {
            DirectThreadKey directThreadKey = (DirectThreadKey)target;

            // A thread key whose threadId is null adds no thread annotation.
            if (directThreadKey == null || (str = directThreadKey.threadId) == null) {
                str = null;
            }
            if (str != null) {
                ContinuationSink.annotateString(mutationFlowLogger, marker, Constants2.THREAD_ID, str);
            }
        }

        // Annotate every event name that was recorded more than once
        Iterator entryIterator = CollectionUtils4.entryIterator(mutationFlowLogger.keyCounts);
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
            // Events seen once are skipped. An event recorded three times is annotated under the
            // PREFIX field name joined by "_" to the event name, with value 3.
            if (StringResolver2.entryIntValue(entry) > 1) {
                 Object key = entry.getKey();
                 mutationFlowLogger.markerAnnotate(marker, CommonUtils.joinWithSeparator("_", SendMessageFieldNames.getSendMessageFieldName(Constants2.PREFIX), CollectionUtils4.keyString(key)), StringResolver2.entryIntValue(entry));
            }
        }

        // Success returns here, so the failure and cancel paths below never run for it.
        if (s == 2) {
            mutationFlowLogger.onEndFlowSucceed(null);
            return;
        }
        String str2;
        if (s != 3) {
            if (s != 4) {
                str2 = s != 216 ? "unknown_action" : "mutation_dropped";
            } else {
                mutationFlowLogger.onEndFlowCancel("mutation_cancelled");
                return;
            }
        } else {
            str2 = StringPool.lookupString(1310);
        }
        mutationFlowLogger.onEndFlowFail(str2);
    }

    /**
     * Resolves the numeric event id to its name through MessageEventNames and records it without
     * detail text, so the repeat counting applies.
     */
    public static void markEvent(MutationFlowLogger mutationFlowLogger, Marker9 marker, Integer num) {
        markEventWithDetail(mutationFlowLogger, marker, MessageEventNames.getMessageEventName(num), null);
    }

    /**
     * Reads the stored count for str and adds one. It adds a marker point whose name carries an
     * ordinal for repeats, then writes the new count back. For example, the third call for "x"
     * adds point "3rd_x" and leaves keyCounts at x = 3, and a seventh call adds "N-th_x".
     */
    public static final void markEventWithDetail(MutationFlowLogger mutationFlowLogger, Marker9 marker, String str, String str2) {
        ConcurrentHashMap concurrentHashMap = mutationFlowLogger.keyCounts;
        int intCount = HashUtils3.unwrapCount(ObjectHelpers2.getNumber(str, concurrentHashMap)) + 1;
        // Repeated events get an ordinal prefix: "2nd_", "3rd_", "4th_", "5th_", then "N-th_"
        String concat;
        if (intCount == 1) {
            concat = str;
        } else if (intCount == 2) {
            concat = StringUtils.concat("2nd_", str);
        } else if (intCount == 3) {
            concat = StringUtils.concat("3rd_", str);
        } else if (4 <= intCount && intCount < 6) {
            concat = StringUtils.concat(StringUtils.concatIntWith(intCount, "th_"), str);
        } else {
            concat = StringUtils.concat("N-th_", str);
        }
        CommonUtilsKt.addMarkerPointWithName(marker, concat, str2, mutationFlowLogger);

        // The count is stored only after the point is added, under the unprefixed name, so every
        // repeat of an event shares one counter.
        ViewUtils.updateCount(str, concurrentHashMap, intCount);
    }

    /**
     * Rejects null, resolves the string to a source-type constant and annotates that constant's
     * name rather than the raw string.
     */
    public final void annotateSourceType(String sourceType) {
        Preconditions.requireNonNull(sourceType);
        markerAnnotate(this.marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.SOURCE_TYPE), SourceTypeResolver.resolve(sourceType).name());
    }

    @Override
    public final void annotateDgwTimings(DgwTimings dgwTimings) {
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = this.qpl;
        Marker9 marker = this.marker;
        int markerId = marker.markerRef.id;
        int instanceKey = marker.instanceKey;
        Preconditions.requireNonNull(lightweightQuickPerformanceLogger);
        MarkerEditor survivePolicy = lightweightQuickPerformanceLogger.withMarker(markerId, instanceKey);
        survivePolicy.point("dgw_request_start", dgwTimings.requestStart);
        survivePolicy.point("dgw_request_end", dgwTimings.requestEnd);
        survivePolicy.point("dgw_request_ack_start", dgwTimings.requestAckStart);
        survivePolicy.point("dgw_request_ack_end", dgwTimings.requestAckEnd);
        survivePolicy.point("dgw_network_start", dgwTimings.networkStart);
        survivePolicy.point("dgw_network_end", dgwTimings.networkEnd);
        survivePolicy.point("dgw_parse_start", dgwTimings.parseStart);
        survivePolicy.point("dgw_parse_end", dgwTimings.parseEnd);
        survivePolicy.annotate("dgw_parsed_bytes", dgwTimings.parsedBytes);
        survivePolicy.markerEditingCompleted();
    }

    @Override
    public final void annotateError(int i, String str) {
        Marker9 marker = this.marker;
        markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.ERROR_DOMAIN), "GraphQLErrorDomain");
        markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.ERROR_CODE), i);
        ContinuationSink.annotateString(this, marker, Constants2.ERROR_MESSAGE, str);
    }

    @Override
    public final void annotateDimensions(int i, int i2) {
        Marker9 marker = this.marker;
        markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.WIDTH), i);
        markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.HEIGHT), i2);
    }

    @Override
    public final void setSessionId(String str) {
        Preconditions.requireNonNull(str);
        this.sessionId = str;
        ContinuationSink.annotateString(this, this.marker, Constants2.SESSION_ID, str);
    }

    @Override
    public final void annotateFlowTag(String str) {
        if (str != null) {
            ContinuationSink.annotateString(this, this.marker, Constants2.FLOW_TAG_KEY, str);
        }
    }

    @Override
    public final void annotateMutationId(String str) {
        Preconditions.requireNonNull(str);
        ContinuationSink.annotateString(this, this.marker, Constants2.MUTATION_ID, str);
    }

    @Override
    public final void annotateSurface(String str) {
        Preconditions.requireNonNull(str);
        ContinuationSink.annotateString(this, this.marker, Constants2.SURFACE, str);
    }

    /**
     * num is unboxed, so it must be non-null. The stored field and the annotation are both updated
     * on every call.
     */
    @Override
    public final void setTransport(Integer num) {
        this.transport = num;
        markerAnnotate(this.marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.TRANSPORT), num.intValue() != 0 ? "REALTIME" : "GRAPH_QL");
    }

    @Override
    public final void logSummary(Summary summary) {
        SummaryReporter.DEFAULT.report(summary, this.qpl, this.marker.markerRef.id, this.marker.instanceKey);
    }

    /**
     * Each numeric value that is present is annotated twice, as an int and as its decimal string:
     * a statusCode of 404 gives 404 and "404". requestName is annotated on every call, while the
     * thread id, counts and payload are skipped when null.
     */
    @Override
    public final void annotateRequestDetails(Integer statusCode, Integer byteCount, String threadId, String requestName, String payload) {
        if (threadId != null) {
            ContinuationSink.annotateString(this, this.marker, Constants2.THREAD_ID, threadId);
        }
        Marker9 marker = this.marker;
        ContinuationSink.annotateString(this, marker, Constants2.SHIMMER, requestName);
        if (statusCode != null) {
            String key = SendMessageFieldNames.getSendMessageFieldName(Constants2.STATUS_CODE);
            int intValue = statusCode.intValue();
            markerAnnotate(marker, key, intValue);
            markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.STATUS_TEXT), String.valueOf(intValue));
        }
        if (byteCount != null) {
            String key = SendMessageFieldNames.getSendMessageFieldName(Constants2.BYTES);
            int intValue = byteCount.intValue();
            markerAnnotate(marker, key, intValue);
            markerAnnotate(marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.BYTES_TEXT_EVENT_REQUEST), String.valueOf(intValue));
        }
        if (payload != null) {
            ContinuationSink.annotateString(this, marker, Constants2.PAYLOAD, payload);
        }
    }

    /**
     * Each of these wrappers records one event through markEvent, so repeated calls get ordinal
     * names and counts.
     */
    @Override
    public final void markRequestSent() {
        markEvent(this, this.marker, Constants2.BYTES_TEXT_EVENT_REQUEST);
    }

    @Override
    public final void markResponseReceived() {
        markEvent(this, this.marker, Constants2.PAYLOAD);
    }

    @Override
    public final void markDetail(String str) {
        Preconditions.requireNonNull(str);
        markEventWithDetail(this, this.marker, MessageEventNames.getMessageEventName(Constants2.STATUS_TEXT), str);
    }

    @Override
    public final void markParseStart() {
        markEvent(this, this.marker, Constants2.STATUS_CODE);
    }

    @Override
    public final void markParseEnd() {
        markEvent(this, this.marker, Constants2.BYTES);
    }

    /**
     * Detail becomes "status=sending" when asBooleanValue is true, or "status=sent" when the
     * second check passes. Otherwise the event is recorded with a null detail.
     */
    @Override
    public final void markSendStatus(Boolean bool) {
        String str;
        boolean asBooleanValue = BooleanUtils.asBooleanValue(bool);
        String str2 = null;
        if (asBooleanValue) {
            str = "sending";
        } else if (CollectionUtils4.booleanOrDefault(bool, false)) {
            str = "sent";
        } else {
            str = null;
        }

        if (str != null) {
            str2 = StringUtils.concat("status=", str);
        }
        markEventWithDetail(this, this.marker, MessageEventNames.getMessageEventName(Constants2.SEND_STATUS), str2);
    }

    @Override
    public final void markAck() {
        markEvent(this, this.marker, Constants2.HEIGHT);
    }

    @Override
    public final void markRetry() {
        markEvent(this, this.marker, Constants2.RETRY);
    }

    @Override
    public final void markTimeout() {
        markEvent(this, this.marker, Constants2.WIDTH);
    }

    @Override
    public final void annotateIsForward(boolean z) {
        markerAnnotate(this.marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.IS_FORWARD), z);
    }

    @Override
    public final void annotateIsOptimisticThread(boolean z) {
        markerAnnotate(this.marker, StringTable3.lookupString(63), z);
    }

    @Override
    public final void annotateThreadId(String str) {
        if (str != null) {
            ContinuationSink.annotateString(this, this.marker, Constants2.THREAD_ID, str);
        }
    }

    @Override
    public final Integer getInstanceKey() {
        return this.marker.instanceKey;
    }

    /**
     * The timestamp argument is not used; only the event is recorded.
     */
    @Override
    public final void onAppBackgrounded(long j) {
        markEvent(this, this.marker, Constants2.ERROR_DOMAIN);
    }

    @Override
    public final void onAppForegrounded() {
        markEvent(this, this.marker, Constants2.ERROR_CODE);
    }

    /**
     * Every end method prefixes the text passed to the base end, then calls releaseInstance; only
     * this one skips the null check on its argument.
     */
    @Override
    public final void onEndFlowCancel(String str) {
        super.onEndFlowCancel(StringUtils.concat("reason: ", str));
        releaseInstance();
    }

    @Override
    public final void onEndFlowFail(String str) {
        Preconditions.requireNonNull(str);
        super.onEndFlowFail(StringUtils.concat("reason: ", str));
        releaseInstance();
    }

    /**
     * Builds the success text from "instanceKey: " with the marker's key and ", startTimestamp: "
     * with its timestamp. It combines that with ", data: " plus str when str is non-null, or with
     * an empty string otherwise.
     */
    @Override
    public final void onEndFlowSucceed(String str) {
        String str2;
        if (str != null) {
            str2 = StringUtils.concat(", data: ", str);
        } else {
            str2 = "";
        }
        int i = this.marker.instanceKey;
        Long l = this.marker.startTimestamp;

        StringBuilder sb = CollectionUtils4.startBuilder(i, "instanceKey: ");
        sb.append(", startTimestamp: ");
        sb.append(l);
        super.onEndFlowSucceed(CollectionUtils4.joinWithSuffix(str2, sb));
        releaseInstance();
    }

    @Override
    public final void onEndFlowTimeout(String str) {
        Preconditions.requireNonNull(str);
        super.onEndFlowTimeout(StringUtils.concat("reason: ", str));
        releaseInstance();
    }

    /**
     * Begins the flow under the name "US2S.start". It then annotates whether this call was the
     * first to flip startedOnce, and schedules pendingTask on sharedState. That task is what
     * releaseInstance later clears.
     */
    @Override
    public final void onStartFlow() {
        AbstractFlowLogger.beginFlow(this, this, "US2S.start", new FlowStartCallback(this, 8));
        boolean compareAndSet = startedOnce.compareAndSet(true,false);
        markerAnnotate(this.marker, SendMessageFieldNames.getSendMessageFieldName(Constants2.STARTED_ONCE), compareAndSet);
        this.pendingTask = RefreshAction.schedule(this, null, this.sharedState, 52);
    }
}
