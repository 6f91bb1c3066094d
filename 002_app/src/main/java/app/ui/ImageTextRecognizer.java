/*
 * Text recognizer whose static logLatency reports one recognition run by RecognizerTask, following
 * the scan recognizer's three-part pattern but without counting results. It sends a sampled event
 * when TextLogger.shouldLog admits it, always queues an inference event on LogExecutor, and sends
 * telemetry through the throttle under its lock. The script is fixed to LATIN in both events, and
 * deviceInfo.isThick() selects both the model type and the telemetry code. The static enabled flag
 * starts true and RecognizerTask clears it after the first success, so only calls before that are
 * logged as cold.
 */
package app.ui;

import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.List;

public final class ImageTextRecognizer extends RecognizerTask {
    public TextLogger client;
    /**
     * Must be non-null whenever logLatency runs, because isThick() is called on it on every path.
     */
    public ModelVariant deviceInfo;
    public TextRecognizerDelegate codec;
    public TextTelemetryThrottle throttle;
    /**
     * True until the first successful recognition; failures leave it true.
     */
    public static boolean enabled;
    public static final TaskMonitor monitor;
    public static final ImageUtils logSource;

    static {
        monitor = new TaskMonitor();
        logSource = ImageUtils.INSTANCE;
        enabled = true;
    }

    /**
     * Called after both success and failure; startTime is an elapsedRealtime reading taken before
     * recognition began.
     */
    public static final void logLatency(TextErrorCode status, VisionImage image, ImageTextRecognizer receiver, long startTime) {
        long elapsedTime = TimeHelper.elapsedSince(startTime);
        TextLogger client = receiver.client;
        TextLogEventType idx = TextLogEventType.SAMPLED_EVENT;
        long now = SystemClock.elapsedRealtime();

        // Per-type, time-based gate; recordTime stores now so that later calls are measured
        // against this send.
        if (TextLogger.shouldLog(idx, client, now)) {
            LogHelper.recordTime(idx, now, client.lastLogTimes);
            // Clears the sign bit, so a negative elapsed time such as -1 is logged as
            // Long.MAX_VALUE rather than as a negative value.
            Long durationMs = elapsedTime & 0x7fffffffffffffffL;
            Boolean isColdCall = enabled;

            Boolean isThick2 = CollectionUtils4.defaultBoolean();

            TextLogMetadata ocrMetadata = new TextLogMetadata();
            ocrMetadata.durationMs = durationMs;
            ocrMetadata.errorCode = status;
            ocrMetadata.isColdCall = isColdCall;
            ocrMetadata.firstDefaultFlag = isThick2;
            ocrMetadata.secondDefaultFlag = isThick2;

            int format = image.format;
            int flags = ImageUtils.getImageSize(image);

            // Same mapping as the scan recognizer, written in the opposite nesting order: 17 gives
            // NV21, 35 gives YUV_420_888, -1 gives BITMAP, and anything else gives UNKNOWN_FORMAT.
            TextImageFormat imageFormat = format != -1
                    ? (format != 17
                        ? (format != 35 ? TextImageFormat.UNKNOWN_FORMAT : TextImageFormat.YUV_420_888)
                        : TextImageFormat.NV21)
                    : TextImageFormat.BITMAP;

            Integer imageFlags = flags & 0x7fffffff;

            TextImageInfo imageInfo = new TextImageInfo();
            imageInfo.format = imageFormat;
            imageInfo.size = imageFlags;

            ModelVariant deviceInfo = receiver.deviceInfo;
            // The script is always LATIN; nothing is read from the receiver to choose it.
            TextScript recognizerScript = TextScript.LATIN;

            TextScriptInfo recognizerOptions = new TextScriptInfo();
            recognizerOptions.script = recognizerScript;

            TextLogDetails additionalInfo = new TextLogDetails();
            additionalInfo.metadata = ocrMetadata;
            additionalInfo.imageInfo = imageInfo;
            additionalInfo.scriptInfo = recognizerOptions;

            TextLogEvent deviceMetadata = new TextLogEvent(0);
            deviceMetadata.modelType = deviceInfo.isThick() ? TextModelType.TYPE_THICK : TextModelType.TYPE_THIN;
            deviceMetadata.details = additionalInfo;

            TextLogEventSupplier wrapper = new TextLogEventSupplier(deviceMetadata, 0);
            client.log(idx, wrapper, TextLogger.getSessionTag(client));
        }

        // The inference event has no image info; the unmasked elapsed time travels on the task
        // instead.
        Boolean isTargetArch = enabled;
        ModelVariant deviceInfo = receiver.deviceInfo;

        TextScript recognizerScript = TextScript.LATIN;

        TextScriptInfo recognizerOptions = new TextScriptInfo();
        recognizerOptions.script = recognizerScript;

        TextInferenceInfo telemetry = new TextInferenceInfo();
        telemetry.errorCode = status;
        telemetry.isColdCall = isTargetArch;
        telemetry.scriptInfo = recognizerOptions;

        TextLogCallback listener = new TextLogCallback();
        listener.recognizer = receiver;

        TextLogEventType idx2 = TextLogEventType.INFERENCE_EVENT;

        LogExecutor executor = LogExecutor.INSTANCE;

        TextLogTask runnable = new TextLogTask();
        runnable.logger = client;
        runnable.eventType = idx2;
        runnable.info = telemetry;
        runnable.durationMs = elapsedTime;
        runnable.callback = listener;

        executor.execute(runnable);

        long isThick3 = System.currentTimeMillis();
        // Wall-clock start estimate: 10,000 ms minus 250 ms elapsed gives 9,750.
        long l = isThick3 - elapsedTime;

        TextTelemetryThrottle throttle = receiver.throttle;

        boolean isThick2 = deviceInfo.isThick();

        int j;
        // Thick models send one telemetry code and thin models send another.
        if (isThick2) {
            j = 24317;
        } else {
            j = 24306;
        }

        int statusCode = status.code;

        // The lock makes the window check and the send atomic for calls that synchronize on this
        // throttle.
        synchronized (throttle) {
            // Read again under the lock; for example, a last send at 0 and now at 1,800,001 passes
            // the check.
            now = SystemClock.elapsedRealtime();

            // Telemetry is sent at most once every 30 minutes.
            if (throttle.lastLogTime.get() == -1
                    || now - throttle.lastLogTime.get() > 1_800_000L) {
                TelemetryClient service = throttle.client;

                MethodInvocation invocation = new MethodInvocation(null, null, j, statusCode,
                        0, 0, -1, l, isThick3);
                List methods = Arrays.asList(invocation);
                TelemetryData data = new TelemetryData(0, methods);
                ServiceResult result = service.log(data);

                // Attached to the service result with this attempt's time as loggedAt.
                TextTelemetryCallback telemetryCallback = new TextTelemetryCallback();
                telemetryCallback.throttle = throttle;
                telemetryCallback.loggedAt = now;

                result.addCallback(telemetryCallback);
            }
        }
    }

    public ImageTextRecognizer() {
        // Uses the one-int RecognizerTask constructor, which ignores its argument and passes 0 to
        // MlTask.
        super(0);
    }
}
