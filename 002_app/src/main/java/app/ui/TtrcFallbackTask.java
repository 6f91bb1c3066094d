/*
 * Runs one of two follow-ups chosen by caseIndex. Phase 0 annotates a trace session with why a
 * draw-time fallback was taken and with timing details. Any other phase rebuilds an upload event
 * with startTime inserted and with fixed started and uploading statuses.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TtrcFallbackTask extends LambdaBase implements Function0 {
   public final Object presentTime;
   public final int caseIndex;
   public final Object source;
   public final long startTime;
   public final Object timing;

   /**
    * Arguments map in order to caseIndex, startTime, source, timing and presentTime.
    */
   public TtrcFallbackTask(int caseIndex, long timestampNanos, Object trace, Object metric, Object presentTimeValue) {
      super(0);
      this.caseIndex = caseIndex;
      this.source = trace;
      this.timing = metric;
      this.startTime = timestampNanos;
      this.presentTime = presentTimeValue;
   }

   @Override
   public final Object invoke() {
      int phase = this.caseIndex;
      if (phase != 0) {
         LongformUploadHealth health = (LongformUploadHealth) this.source;
         // The event is built from the pending media, input context and health object, then copied
         // with startTime in the seventh position, "STARTED" and "UPLOADING" as fixed states, and
         // several fields left null.
         UploadResultInfo result = LongformUploadHealth.buildUploadEvent((PendingMedia) this.presentTime, (InputContext) this.timing, health);
         Long endTime = this.startTime;
         return new UploadResultInfo(result.isComplete, result.isRetryable, result.isCancelled, result.startTimeMs, result.endTimeMs, result.durationMs, endTime, result.retryCount, result.chunkCount, result.fileSize, result.bytesUploaded, result.offset, result.totalBytes, result.lastOffset, result.attemptCount, result.createdAtMs, result.updatedAtMs, result.pendingCount, "STARTED", null, null, null, result.uploadId, result.sessionId, "UPLOADING", result.clientId, result.errorCode, null, result.stage, result.status, null, result.message, null, null, null, null, null, null, null);
      } else {
         ComposerState6 state = (ComposerState6) this.source;
         TraceSession logger = state.logger;
         FrameMetric metric = (FrameMetric) this.timing;
         long startedNs = this.startTime;
         String val;
         // Cause order: no metric gives ended_early; no draw time gives the metric's own reason or
         // metrics_timeout; a draw time below startedNs, such as 120 against 150, gives
         // present_before_draw; otherwise present_late.
         if (metric != null) {
            Number drawTime = metric.drawTimeMs;
            if (drawTime == null) {
               val = metric.fallbackReason;
               if (val == null) {
                  val = "metrics_timeout";
               }
            } else if (drawTime.longValue() < startedNs) {
               val = "present_before_draw";
            } else {
               val = "present_late";
            }
         } else {
            val = "ended_early";
         }

         logger.annotateString("ttrc_draw_fallback_cause", val);
         Number presentTime = (Number) this.presentTime;
         // The present delay is presentTime minus startedNs and is logged only when presentTime is
         // set.
         if (presentTime != null) {
            logger.annotateLong("ttrc_present_after_draw_ms", presentTime.longValue() - startedNs);
         }

         if (metric != null) {
            Number totalDuration = metric.totalDurationMs;
            if (totalDuration != null) {
               logger.annotateLong("ttrc_fallback_frame_total_duration_ms", totalDuration.longValue());
            }
         }

         return Unit.INSTANCE;
      }
   }
}
