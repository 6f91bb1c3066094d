/*
 * Records video playback insights into keyed JSON writers. logInsights fetches the writer under
 * the logger's lock. With no writer it keeps up to eight entries per dedup key; otherwise, when
 * the logging gate allows, it writes per-asset fields and top-level maximums. At session end the
 * listener is removed from the store and the three LRU maps are cleared.
 */
package app.ui;

import java.util.List;

public final class VideoInsightsLogger implements AppLifecycleListener3 {
    public LazyValue3 loggingGate;
    public InsightsStore insightsStore;
    public InsightsListener insightsListener;
    public TypedLruMap loggedInsights;
    public TypedLruMap insightsCache;
    public TypedLruMap pendingInsights;

    public static final void updateMaxValue(JsonWriter2 jsonWriter, long value) {
        // A positive value is written only if it exceeds the value already stored under the same key.
        if (value <= 0) return;
        java.util.Map fields = jsonWriter.getFields();
        String key = StringTable3.lookupString(88);
        Number current = ModifierChain2.mapGetNumber(key, fields);
        // Example: with 5000 stored, a value of 4000 leaves the field as it is and 6000 replaces
        // it.
        long prev = (current != null) ? current.longValue() : 0L;
        if (value > prev) {
            jsonWriter.put(key, value);
        }
    }

    public static final void updateVideoPlaybackTimeMax(JsonWriter2 jsonWriter, long value) {
        // Written only if it exceeds the stored video_playback_time_ms_max.
        Number currentObj = ModifierChain2.mapGetNumber("video_playback_time_ms_max", jsonWriter.getFields());
        long current = HashUtils3.longOrZero(currentObj);
        // Unlike updateMaxValue, this method has no positivity check on the value.
        if (value > current) {
            jsonWriter.put("video_playback_time_ms_max", value);
        }
    }

    public static final void logInsights(VideoInsightsLogger logger, String assetId, String dedupKey, int playbackNumber, long playbackTimeMs, long videoLength) {
        InsightsEntry entry = new InsightsEntry(logger, assetId, dedupKey, playbackNumber, playbackTimeMs, videoLength);
        JsonWriter2 writer;
        synchronized (logger) {
            writer = logger.insightsStore.get("ig_applied_insights_logging", dedupKey);
            if (writer == null) {
                List list = UiHelpers.getOrCreateList(dedupKey, logger.loggedInsights);
                // Entries beyond the eighth for a dedup key are dropped.
                if (list.size() < 8) {
                    list.add(entry);
                }
            }
        }
        if (writer == null) return;
        // The gate is checked only after the lock is released.
        if (!CollectionUtils4.isLoggingEnabled(logger.loggingGate)) return;

        writer.setScope(ScopeType.ALL, assetId);
        writer.putScoped(assetId, "video_playback_time_ms", playbackTimeMs);
        long loopParam = (long) playbackNumber;
        writer.putScoped(assetId, "video_loops", loopParam);
        // The per-asset length is written only when positive; updateMaxValue skips non-positive
        // values too.
        if (videoLength > 0) {
            writer.putScoped(assetId, StringTable3.lookupString(88), videoLength);
        }
        updateMaxValue(writer, videoLength);
        // The top-level video_loops is overwritten by each call rather than kept as a maximum.
        writer.put("video_loops", loopParam);
        updateVideoPlaybackTimeMax(writer, playbackTimeMs);
    }

    @Override
    public final void onSessionWillEnd() {
        InsightsStore insightsStore = this.insightsStore;
        InsightsListener listener = this.insightsListener;
        Preconditions.requireNonNull(listener);
        // The listener list is guarded by its own lock.
        List insightsStoreListeners = insightsStore.listeners;
        List list = insightsStoreListeners;
        synchronized (list) {
            // The list's own monitor guards its removal.
            insightsStoreListeners.remove(listener);
        }
        synchronized (this) {
            this.loggedInsights.clear();
            this.insightsCache.clear();
            this.pendingInsights.clear();
        }
    }
}
