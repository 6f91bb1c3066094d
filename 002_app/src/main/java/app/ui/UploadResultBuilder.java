/*
 * Builds an upload result record marked SUCCESS and UPLOADED when invoked, starting from the
 * record that LongformUploadHealth.buildUploadEvent produces for the pending media, input context
 * and health. Most values are copied from that base record, while the duration, the minimum and
 * maximum durations and the elapsed time come from the constructor values and the optional time
 * span. Several positions in the new record are passed as null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UploadResultBuilder extends LambdaBase implements Function0 {
    public final int type;
    public final Object health;
    public final Object pendingMedia;
    public final Object inputContext;
    public final Object timeSpan;
    public final long minDuration;
    public final long maxDuration;

    public UploadResultBuilder(PendingMedia pendingMedia, InputContext inputContext, TimeSpan timeSpan, LongformUploadHealth health, int type, long minDuration, long maxDuration) {
        super(0);
        this.type = type;
        this.health = health;
        this.pendingMedia = pendingMedia;
        this.inputContext = inputContext;
        this.timeSpan = timeSpan;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }

    @Override
    public final Object invoke() {
        LongformUploadHealth health = (LongformUploadHealth) this.health;
        UploadResultInfo baseInfo = LongformUploadHealth.buildUploadEvent((PendingMedia) this.pendingMedia, (InputContext) this.inputContext, health);
        TimeSpan timeSpan = (TimeSpan) this.timeSpan;

        // The duration is null when no time span was given.
        Long durationBox = timeSpan != null ? Long.valueOf(timeSpan.durationMs) : null;
        long minDuration = this.minDuration;
        Long minBox = minDuration;
        Long minDurationOrNull = null;
        // A negative minimum becomes null while 0 is kept; for example -1 gives null and 0 gives
        // 0.
        if (minDuration >= 0L) {
          minDurationOrNull = minBox;
        }

        long maxDuration = this.maxDuration;
        Long maxBox = maxDuration;
        Long maxDurationOrNull = null;
        // The maximum uses a stricter check than the minimum: 0 becomes null as well as negatives.
        if (maxDuration > 0L) {
          maxDurationOrNull = maxBox;
        }

        Long elapsed = null;
        if (timeSpan != null) {
          long startMs = timeSpan.startTime;
          // Elapsed time is the health clock's current reading minus the span start, passed to
          // ClassUtils.boxDifference together with its sign; for example start 1000 and now 1500
          // give sign 1 and difference 500, and a clock behind the start gives sign -1.
          long nowMs = ModelHelpers.invokeForLong(health.nowSource);
          long diff = nowMs - startMs;
          elapsed = ClassUtils.boxDifference(diff < 0L ? -1 : (diff == 0L ? 0 : 1), diff);
        }

        Long fileSizeBytes = baseInfo.fileSizeBytes;
        Long chunkSize = baseInfo.chunkSize;
        Boolean isFinal = baseInfo.isFinal;
        String sourceName = baseInfo.sourceName;
        String sourceId = baseInfo.sourceId;
        Long retryCount = baseInfo.retryCount;
        String uploadId = baseInfo.uploadId;
        String mediaType = baseInfo.mediaType;
        Long bitrate = baseInfo.bitrate;
        Long frameCount = baseInfo.frameCount;
        Long width = baseInfo.width;
        Long height = baseInfo.height;
        Long startOffset = baseInfo.startOffset;
        Boolean isSegmented = baseInfo.isSegmented;
        String errorCode = baseInfo.errorCode;
        String errorMessage = baseInfo.errorMessage;
        String contentId = baseInfo.contentId;
        Long networkBytes = baseInfo.networkBytes;
        Boolean isRetried = baseInfo.isRetried;
        Long sessionId = baseInfo.sessionId;
        Long endOffset = baseInfo.endOffset;

        // Positions in this call must match the UploadResultInfo constructor order; the derived
        // durations are placed between the copied numeric values, and the two status strings are
        // fixed.
        return new UploadResultInfo(
            isFinal,
            isSegmented,
            isRetried,
            fileSizeBytes,
            chunkSize,
            retryCount,
            durationBox,
            bitrate,
            frameCount,
            width,
            height,
            minDurationOrNull,
            startOffset,
            maxDurationOrNull,
            endOffset,
            elapsed,
            networkBytes,
            sessionId,
            "SUCCESS",
            null,
            null,
            null,
            sourceName,
            sourceId,
            "UPLOADED",
            uploadId,
            mediaType,
            null,
            errorCode,
            errorMessage,
            null,
            contentId,
            null,
            null,
            null,
            null,
            null,
            null,
            null);
    }
}
