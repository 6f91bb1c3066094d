package com.facebook.smartcapture.docauth

import android.graphics.Bitmap
import android.graphics.Rect
import com.facebook.smartcapture.ocr.OcrCaptureVerdict
import X.ApiRequestFactory
import X.OcrChecker
import X.OcrEvaluation
import X.OcrEvaluationCallback
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * OcrPresenceGate turns DocAuth's camera frames into `OcrChecker.engine.recognize` calls.
 *
 * Each accepted frame is cropped to the document region and converted to a grayscale
 * bitmap on the calling thread; the recognition itself runs on an internal
 * Default-dispatcher scope, throttled to [Tuning.minFrameIntervalMs] with at most one
 * recognition in flight.
 *
 * An unsupported sensor orientation ([REASON_UNSUPPORTED_ORIENTATION]) or repeated
 * recognition errors ([REASON_RECOGNITION_FAILED]) latch the gate as unavailable; a
 * recognition that does not complete in time is reported as
 * [REASON_RECOGNITION_STALLED].
 *
 * Threading: all mutable state is guarded by the instance monitor. The recognition runs
 * on the internal [scope], which is cancelled on [close].
 *
 * Recognition counts and timing are observable through [snapshot].
 */
class OcrPresenceGate(
  private val checker: OcrChecker,
  private val sensorOrientation: Int,
  val tuning: Tuning = Tuning(),
  /** Injectable clock (milliseconds) for the cadence and stall timing. */
  private val clock: () -> Long = { ApiRequestFactory.currentTimeMillis() },
) {
  /** Recognition-cadence tuning. */
  class Tuning(
    // Submit recognition at most once per this interval.
    val minFrameIntervalMs: Long = 250L,
    // Padding around the crop so the model sees the region with margin, not flush-cropped.
    val cropPadding: Float = 0.10f,
    // Mark the gate unavailable after this many consecutive recognition errors.
    val maxConsecutiveErrors: Int = 3,
    // A recognition is STALLED if it has not completed within this window after it was
    // submitted (checked lazily when the state is queried), surfaced as
    // [REASON_RECOGNITION_STALLED].
    val stallTimeoutMs: Long = 1500L,
  )

  /**
   * Point-in-time view of the off-path recognition. The counters accumulate until
   * [reset].
   */
  class Snapshot(
    val unavailableReason: String?,
    val evaluatedFrames: Int,
    val readableFrames: Int,
    val isReadable: Boolean,
    val totalRecognizeMs: Long,
  ) {
    companion object {
      /** Snapshot for a gate that never started recognition. */
      fun unavailable(reason: String) = Snapshot(reason, 0, 0, false, 0L)
    }
  }

  companion object {
    const val REASON_NO_CHECKER = "no_checker"
    const val REASON_UNSUPPORTED_ORIENTATION = "unsupported_sensor_orientation"
    const val REASON_RECOGNITION_FAILED = "recognition_failed"
    const val REASON_RECOGNITION_STALLED = "recognition_stalled"
    /**
     * Long.MIN_VALUE marks that nothing has been submitted since construction or reset.
     */
    const val NEVER = Long.MIN_VALUE
    const val OPAQUE = 0xFF shl 24
  }

  // Internal scope for the off-path recognition so it never runs on the caller's
  // thread. Cancelled by close().
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  // --- Mutable state, guarded by `this` ---
  private var unavailableReason: String? = null
  private var recognition: Job? = null
  private var lastSubmittedAt = NEVER
  private var latestVerdict: OcrCaptureVerdict? = null
  private var consecutiveErrors = 0
  private var isClosed = false

  // Off-path recognition diagnostics, surfaced via [snapshot].
  private var evaluatedFrames = 0
  private var readableFrames = 0
  private var totalRecognizeMs = 0L

  // Scratch buffers for the grayscale crop, reallocated only when the crop size changes.
  private var lumaBuffer: ByteArray? = null
  private var pixelBuffer: IntArray? = null

  init {
    // A sensor orientation we do not map to an upright crop plane makes the gate unavailable.
    if (!FaceCropGeometry.isSupportedOrientation(sensorOrientation)) {
      // This reason is latched for the gate's lifetime; reset() does not clear it, so submit
      // always returns early.
      unavailableReason = REASON_UNSUPPORTED_ORIENTATION
    }
  }

  // --- Public protocol (the camera frame pump calls these) ---

  /**
   * True while the gate is unavailable, the latest evaluation is readable, or the
   * in-flight recognition has STALLED past [Tuning.stallTimeoutMs]. A stall is detected
   * lazily when this is called.
   */
  @Synchronized
  fun isOpen(): Boolean {
    // An unavailable gate reports open so capture is not blocked when OCR cannot run.
    if (unavailableReason != null) return true
    val verdict = latestVerdict
    if (verdict != null && verdict.isReadable()) return true
    // A stall opens the gate, so a hung engine cannot block capture. For example, with a 1500 ms
    // timeout, a job submitted at 1000 and still running at 2501 counts as stalled.
    if (isStalledLocked()) return true
    return false
  }

  /**
   * True once a recognition has produced a verdict since construction or the last
   * [reset].
   */
  val hasEvaluatedFrame: Boolean
    get() = synchronized(this) { latestVerdict != null }

  // --- Frame pump -> recognition ---

  /**
   * Feed one raw NV21 preview frame. The crop is copied out of [data] only if a
   * recognition is actually submitted.
   */
  fun onNv21Frame(
    data: ByteArray,
    geometry: PreviewFrameGeometry,
    result: DocAuthResult?,
  ) {
    submit(geometry, result) { crop, out ->
      PreviewLuma.copyNv21(data, geometry.width, crop, out)
    }
  }

  /**
   * Feed the Y plane of one `YUV_420_888` preview frame. Same on-demand copy as
   * [onNv21Frame].
   */
  fun onYuv420Frame(
    yPlane: ByteBuffer,
    yRowStride: Int,
    geometry: PreviewFrameGeometry,
    result: DocAuthResult?,
  ) {
    submit(geometry, result) { crop, out ->
      PreviewLuma.copyYuv420(yPlane, yRowStride, crop, out)
    }
  }

  @Synchronized
  fun close() {
    isClosed = true
    // scope.cancel() covers everything we launched on it.
    scope.cancel()
    // Clearing the job makes isBusyLocked false, so snapshot() never reports a stall after close.
    recognition = null
  }

  /** Cancels any in-flight recognition and clears the evaluation state. */
  @Synchronized
  fun reset() {
    // reset() leaves unavailableReason and isClosed untouched, so a latched or closed gate stays
    // that way.
    recognition?.cancel()
    recognition = null
    lastSubmittedAt = NEVER
    latestVerdict = null
    consecutiveErrors = 0
    evaluatedFrames = 0
    readableFrames = 0
    totalRecognizeMs = 0L
  }

  /**
   * Point-in-time view of the off-path recognition; a latched [unavailableReason], or
   * [REASON_RECOGNITION_STALLED] while the in-flight recognition is stalled.
   */
  @Synchronized
  fun snapshot(): Snapshot {
    val reason = unavailableReason ?: if (isStalledLocked()) REASON_RECOGNITION_STALLED else null
    val verdict = latestVerdict
    return Snapshot(
      unavailableReason = reason,
      evaluatedFrames = evaluatedFrames,
      readableFrames = readableFrames,
      isReadable = verdict?.isReadable() == true,
      totalRecognizeMs = totalRecognizeMs,
    )
  }

  // --- Internals ---

  /** Shared frame gate for both frame shapes. [fill] copies the crop of a full-frame
   * buffer into this gate's reused luma buffer only once a recognition is actually
   * being submitted. */
  private fun submit(
    geometry: PreviewFrameGeometry,
    result: DocAuthResult?,
    fill: (crop: Rect, out: ByteArray) -> Unit,
  ) {
    // Nothing found -> nothing to recognize. Return before touching a lock.
    if (result == null || !result.isFound) return

    // Cadence + re-entrancy guard; claims the submission slot.
    val now = clock()
    synchronized(this) {
      if (isClosed || unavailableReason != null || isBusyLocked()) return
      val lastAt = lastSubmittedAt
      // NEVER is tested before subtracting because now minus Long.MIN_VALUE would overflow. For
      // example, with a 250 ms interval and the last submit at 1000, a frame at 1200 is skipped
      // and one at 1250 passes.
      if (lastAt != NEVER && now - lastAt < tuning.minFrameIntervalMs) return
      // The timestamp is claimed under the lock before any crop work, so a second frame within the
      // interval is rejected even before recognition is assigned.
      lastSubmittedAt = now
    }

    // Project the detected box into an upright crop rect.
    val crop =
      FaceCropGeometry.computeCrop(
        geometry = geometry,
        aspectRatio = result.documentType.widthToHeightRatio,
        sensorOrientation = sensorOrientation,
        padding = tuning.cropPadding,
      ) ?: return

    val bitmap =
      try {
        grayscaleBitmap(crop.buffer, fill)
      } catch (e: Throwable) {
        // A failed copy or conversion counts as a recognition error. The cadence slot stays
        // claimed, so the next attempt waits a full interval.
        synchronized(this) { onErrorLocked() }
        return
      }

    // Launch the recognition on the internal scope.
    lateinit var job: Deferred<*>
    synchronized(this) {
      // close() may have run between claiming the slot and this point; a job is never assigned
      // after it.
      if (isClosed) return
      job =
        scope.async(start = CoroutineStart.LAZY) {
          // The coroutine's own scope is passed in so the final isActive check reflects
          // cancellation of this particular job.
          recognize(this, bitmap, now)
        }
      recognition = job
    }
    // LAZY -> start publishes the field before the coroutine can run.
    job.start()
  }

  /**
   * Copy [crop] via [fill] into the reused luma buffer and expand it into an opaque
   * grayscale bitmap.
   */
  private fun grayscaleBitmap(
    crop: Rect,
    fill: (Rect, ByteArray) -> Unit,
  ): Bitmap {
    val w = crop.width()
    val h = crop.height()
    val n = w * h
    var luma = lumaBuffer
    // Buffers are replaced only when the pixel count changes; a crop of a different shape with the
    // same area reuses them.
    if (luma == null || luma.size != n) {
      luma = ByteArray(n)
      lumaBuffer = luma
    }
    var pixels = pixelBuffer
    if (pixels == null || pixels.size != n) {
      pixels = IntArray(n)
      pixelBuffer = pixels
    }
    fill(crop, luma)
    for (i in 0 until n) {
      // Bytes are signed, so masking is needed; for example, byte -56 becomes luma 200.
      val v = luma[i].toInt() and 0xFF
      // Luma 200 gives 0xFFC8C8C8, with equal red, green and blue and full alpha.
      pixels[i] = OPAQUE or (v shl 16) or (v shl 8) or v
    }
    // createBitmap copies the colors array, so pixelBuffer can be reused on the next frame.
    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
  }

  /**
   * The off-path recognition of [bitmap]. The outcome is recorded only while
   * [jobScope] is still active. Any throwable other than cancellation counts as an
   * error.
   */
  private suspend fun recognize(
    jobScope: CoroutineScope,
    bitmap: Bitmap,
    startedAt: Long,
  ) {
    // Bridge the engine's callback back into a suspend result.
    val evaluation: OcrEvaluation? =
      try {
        suspendCancellableCoroutine<OcrEvaluation> { cont ->
          val callback = OcrEvaluationCallback(checker, cont)
          // Cancelling the coroutine also cancels the engine callback, so a late engine result has
          // nothing to resume.
          cont.invokeOnCancellation { callback.cancel() }
          checker.engine.recognize(bitmap, callback, sensorOrientation)
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown so that reset() or close() is never counted toward the
        // consecutive-error streak.
        throw e
      } catch (e: Throwable) {
        null
      }
    synchronized(this) {
      // The check uses the recognition's own scope, so a result arriving after reset() or close()
      // cancelled this job is dropped instead of refilling the cleared counters and verdict.
      if (!jobScope.isActive) return
      if (evaluation == null) {
        onErrorLocked()
      } else {
        // Elapsed time is measured from submit, so it includes cropping, conversion and dispatch
        // delay.
        onEvaluationLocked(evaluation, clock() - startedAt)
      }
    }
  }

  private fun isBusyLocked(): Boolean {
    val job = recognition
    // Busy means submitted and not completed.
    return job != null && !job.isCompleted
  }

  /**
   * True when a recognition was submitted and has not completed within
   * [Tuning.stallTimeoutMs]. Evaluated lazily — no watchdog timer. Only meaningful
   * while [isBusyLocked]; a job that has since completed is not stalled.
   */
  private fun isStalledLocked(): Boolean = isBusyLocked() && clock() - lastSubmittedAt > tuning.stallTimeoutMs

  private fun onErrorLocked() {
    // With the default of 3, the third error in a row latches REASON_RECOGNITION_FAILED. Any
    // successful evaluation resets the streak.
    consecutiveErrors++
    if (consecutiveErrors >= tuning.maxConsecutiveErrors && unavailableReason == null) {
      unavailableReason = REASON_RECOGNITION_FAILED
    }
  }

  private fun onEvaluationLocked(
    evaluation: OcrEvaluation,
    elapsedMs: Long,
  ) {
    val verdict = evaluation.verdict
    consecutiveErrors = 0
    latestVerdict = verdict
    evaluatedFrames++
    if (verdict.isReadable()) readableFrames++
    totalRecognizeMs += elapsedMs
  }
}
