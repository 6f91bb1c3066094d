/*
 * Assembles a config map for an entity id from several sources, logs what it gathered, and sends
 * interaction events. fetchConfig layers local signal info, then extra info from the override or
 * default source unless disabled, then session signals from the fetcher. Later sources overwrite
 * earlier keys. It logs the keys and the elapsed time, then returns a read-only map paired with
 * any payload the fetch produced. dispatchEvent routes to logAndSend. The reader reports itself as
 * never ready or loaded and ignores the enable, option and level setters.
 */
package app.ui;

import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class LoggingConfigReader implements BaseMarker4 {
    public ActionBarConfigurable moduleInfo;
    public EventLogger9 logger;
    public SignalStore snapshot;
    public SignalsSource fetcher;
    public OriginSurface fetchParams;
    public java.util.Set allowedTypes;
    public LazyValue3 overrideSource;
    public LazyValue3 eventSink;
    public LazyValue3 defaultSource;
    public LazyValue3 localSource;
    public LazyValue3 dispatchSource;
    public Function0 shouldSkip;
    public boolean disabled;
    public boolean useOverride;

    /**
     * The flag picks the fetch path: true asks the fetcher for session signals together with a
     * payload, while false treats the fetcher as SessionSignals and pairs its result with null.
     * For example, local info {a=1}, extra info {a=2,b=3} and signals {c=4} give {a=2,b=3,c=4}.
     */
    public static final Pair2 fetchConfig(LoggingConfigReader reader, String entityId, boolean isDispatchEnabledKey) {
        long startedMs = SystemClock.elapsedRealtime();
        // An initial capacity of 128 leaves room for entries from all three sources without early
        // resizing.
        AbstractMap collected = new HashMap(128);
        SignalInfoRegistry signalInfoRegistry = (SignalInfoRegistry) reader.localSource.getValue();
        final String str = entityId;
        collected.putAll(signalInfoRegistry.getInfoMap(str));
        if (!reader.disabled) {
            LazyValue3 extraInfoStore = reader.useOverride ? reader.overrideSource : reader.defaultSource;
            ExtraInfoSource extraInfoSource = (ExtraInfoSource) extraInfoStore.getValue();
            collected.putAll(extraInfoSource.getExtraInfo(str));
        }
        SignalsSource signalsSource = reader.fetcher;
        OriginSurface params = reader.fetchParams;
        Pair2 dispatchPayload;
        if (isDispatchEnabledKey) {
            dispatchPayload = signalsSource.getSessionSignals(params, str);
        } else {
            // This path assumes the fetcher is a SessionSignals; any other type throws
            // ClassCastException here.
            SessionSignals legacy = (SessionSignals) signalsSource;
            ParamChecks.checkNotNull(params);
            dispatchPayload = CollectionUtils4.pair(SessionSignals.fetchSignals(legacy, params, str, null), null);
        }
        Map map = (Map) dispatchPayload.first;
        Object fetchPayload = dispatchPayload.second;
        collected.putAll(map);
        EventLogger9 eventLogger9 = reader.logger;
        String moduleName = reader.moduleInfo.getModuleName();
        // The elapsed time covers all three source reads and uses the monotonic clock, so wall
        // clock changes do not affect it.
        double durationMs = SystemClock.elapsedRealtime() - startedMs;
        SignalLogContext logContext = new SignalLogContext(0);
        java.util.Set keys = collected.keySet();
        ParamChecks.checkNotNullResult(keys);
        eventLogger9.logSignals(logContext, moduleName, str, ListUtils4.toList(keys), collected, durationMs);
        // The caller gets a read-only view, so no entries can be added after they were logged.
        return CollectionUtils4.pair(Collections.unmodifiableMap(collected), fetchPayload);
    }

    /**
     * attempt is 1 when the interaction was already logged for this item and 0 otherwise; it
     * selects the child node and is passed as a flag to the eligibility check. XOUT events go to
     * the dispatch source. Other interactions are sent only if their type is in allowedTypes and
     * the eligibility check returns false.
     */
    public final void logAndSend(EventPayload2 eventPayload, Config4 context, FeedItemModel2 data, InteractionType3 interactionType) {
        int attempt = CollectionUtils4.isInteractionLogged(interactionType, data) ? 1 : 0;
        ParamChecks.checkNotNullValue(eventPayload);
        ParamChecks.checkNotNullParam(context);
        TreeNode4 tree = MapUtils.getFeedNode(data, 1250617100);
        TreeNode4 node = ObjectHelpers.getChildAt(tree, 331541678, attempt);
        if (interactionType == InteractionType3.XOUT) {
            BaseMarker4 dispatchSource = MapUtils.unwrapLazy(this.dispatchSource);
            TreeNode4 it = ViewUtils.getSubtree(node, -417475140);
            ComponentContext3 config = CollectionUtils4.createConfigKey("itas-android", 1425916996);
            dispatchSource.dispatchEvent(context, interactionType, new MessageListHolder(config, it), eventPayload);
            return;
        }
        if (this.allowedTypes.contains(interactionType)) {
            TreeNode4 fieldSubtree = node.withFieldAt(485804567);
            ModelSource callback = new ModelSource(fieldSubtree);
            ContentType4 contentType = AdSignalsHelper.fromModel(callback);
            Function0 shouldSkip = this.shouldSkip;
            // A true result skips sending entirely.
            if (GestureEligibility.isGestureEligible(contentType, interactionType, shouldSkip, attempt != 0)) {
                return;
            }
            TreeNode4 sessionInfo = node.withFieldAt(-1634663484);
            ParamChecks.checkNotNull(sessionInfo);
            ComponentContext3 config2 = CollectionUtils4.createConfigKey("itas-android", 1074644888);
            PostListNode postEvent = new PostListNode(config2, sessionInfo);
            AtomicBoolean urlFlag = SignalUrlResolver.urlFlag;
            Number sampleRate = context.sampleRate;
            // The sample rate is used only when the context says sampling is on; otherwise the
            // dispatcher gets null for the sampled value.
            Number validSampleRate = context.hasSampling ? sampleRate : null;
            LazyValue3 sink = this.eventSink;
            SignalDispatcher dispatcher = (SignalDispatcher) sink.getValue();
            String sessionId = context.sessionId;
            if (validSampleRate != null) {
                dispatcher.dispatch(contentType, interactionType, postEvent, eventPayload, null, sessionId, SampleCalculator.sample(postEvent, validSampleRate.intValue()));
            } else {
                dispatcher.dispatch(contentType, interactionType, postEvent, eventPayload, null, sessionId, null);
            }
        }
    }

    @Override
    public final Map getConfig(String key) {
        // Uses the path without a payload and keeps only the map.
        ParamChecks.checkNotNullAt(key, 0);
        Pair2 pairFetchConfig = fetchConfig(this, key, false);
        Map unmodifiableMap = (Map) pairFetchConfig.first;
        return unmodifiableMap;
    }

    @Override
    public final Map getConfigForKey(String kind, String key) {
        // Only kind is used as the entity id; key is not passed on.
        ParamChecks.checkNotNullArg(kind);
        return getConfig(kind);
    }

    @Override
    public final Pair2 getConfigWithValue(String key) {
        ParamChecks.checkNotNull(key);
        return fetchConfig(this, key, true);
    }

    @Override
    public final Pair2 getConfigWithValueForKey(String kind, String key) {
        ParamChecks.checkNotNull(kind);
        return fetchConfig(this, kind, true);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void dispatchEvent(Config4 event, InteractionType3 context, Object data, Object payload) {
        FeedItemModel2 feedItem = (FeedItemModel2) data;
        logAndSend((EventPayload2) payload, event, feedItem, context);
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setOption(String key, boolean value, boolean persist, int duration) {
    }

    @Override
    public final void setLevel(int level, boolean persist, boolean flush) {
    }

    /**
     * This is the only setter with an effect: it clears the cache for this reader and key.
     */
    @Override
    public final void setTag(String key) {
        SignalMapHelper.clearCache(this, key);
    }

    @Override
    public final SignalStore getSnapshot() {
        return this.snapshot;
    }
}
