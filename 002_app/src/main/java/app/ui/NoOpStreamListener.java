/*
 * Implements SyncAccountConfig as a listener that ignores every event. All void callbacks have
 * empty bodies, and the queries return false or null. The only state is the CacheLogger delegate
 * passed to the constructor and returned by getDelegate. Because no method reads its arguments,
 * null boxed Integer or Long values are accepted everywhere without unboxing. Calls may come in
 * any order and any number of times.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class NoOpStreamListener implements SyncAccountConfig {

   public final CacheLogger delegate;

   public NoOpStreamListener(CacheLogger delegate) {
      // The delegate is stored as given, even if null, and is never replaced because the field is
      // final.
      this.delegate = delegate;
   }

   @Override
   public void onErrorCode(int code, String label) {
   }

   @Override
   public void onErrorDetails(int code, int extra, String label, String detail) {
   }

   @Override
   public void onWarning(int code, String tag) {
   }

   /**
    * False, so a caller relying on this listener never retries for any channel offset, key or
    * flag.
    */
   @Override
   public boolean shouldRetry(Integer channelOffset, String key, String flag) {
      return false;
   }

   /**
    * Null for every code, so callers must tolerate a missing message.
    */
   @Override
   public String getMessageForCode(int code) {
      return null;
   }

   /**
    * Null rather than zero, so a caller unboxing the result into an int would hit a
    * NullPointerException.
    */
   @Override
   public Integer getCodeValue(int code) {
      return null;
   }

   /**
    * No limit is reported, and callers have to treat the null Integer as no value and supply their
    * own default.
    */
   @Override
   public Integer getLimit() {
      return null;
   }

   @Override
   public CacheLogger getDelegate() {
      return this.delegate;
   }

   /**
    * No record is fetched for any timestamp, key or value; null comes back.
    */
   @Override
   public Object fetchRecord(Long ts, String key, String value) {
      return null;
   }

   /**
    * Null for any index, so no DeltaQueueTracker is ever handed out.
    */
   @Override
   public DeltaQueueTracker getEntry(int input) {
      return null;
   }

   /**
    * The request code, flow id and scope holder are dropped, and nothing is launched in the scope.
    */
   @Override
   public void onRequest(int requestCode, StartFlowId startFlowId, CoroutineScopeHolder coroutineScopeHolder) {
   }

   @Override
   public void onStringMetric(String label, Integer priority) {
   }

   @Override
   public void onCountMetric(int metricId, Integer priority) {
   }

   /**
    * Timing results, including failed ones, are discarded rather than recorded.
    */
   @Override
   public void onTimingRecorded(Integer priority, Long timestamp, int elapsedMs, boolean failed) {
   }

   /**
    * The outcome is neither stored nor forwarded, so a delta outcome passed here is lost.
    */
   @Override
   public void onDeltaReady(ProcessingOutcome outcome) {
   }

   /**
    * The session, map, list and pair updates below all ignore their trace ids and payloads.
    */
   @Override
   public void onSessionUpdate(Integer traceId, int metricValue, long timestamp, boolean isFinal) {
   }

   @Override
   public void onMapUpdate(Integer traceId, Map delta, int durationMs) {
   }

   @Override
   public void onListUpdate(Integer traceId, String fieldOffset, List delta, int spanStartMs, int spanEndMs) {
   }

   @Override
   public void onPairUpdate(Integer priority, Long timestamp, int spanStartMs, int spanEndMs) {
   }

   /**
    * The Id lifecycle callbacks, from update through fail, take only a priority and do nothing
    * with it, even when it is null.
    */
   @Override
   public void onIdUpdate(Integer priority) {
   }

   @Override
   public void onLongUpdate(Integer priority, Long timestamp, int durationMs) {
   }

   @Override
   public void onIdStart(Integer priority) {
   }

   @Override
   public void onLongStart(Integer priority, Long timestamp, int durationMs) {
   }

   @Override
   public void onIntIdUpdate(int eventCode, Integer priority) {
   }

   @Override
   public void onIdPause(Integer priority) {
   }

   @Override
   public void onIdResume(Integer priority) {
   }

   @Override
   public void onIdStop(Integer priority) {
   }

   @Override
   public void onIdReset(Integer priority) {
   }

   @Override
   public void onIdComplete(Integer priority) {
   }

   @Override
   public void onIdCancel(Integer priority) {
   }

   @Override
   public void onLongUpdateV(Integer priority, Long timestamp, int endMs) {
   }

   @Override
   public void onLongUpdateW(Integer priority, Long timestamp, int spanEndMs) {
   }

   @Override
   public void onIdFinish(Integer priority) {
   }

   @Override
   public void onIdFail(Integer priority) {
   }

   /**
    * Named timings are dropped, and elapsed times are neither summed nor kept.
    */
   @Override
   public void onNamedTiming(String name, String tag, long elapsedMs, Long timestamp) {
   }

   @Override
   public void onNamedTimingAlt(String name, String tag, long elapsedMs, Long timestamp) {
   }

   /**
    * The flag, text and detailed update callbacks ignore their labels, categories, statuses and
    * success flags.
    */
   @Override
   public void onFlagUpdate(Long timestamp, String durationLabel, String category, boolean ok) {
   }

   @Override
   public void onTextUpdate(Long timestamp, String durationLabel, String category, String value) {
   }

   @Override
   public void onDetailedUpdate(Long timestamp, String durationLabel, String category, String status, String message, String code, boolean success) {
   }

   @Override
   public void onFlagEvent(Long timestamp, String durationLabel, String category, boolean ok) {
   }

   @Override
   public void onPairEvent(String durationLabel, String category, Long timestamp) {
   }

   @Override
   public void onItem(ItemEvent input) {
   }

   @Override
   public void onNamedEvent(Integer priority, Long timestamp, String label) {
   }

   /**
    * Failures are ignored whatever the retry flag says, and no throwable is logged or rethrown.
    */
   @Override
   public void onFailure(FailureInfo info, Throwable throwable, boolean retry) {
   }

   @Override
   public void onDismiss(FailureInfo info) {
   }

   @Override
   public void onFlagNotice(Long timestamp, String durationLabel, String category, boolean ok) {
   }

   @Override
   public void onTextNotice(Long timestamp, String durationLabel, String level, String label) {
   }

   @Override
   public void onFullEvent(Integer priority, Long timestamp, String durationLabel, String category, boolean ok) {
   }

   @Override
   public void onFullEventAlt(Integer priority, Long timestamp, String durationLabel, String category, boolean ok) {
   }

   /**
    * Span start and end events are not paired or matched with each other.
    */
   @Override
   public void onSpanStart(SpanEvent span) {
   }

   @Override
   public void onSpanEnd(SpanEvent span) {
   }

   /**
    * The segment callbacks below ignore indexes and durations, so out-of-range or negative values
    * cause no error.
    */
   @Override
   public void onSegment(SegmentInfo segment, int index) {
   }

   @Override
   public void onSegmentStart(int index) {
   }

   @Override
   public void onSegmentData(int index, int durationMs, String label, long timestamp) {
   }

   @Override
   public void onSegmentDetail(int index, int durationMs, String label, String category, long timestamp) {
   }

   @Override
   public void onSegmentUpdate(int index, int durationMs, String label, long timestamp) {
   }

   @Override
   public void onSegmentEnd(int index) {
   }

   @Override
   public void onSegmentRetry(int index, int durationMs, String label, long duration) {
   }

   @Override
   public void onSegmentSkip(int index) {
   }

   @Override
   public void onSegmentName(int index, String label, long duration) {
   }

   @Override
   public void onSegmentNameAlt(int index, String label, long duration) {
   }

   @Override
   public void onQueueUpdate(int index, Long timestamp) {
   }

   @Override
   public void onQueueStart(int index) {
   }

   @Override
   public void onQueueEnd(int index) {
   }

   /**
    * The channel, range, index and marker callbacks likewise accept any values, including null
    * channels.
    */
   @Override
   public void onChannelUpdate(Integer channel) {
   }

   @Override
   public void onRangeUpdate(long timestamp, long value, boolean success, int index) {
   }

   @Override
   public void onFlagPair(int index, int durationMs, boolean metricValue, boolean hasMetric) {
   }

   @Override
   public void onIndexUpdate(int index, Integer channel) {
   }

   @Override
   public void onIndexUpdateAlt(int index, Integer channel) {
   }

   @Override
   public void onMarker(MarkerEvent marker) {
   }

   @Override
   public void onMarkerEnd(MarkerEvent marker) {
   }

   /**
    * The slot, tag and key callbacks do nothing with their channels, priorities or timestamps.
    */
   @Override
   public void onSlotStart(Integer channel) {
   }

   @Override
   public void onSlotEnd(Integer channel) {
   }

   @Override
   public void onSlotUpdate(Integer channel) {
   }

   @Override
   public void onSlotIndex(int index, Integer channel) {
   }

   @Override
   public void onSlotRange(int index, long duration, int endTimestamp) {
   }

   @Override
   public void onSlotName(String channel, Integer name) {
   }

   @Override
   public void onSlotReady(Integer priority) {
   }

   @Override
   public void onSlotFinish(Integer priority) {
   }

   @Override
   public void onSlotLabel(String channel, Integer priority) {
   }

   @Override
   public void onSlotCancel(Integer priority) {
   }

   @Override
   public void onTagUpdate(int durationMs, String startTimestamp) {
   }

   @Override
   public void onTagDetail(int index, int startTimestamp, String duration, String label) {
   }

   @Override
   public void onTagStart(int duration) {
   }

   @Override
   public void onTagEnd(int durationMs) {
   }

   @Override
   public void onKeyUpdate(String durationMs, Integer endTimestamp) {
   }

   @Override
   public void onPairSize(int index, int durationMs) {
   }

   @Override
   public void onPairIndex(int index, Integer durationMs) {
   }

   /**
    * Frame events, including drops and seeks, change no state here.
    */
   @Override
   public void onFrame(FrameInfo frame) {
   }

   @Override
   public void onFrameAlt(FrameInfo frame) {
   }

   @Override
   public void onFrameStart(int startTimestamp) {
   }

   @Override
   public void onFrameEnd(int durationMs) {
   }

   @Override
   public void onFrameSkip(int endTimestamp) {
   }

   @Override
   public void onFrameDrop(int index) {
   }

   @Override
   public void onFrameHold(int index) {
   }

   @Override
   public void onFrameResume(int endTimestamp) {
   }

   @Override
   public void onFrameSeek(int endTimestamp) {
   }

   @Override
   public void onPairName(String label, String name) {
   }

   @Override
   public void onFlagName(Long timestamp, String durationLabel, String category, boolean ok) {
   }

   /**
    * Successful delta receipts are not counted.
    */
   @Override
   public void onReceiveDeltaSuccess(int index, Long timestamp) {
   }

   /**
    * There is nothing to release: the delegate reference stays set after tearDown, and the other
    * methods keep working.
    */
   @Override
   public void tearDown() {
   }
}
