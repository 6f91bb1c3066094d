/*
 * Records one delta-processing flow as a performance marker: the sync engine's annotate calls
 * become key/value annotations on appMarker and its log calls become timed points on it.
 * Annotations that arrive before the marker is on are queued and replayed in arrival order once
 * onStartLogger has started the marker. Timed points that arrive then are dropped instead.
 * onStartLogger proceeds only if the listener accepts, adds fixed annotations and arms a timeout
 * coroutine. The ended flag lets only the first of success, error, cancel or timeout close the
 * marker, cancel the timeout, notify the listener and shut the coroutine scope.
 */
package app.ui

import android.os.SystemClock
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl
import com.meta.mdcore.config.MDCoreSyncEngineTarget
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of MDCoreDeltaProcessingLogger for the delta processing flow. Annotations made
 * while the marker is not on are buffered and flushed once the logger starts.
 */
open class DeltaProcessingLogger(
    instanceId: Int,
    private var listener: FlowLoggerListener?,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    val backgroundDetectorProvider: BackgroundDetectorProvider =
        BackgroundDetectorProviderImpl(),
    val userId: String? = null,
    val targetNetwork: MDCoreSyncEngineTarget,
    private val timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    private val syncGroupIdAnnotation: Int? = targetNetwork.syncGroupId,
    override val loggingSequenceId: Long? = null,
    private val loggingSurface: String?,
) : FOAMessagingPerformanceLoggerImpl(
    null,
    qplInstanceProvider = QuickPerformanceLoggerProvider.A00(),
    null,
    loggerConfig = PerformanceLoggerConfig(),
), MDCoreDeltaProcessingLogger {

  /**
   * Secondary constructor without a surface argument; it forwards every value unchanged and passes
   * null for loggingSurface, so onStartLogger skips the "surface" annotation for loggers built
   * this way.
   */
  constructor(
      instanceId: Int,
      listener: FlowLoggerListener?,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      backgroundDetectorProvider: BackgroundDetectorProvider = BackgroundDetectorProviderImpl(),
      userId: String? = null,
      targetNetwork: MDCoreSyncEngineTarget,
      timeoutMs: Long = DEFAULT_TIMEOUT_MS,
      syncGroupIdAnnotation: Int? = targetNetwork.syncGroupId,
      loggingSequenceId: Long? = null,
  ) : this(
      instanceId,
      listener,
      coroutineDispatcherProvider,
      backgroundDetectorProvider,
      userId,
      targetNetwork,
      timeoutMs,
      syncGroupIdAnnotation,
      loggingSequenceId,
      null,
  )

  companion object {
    private const val TAG = "MDCoreDeltaProcessingLoggerImpl"

    // Read once, when each instance builds appMarker, so it must be set before construction;
    // instances that already exist keep the id they were built with, and null falls back to the
    // literal id in appMarker.
    @Volatile
    var markerId: Int? = null
    // Default delay before onTimeout closes the flow: 60_000 ms, that is 60 seconds after
    // onStartLogger arms the job.
    internal const val DEFAULT_TIMEOUT_MS = 60_000L
    // Sent as the "error" annotation, the same key onAnnotateError writes.
    private const val APP_MODEL_SERIALIZE_ERROR = "failed to serialize app model"
  }

  /**
   * Both this and markerStatus below read from appMarker on every access, so they always reflect
   * its current state.
   */
  override val instanceKey: Int?
    get() = appMarker.instanceKey

  override val markerStatus: MarkerState
    get() = getMarkerStatus(appMarker)

  /**
   * Set exactly once, by whichever end path wins its compareAndSet; onStartLogger only reads it
   * and returns early once it is set.
   */
  private val ended = AtomicBoolean(false)
  /**
   * Guards the check-then-queue step in every markerAnnotate override and the flush in
   * onStartLogger, so no annotation can be queued after the flush has already emptied the queue.
   */
  private val bufferLock = Object()
  /**
   * FIFO queue, so flushPendingAnnotations replays annotations in the order they were made; it is
   * emptied by the flush, by a refused start and by every end path.
   */
  private val pendingAnnotations = ConcurrentLinkedQueue<PendingAnnotation>()
  /**
   * Scope on the provider's dispatcher that owns the timeout job; onPostEndLogger cancels it when
   * the flow ends.
   */
  private val coroutineScope =
      CoroutineContextCombiner.createScope(
          CoroutineContexts.combine(
              ActionConfig(null),
              coroutineDispatcherProvider.dispatcher(),
          )
      )
  /**
   * Taken at construction; onStartLogger subtracts it from the start time to report queue_wait_ms.
   */
  private val creationTimestampMs = SystemClock.elapsedRealtime()
  /**
   * The single marker every annotation and point in this class targets; it begins in NOT_STARTED,
   * so annotations are buffered until onStartLogger starts it.
   */
  val appMarker =
      FlowMarker(
          null,
          TouchMode.NONE,
          MarkerInfo(markerId ?: 485112592, "DELTA_PROCESSING"),
          MarkerState.NOT_STARTED,
          MarkerSource.APP,
          IntConstants.DEFAULT_VALUE,
          null,
          ConcurrentHashMap(),
          instanceId,
          0L,
          true,
          false,
          false,
          true,
      )

  override fun onAnnotateIsPerThreadDeltaEnabled(value: Boolean) {
    markerAnnotate(appMarker, "is_per_thread_delta_enabled", value)
  }

  override fun onAnnotateDeltaType(value: String) {
    markerAnnotate(appMarker, "delta_type", value)
  }

  override fun onAnnotateDeltasLength(value: Int) {
    markerAnnotate(appMarker, "deltas_length", value)
  }

  override fun onAnnotateDeltaCount(value: Int) {
    markerAnnotate(appMarker, "delta_count", value)
  }

  override fun onAnnotateCommands(value: String) {
    markerAnnotate(appMarker, StringTable.lookupString(162), value)
  }

  /**
   * Besides annotating, forwards the count to each listener registered in
   * CommandCountListenerRegistry under this logger's userId; with a null userId, or no entry for
   * it, only the annotation is made.
   */
  override fun onAnnotateCommandCount(value: Int) {
    markerAnnotate(appMarker, "command_count", value)
    val userId = userId
    if (userId != null) {
      CommandCountListenerRegistry.listenersByUserId[userId]?.forEach { listener ->
        listener.onCommandCount(value)
      }
    }
  }

  override fun onAnnotateDeltaApplicator(value: String) {
    markerAnnotate(appMarker, "delta_applicator", value)
  }

  override fun onAnnotateRoutingSource(value: String) {
    markerAnnotate(appMarker, "routing_source", value)
  }

  override fun onAnnotateSequenceId(value: Long) {
    markerAnnotate(appMarker, "sequence_id", value)
  }

  override fun onAnnotateApplicatorDeltaSequenceId(value: Long) {
    markerAnnotate(appMarker, "applicator_delta_sequence_id", value)
  }

  override fun onAnnotateApplicatorSequenceId(value: Long) {
    markerAnnotate(appMarker, "applicator_sequence_id", value)
  }

  override fun onAnnotateCommandThreadSequenceIdMatches(value: Boolean) {
    markerAnnotate(appMarker, "command_thread_sequence_id_matches", value)
  }

  override fun onAnnotateOrderInDeltas(value: Int) {
    markerAnnotate(appMarker, "order_in_deltas", value)
  }

  override fun onAnnotateThreadId(value: String) {
    markerAnnotate(appMarker, "thread_id", value)
  }

  override fun onAnnotateIsOptimisticThread(value: Boolean) {
    markerAnnotate(appMarker, "is_optimistic_thread", value)
  }

  /**
   * Maps the flag to a string: true gives "sync", false gives "realtime".
   */
  override fun onAnnotateStartReason(isSyncRequest: Boolean) {
    markerAnnotate(appMarker, "start_reason", if (isSyncRequest) "sync" else "realtime")
  }

  override fun onAnnotateResnapshotType(value: String) {
    markerAnnotate(appMarker, "resnapshot_type", value)
  }

  override fun onAnnotateCausedResnapshot(value: Boolean) {
    markerAnnotate(appMarker, "caused_resnapshot", value)
  }

  override fun onAnnotateError(value: String) {
    markerAnnotate(appMarker, "error", value)
  }

  override fun onAnnotateParseResult(value: String) {
    markerAnnotate(appMarker, "parse_result", value)
  }

  override fun onAnnotateParseFailReason(value: String) {
    markerAnnotate(appMarker, "parse_fail_reason", value)
  }

  override fun onAnnotateProcessingResult(value: String) {
    markerAnnotate(appMarker, "processing_result", value)
  }

  override fun onAnnotateProcessingFailReason(value: String) {
    markerAnnotate(appMarker, "processing_fail_reason", value)
  }

  override fun onAnnotateDropReason(value: String) {
    markerAnnotate(appMarker, "drop_reason", value)
  }

  /**
   * Each id is annotated only when non-null, so passing two nulls records nothing.
   */
  override fun onAnnotateDroppedBySequenceId(
      cachedSequenceId: Long?,
      threadSequenceId: Long?,
  ) {
    cachedSequenceId?.let { markerAnnotate(appMarker, "cached_sequence_id", it) }
    threadSequenceId?.let { markerAnnotate(appMarker, "thread_sequence_id", it) }
  }

  override fun onAnnotateThreadType(value: String) {
    markerAnnotate(appMarker, "thread_subtype_from_client", value)
  }

  override fun onAnnotateAppModelSerializeError() {
    markerAnnotate(appMarker, "error", APP_MODEL_SERIALIZE_ERROR)
  }

  /**
   * Runs under the instance monitor, which every end path and onTimeout also hold, so starting
   * cannot overlap with ending.
   */
  override fun onStartLogger(timestamp: Long?) {
    synchronized(this) {
      if (ended.get()) {
        return
      }

      // A null listener also fails this check, because null != true; the buffer is then dropped
      // and the marker is never started.
      if (listener?.onLoggerStarted(this, null) != true) {
        pendingAnnotations.clear()
        return
      }

      // A caller-supplied timestamp starts the marker at that time; null lets start pick its own.
      if (timestamp != null) {
        start(appMarker, timestamp)
      } else {
        start(appMarker)
      }

      // These fixed annotations go through the buffering overrides after start, so once the marker
      // is on they land before the replayed buffer.
      syncGroupIdAnnotation?.let { markerAnnotate(appMarker, "sync_group_id", it.toString()) }
      markerAnnotate(appMarker, "md_core_service", targetNetwork.serviceName)
      loggingSurface?.let { markerAnnotate(appMarker, "surface", it) }
      // Takes bufferLock here too, keeping the lock order of instance monitor first and bufferLock
      // second.
      synchronized(bufferLock) { flushPendingAnnotations() }
      markerAnnotate(appMarker, "is_app_backgrounded", backgroundDetectorProvider.isAppBackgrounded())
      // Example: built at elapsedRealtime 10_000 and started at 10_250 gives queue_wait_ms 250.
      markerAnnotate(appMarker, "queue_wait_ms", SystemClock.elapsedRealtime() - creationTimestampMs)

      // Stored so endOfLogProcess can cancel it; if no end call arrives within timeoutMs,
      // onTimeout closes the flow.
      timeoutJob =
          coroutineScope.launchJob(
              start = LaunchMode.DEFAULT,
              context = DispatchersHolder.DEFAULT_CONTEXT,
          ) {
            delay(timeoutMs)
            onTimeout()
          }
    }
  }

  /**
   * Only the first end call gets past compareAndSet; later calls of any end path return without
   * touching the marker or the listener.
   */
  override fun onEndLoggerSuccess(deltasHighWatermark: Long?) {
    synchronized(this) {
      if (!ended.compareAndSet(false, true)) {
        return
      }

      // Clears the buffer and cancels the timeout before the final annotations, so the timeout job
      // cannot also close this flow.
      endOfLogProcess()

      markerAnnotate(appMarker, "end_reason", "processed")

      // A non-null high watermark goes to the succeed overload that takes it; otherwise the
      // shorter overload is used.
      if (deltasHighWatermark != null) {
        succeed(appMarker, deltasHighWatermark, null, null)
      } else {
        succeed(appMarker, null, null)
      }

      onPostEndLogger()
    }
  }

  /**
   * Same once-only guard as onEndLoggerSuccess; it records end_reason "processing_failed" and
   * fail_reason "error".
   */
  override fun onEndLoggerWithError(threadId: Long?) {
    synchronized(this) {
      if (!ended.compareAndSet(false, true)) {
        return
      }

      endOfLogProcess()

      markerAnnotate(appMarker, "end_reason", "processing_failed")
      markerAnnotate(appMarker, "fail_reason", "error")

      // A non-null threadId is handed to fail with the reason; otherwise fail gets only the
      // reason.
      threadId?.let { fail(appMarker, "processing_failed", it) }
          ?: fail(appMarker, "processing_failed")

      onPostEndLogger()
    }
  }

  /**
   * Null reason becomes "cancelled" everywhere; e.g. reason "user_left" gives end_reason
   * "user_left" and a cancel with that reason, while fail_reason is always "cancelled".
   */
  fun onEndFlowCancel(reason: String?, id: Long?) {
    synchronized(this) {
      if (!ended.compareAndSet(false, true)) {
        return
      }

      endOfLogProcess()

      markerAnnotate(appMarker, "end_reason", reason ?: "cancelled")
      markerAnnotate(appMarker, "fail_reason", "cancelled")

      if (id != null) {
        cancel(appMarker, id, reason ?: "cancelled")
      } else {
        cancel(appMarker, reason ?: "cancelled")
      }

      onPostEndLogger()
    }
  }

  /**
   * Does not set ended, so a later success, error, cancel or timeout still closes the flow.
   */
  override fun onEndFlowFail(reason: String?) {}

  /**
   * Routes through the two-argument overload with no id, so the cancel call without an id is used.
   */
  override fun onEndFlowCancel(reason: String?) {
    onEndFlowCancel(reason = reason, id = null)
  }

  override fun onAppBackgrounded(timestamp: Long) {}

  override fun onEndFlowTimeout(reason: String?) {}

  /**
   * Null timestamps resolve to AwakeTimeSinceBootClock.now() in resolveTimestamp; the point is
   * skipped while the marker is off.
   */
  override fun onLogDataFetcherEnd(timestamp: Long?) {
    markerPointEndInternal(methodName = "data_fetcher", timestamp = timestamp)
  }

  override fun onLogDataFetcherStart(timestamp: Long?) {
    markerPointStartInternal(methodName = "data_fetcher", timestamp = timestamp)
  }

  override fun onLogApplyEphemeralMessageEnd() {
    markerPointEndInternal(methodName = "apply_ephemeral_message")
  }

  override fun onLogApplyEphemeralMessageStart() {
    markerPointStartInternal(methodName = "apply_ephemeral_message")
  }

  /**
   * Does nothing; the data-request pair below does nothing as well.
   */
  override fun onLogClickEnd() {
    // no-op
  }

  override fun onLogCommandSkipped() {
    markerPointInternal(methodName = "command_skipped")
  }

  override fun onLogDataRequestNeededForDeltaEnd() {
    // no-op
  }

  override fun onLogDataRequestNeededForDeltaStart() {
    // no-op
  }

  override fun onLogDeleteMessageEnd() {
    markerPointEndInternal(methodName = "delete_message")
  }

  override fun onLogDeleteMessageStart() {
    markerPointStartInternal(methodName = "delete_message")
  }

  override fun onLogDeleteThreadEnd() {
    markerPointEndInternal(methodName = "delete_thread")
  }

  override fun onLogDeleteThreadStart() {
    markerPointStartInternal(methodName = "delete_thread")
  }

  override fun onLogDropDeltaBasedOnSequenceId(approxCachedThreadSequenceId: Long?) {
    markerPointInternal(
        methodName = "drop_delta_based_on_sequence_id",
        timestamp = approxCachedThreadSequenceId,
    )
  }

  override fun onLogEnqueueOnCoordinatorPerThread(threadId: Long?) {
    markerPointInternal(methodName = "enqueue_on_coordinator_per_thread", timestamp = threadId)
  }

  override fun onLogFetchAllMessagesFromStoreEnd() {
    markerPointEndInternal(methodName = "fetch_all_messages_from_store")
  }

  override fun onLogFetchAllMessagesFromStoreStart() {
    markerPointStartInternal(methodName = "fetch_all_messages_from_store")
  }

  override fun onLogFetchMessageFromStoreEnd() {
    markerPointEndInternal(methodName = "fetch_message_from_store")
  }

  override fun onLogFetchMessageFromStoreStart() {
    markerPointStartInternal(methodName = "fetch_message_from_store")
  }

  override fun onLogFetchMessagesFromServerEnd() {
    markerPointEndInternal(methodName = "fetch_messages_from_server")
  }

  override fun onLogFetchMessagesFromServerStart() {
    markerPointStartInternal(methodName = "fetch_messages_from_server")
  }

  override fun onLogFetchThreadFromServerEnd(threadId: Long?) {
    markerPointEndInternal(methodName = "fetch_thread_from_server", timestamp = threadId)
  }

  override fun onLogFetchThreadFromServerStart(threadId: Long?) {
    markerPointStartInternal(methodName = "fetch_thread_from_server", timestamp = threadId)
  }

  override fun onLogFetchThreadFromStoreEnd(threadId: Long?) {
    markerPointEndInternal(methodName = "fetch_thread_from_store", timestamp = threadId)
  }

  override fun onLogFetchThreadFromStoreStart(threadId: Long?) {
    markerPointStartInternal(methodName = "fetch_thread_from_store", timestamp = threadId)
  }

  override fun onLogGetRequestedContactEnd() {
    markerPointEndInternal(methodName = "get_requested_contact")
  }

  override fun onLogGetRequestedContactStart() {
    markerPointStartInternal(methodName = "get_requested_contact")
  }

  override fun onLogMutationCommandsForDeltaWithRequestedStateEnd() {
    markerPointEndInternal(methodName = "mutation_commands_for_delta")
  }

  override fun onLogMutationCommandsForDeltaWithRequestedStateStart() {
    markerPointStartInternal(methodName = "mutation_commands_for_delta")
  }

  override fun onLogNullResultValue(timestamp: Long?) {
    markerPointInternal(methodName = "null_result_value", timestamp = timestamp)
  }

  override fun onLogParsingUnhandledResult(timestamp: Long?) {
    markerPointInternal(methodName = "parsing_unhandled_result", timestamp = timestamp)
  }

  override fun onLogProcessApplicatorWithCommands(timestamp: Long?) {
    markerPointInternal(methodName = "process_applicator_with_commands", timestamp = timestamp)
  }

  override fun onLogProcessApplicatorWithoutCommands(timestamp: Long?) {
    markerPointInternal(methodName = "process_applicator_without_commands", timestamp = timestamp)
  }

  override fun onLogProcessResultsSerially(timestamp: Long?) {
    markerPointInternal(methodName = "process_results_serially", timestamp = timestamp)
  }

  override fun onLogProcessingUnhandledResult(timestamp: Long?) {
    markerPointInternal(methodName = "processing_unhandled_result", timestamp = timestamp)
  }

  override fun onLogResnapshotRequired(timestamp: Long?) {
    markerPointInternal(methodName = "resnapshot_required", timestamp = timestamp)
  }

  override fun onLogSequenceIdUpdateSkipped() {
    markerPointInternal(methodName = "sequence_id_update_skipped")
  }

  override fun onLogStoreOrUpdateMessageEnd() {
    markerPointEndInternal(methodName = "store_or_update_message")
  }

  override fun onLogStoreOrUpdateMessageStart() {
    markerPointStartInternal(methodName = "store_or_update_message")
  }

  override fun onLogStoreThreadEnd() {
    markerPointEndInternal(methodName = "store_thread")
  }

  override fun onLogStoreThreadSnapshotEnd(threadId: Long?) {
    markerPointEndInternal(methodName = "store_thread_snapshot", timestamp = threadId)
  }

  override fun onLogStoreThreadSnapshotStart(threadId: Long?) {
    markerPointStartInternal(methodName = "store_thread_snapshot", timestamp = threadId)
  }

  override fun onLogStoreThreadStart() {
    markerPointStartInternal(methodName = "store_thread")
  }

  override fun onLogUpdateSequenceIdEnd() {
    markerPointEndInternal(methodName = "update_sequence_id")
  }

  override fun onLogUpdateSequenceIdStart() {
    markerPointStartInternal(methodName = "update_sequence_id")
  }

  /**
   * Read from appMarker.timestamp on each access.
   */
  override val startTimestamp: Long?
    get() = appMarker.timestamp

  override fun isMarkerOn() = isMarkerOn(appMarker)

  // Annotations made while the marker is off are buffered until the logger starts.
  override fun markerAnnotate(marker: FlowMarker, key: String, value: Double) {
    // Checking and queuing under one lock means a concurrent onStartLogger flush either sees this
    // entry or runs before the check, after which the marker is on and the value goes straight
    // through.
    synchronized(bufferLock) {
      if (!isMarkerOn(marker)) {
        pendingAnnotations.add(PendingDoubleAnnotation(key, value))
        return
      }
      super.markerAnnotate(marker, key, value)
    }
  }

  override fun markerAnnotate(marker: FlowMarker, key: String, value: Int) {
    synchronized(bufferLock) {
      if (!isMarkerOn(marker)) {
        pendingAnnotations.add(PendingIntAnnotation(key, value))
        return
      }
      super.markerAnnotate(marker, key, value)
    }
  }

  override fun markerAnnotate(marker: FlowMarker, key: String, value: Long) {
    synchronized(bufferLock) {
      if (!isMarkerOn(marker)) {
        pendingAnnotations.add(PendingLongAnnotation(key, value))
        return
      }
      super.markerAnnotate(marker, key, value)
    }
  }

  override fun markerAnnotate(marker: FlowMarker, key: String, value: Boolean) {
    synchronized(bufferLock) {
      if (!isMarkerOn(marker)) {
        pendingAnnotations.add(PendingBooleanAnnotation(key, value))
        return
      }
      super.markerAnnotate(marker, key, value)
    }
  }

  override fun markerAnnotate(marker: FlowMarker, key: String, value: String?) {
    synchronized(bufferLock) {
      if (!isMarkerOn(marker)) {
        pendingAnnotations.add(PendingStringAnnotation(key, value))
        return
      }
      super.markerAnnotate(marker, key, value)
    }
  }

  /**
   * Calls super.markerAnnotate directly so entries skip the buffering check; through the
   * overrides, an entry polled while the marker was off would be queued again and the loop would
   * never finish.
   */
  private fun flushPendingAnnotations() {
    while (true) {
      // poll returns null once the queue is empty, and the elvis break ends the loop there.
      when (val pending = pendingAnnotations.poll() ?: break) {
        is PendingDoubleAnnotation ->
            super.markerAnnotate(appMarker, pending.key, pending.value)

        is PendingIntAnnotation -> super.markerAnnotate(appMarker, pending.key, pending.value)

        is PendingLongAnnotation -> super.markerAnnotate(appMarker, pending.key, pending.value)

        is PendingBooleanAnnotation ->
            super.markerAnnotate(appMarker, pending.key, pending.value)

        is PendingStringAnnotation ->
            super.markerAnnotate(appMarker, pending.key, pending.value)
      }
    }
  }

  /**
   * Clears the listener after notifying it, so it is told about the end only once, then cancels
   * the scope that held the timeout job.
   */
  private fun onPostEndLogger() {
    listener?.onLoggerEnded(this, null)
    listener = null
    coroutineScope.cancelScope(null)
  }

  /**
   * Called first by every end path, so buffered annotations from before a start are discarded
   * rather than replayed after the end.
   */
  private fun endOfLogProcess() {
    pendingAnnotations.clear()
    timeoutJob?.cancel(null)
    timeoutJob = null
  }

  /**
   * Written in onStartLogger and endOfLogProcess, both under the instance monitor; null when no
   * timeout is armed.
   */
  @Volatile
  private var timeoutJob: ActiveJob? = null

  @Synchronized
  internal fun onTimeout() {
    if (ended.compareAndSet(false, true)) {
      endOfLogProcess()
      markerAnnotate(appMarker, "end_reason", "timeout")
      markerAnnotate(appMarker, "fail_reason", "timeout")
      timeout(appMarker, "timeout")
      onPostEndLogger()
    }
  }

  /**
   * Example: null becomes the current awake-since-boot time; any non-null value, such as 1_500, is
   * passed through unchanged.
   */
  private fun resolveTimestamp(timestamp: Long?): Long =
      timestamp ?: AwakeTimeSinceBootClock.now()

  /**
   * Unlike annotations, points are not buffered: while the marker is off the call returns and the
   * point is lost. Open, so subclasses may override it.
   */
  open fun markerPointEndInternal(
      methodName: String,
      markerStatus: String? = null,
      timestamp: Long? = null,
  ) {
    if (!isMarkerOn()) {
      return
    }

    markerPointEnd(
        appMarker,
        methodName,
        markerStatus,
        resolveTimestamp(timestamp),
    )
  }

  /**
   * Same early return as the start and end variants; a single point with the resolved timestamp.
   */
  open fun markerPointInternal(
      methodName: String,
      markerStatus: String? = null,
      timestamp: Long? = null,
  ) {
    if (!isMarkerOn()) {
      return
    }

    markerPoint(
        appMarker,
        methodName,
        markerStatus,
        resolveTimestamp(timestamp),
    )
  }

  /**
   * Opens a named span that the matching markerPointEndInternal call with the same methodName
   * closes.
   */
  open fun markerPointStartInternal(
      methodName: String,
      markerStatus: String? = null,
      timestamp: Long? = null,
  ) {
    if (!isMarkerOn()) {
      return
    }

    markerPointStart(
        appMarker,
        methodName,
        markerStatus,
        resolveTimestamp(timestamp),
    )
  }

  /**
   * Sealed so the when in flushPendingAnnotations covers every subtype; adding a new value type
   * needs a new branch there and a new markerAnnotate override.
   */
  private sealed interface PendingAnnotation {
    val key: String
  }

  private data class PendingDoubleAnnotation(
      override val key: String,
      val value: Double,
  ) : PendingAnnotation

  private data class PendingIntAnnotation(
      override val key: String,
      val value: Int,
  ) : PendingAnnotation

  private data class PendingLongAnnotation(
      override val key: String,
      val value: Long,
  ) : PendingAnnotation

  private data class PendingBooleanAnnotation(
      override val key: String,
      val value: Boolean,
  ) : PendingAnnotation

  /**
   * Nullable to match the String? overload of markerAnnotate, so a null value is buffered and
   * replayed as null.
   */
  private data class PendingStringAnnotation(
      override val key: String,
      val value: String?,
  ) : PendingAnnotation
}
