/*
 * Scan recognizer whose static logLatency records the outcome of one scan run by RecognizerTask.
 * It tallies the detected formats and value types from the results, then reports in three ways: a
 * sampled event only when ScanLogger.shouldLog admits it, an inference event that is always queued
 * on LogExecutor, and a telemetry record sent through the shared throttle under its lock. The
 * static enabled flag starts true and RecognizerTask clears it after the first successful scan, so
 * both events mark only the earlier calls as cold.
 */
package app.ui;

import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class BatchTextRecognizer extends RecognizerTask {
    /**
     * Chooses the thick or thin model type in the sampled event and which of two telemetry method
     * codes is sent.
     */
    public boolean isThick;
    public ScannerDelegate codec;
    public ScanReader reader;
    public ScanLogger client;
    /**
     * Its monitor guards the check-and-send of telemetry, and its lastLogTime holds the last send
     * time or -1 before any send.
     */
    public ScanTelemetryThrottle throttle;
    /**
     * RecognizerTask hands each image to this tracker before scanning.
     */
    public ImageTracker tracker;
    /**
     * True until the first successful scan, then false for good; failed scans leave it unchanged,
     * so they still log as cold.
     */
    public static boolean enabled;
    public static final ImageUtils logSource;

    static {
        logSource = ImageUtils.INSTANCE;
        enabled = true;
    }

    /**
     * status is the outcome, outputs is null on failure and then gives empty counts, and startTime
     * is an elapsedRealtime reading taken before the scan.
     */
    public static final void logLatency(ScanErrorCode status, BatchTextRecognizer receiver, VisionImage image, List outputs, long startTime) {
        ValueCounter barcodeFormatCounter = new ValueCounter();
        ValueCounter barcodeTypeCounter = new ValueCounter();

        if (outputs != null) {
            Iterator it = outputs.iterator();
            while (it.hasNext()) {
                ScanResult output = (ScanResult) it.next();
                ScannedCode barcodeDetector = output.detector;

                int barcodeFormat = barcodeDetector.getFormat();
                // Formats outside the known range are looked up as -1.
                if (barcodeFormat > 4096 || barcodeFormat == 0)
                    barcodeFormat = -1;

                // Formats missing from FORMATS, including the -1 used for out-of-range values,
                // fall back to FORMAT_UNKNOWN.
                Object barcodeFormatValue = ScanFormatTables.FORMATS.get(barcodeFormat);
                if (barcodeFormatValue == null)
                    barcodeFormatValue = ScanFormat.FORMAT_UNKNOWN;

                barcodeFormatCounter.add(barcodeFormatValue);

                int barcodeType = barcodeDetector.getValueType();
                // Value types get the same fallback to TYPE_UNKNOWN, but without any range check
                // first.
                Object barcodeTypeValue = ScanFormatTables.VALUE_TYPES.get(barcodeType);
                if (barcodeTypeValue == null)
                    barcodeTypeValue = ScanValueType.TYPE_UNKNOWN;

                barcodeTypeCounter.add(barcodeTypeValue);
            }
        }

        long elapsedDuration = TimeHelper.elapsedSince(startTime);

        ScanLogger client = receiver.client;
        ScanLogEventType logSampleType = ScanLogEventType.SAMPLED_EVENT;
        long now = SystemClock.elapsedRealtime();

        // The sampled event is gated by event type and time; recordTime stores now in lastLogTimes
        // so later calls see this send.
        if (ScanLogger.shouldLog(logSampleType, client, now)) {
            LogHelper.recordTime(logSampleType, now, client.lastLogTimes);

            // The mask clears the sign bit so the logged duration is never negative; for example
            // -1 becomes Long.MAX_VALUE.
            Long durationMs = elapsedDuration & 0x7fffffffffffffffL;
            Boolean filtered = enabled;
            // Both default flags below take this one value.
            Boolean isThick = CollectionUtils4.defaultBoolean();

            ScanLogMetadata logResult = new ScanLogMetadata();
            logResult.durationMs = durationMs;
            logResult.errorCode = status;
            logResult.isColdCall = filtered;
            logResult.firstDefaultFlag = isThick;
            logResult.secondDefaultFlag = isThick;

            ScanOptionsInfo barcodeFormats = ScanFormatTables.currentOptions();

            CountSnapshot barcodeFormatCounts = barcodeFormatCounter.build();
            CountSnapshot barcodeTypeCounts = barcodeTypeCounter.build();

            int format = image.format;

            int flags = ImageUtils.getImageSize(image);

            // 17 and 35 are the Android NV21 and YUV_420_888 image formats, -1 marks a bitmap, and
            // any other value maps to UNKNOWN_FORMAT.
            ScanImageFormat imageFormat = format != -1
                    ? (format == 17
                        ? ScanImageFormat.NV21
                        : (format == 35
                            ? ScanImageFormat.YUV_420_888
                            : ScanImageFormat.UNKNOWN_FORMAT))
                    : ScanImageFormat.BITMAP;

            // Same sign-bit mask as the duration, so the size is never negative.
            Integer imageFlags = flags & 0x7fffffff;

            ScanImageInfo imageInfo = new ScanImageInfo();
            imageInfo.format = imageFormat;
            imageInfo.size = imageFlags;

            ScanLogEvent deviceMetadata = new ScanLogEvent(0);
            deviceMetadata.modelType = receiver.isThick == true
                    ? ScanModelType.TYPE_THICK
                    : ScanModelType.TYPE_THIN;
            deviceMetadata.details = new ScanLogDetails();
            deviceMetadata.details.metadata = logResult;
            deviceMetadata.details.options = barcodeFormats;
            deviceMetadata.details.formatCounts = barcodeFormatCounts;
            deviceMetadata.details.typeCounts = barcodeTypeCounts;
            deviceMetadata.details.imageInfo = imageInfo;
            ScanLogEventSupplier fn = new ScanLogEventSupplier(deviceMetadata, 0);
            client.log(logSampleType, fn, ScanLogger.getSessionTag(client));
        }

        // The inference event does not depend on sampling; it takes fresh snapshots of the same
        // counters.
        Boolean isFiltered1 = enabled;

        ScanOptionsInfo barcodeFormats1 = ScanFormatTables.currentOptions();

        CountSnapshot barcodeFormatCounts1 = barcodeFormatCounter.build();

        CountSnapshot barcodeTypeCounts1 = barcodeTypeCounter.build();

        ScanInferenceInfo logResult1 = new ScanInferenceInfo();
        logResult1.errorCode = status;
        logResult1.isColdCall = isFiltered1;
        logResult1.options = barcodeFormats1;
        logResult1.formatCounts = barcodeFormatCounts1;
        logResult1.typeCounts = barcodeTypeCounts1;

        ScanLogCallback soR = new ScanLogCallback();
        soR.scanner = receiver;

        ScanLogEventType logSampleType1 = ScanLogEventType.INFERENCE_EVENT;
        LogExecutor sequentialExecutor = LogExecutor.INSTANCE;

        // The task carries the raw, unmasked elapsed duration and a callback that refers back to
        // this recognizer.
        ScanLogTask runnable = new ScanLogTask();
        runnable.logger = client;
        runnable.eventType = logSampleType1;
        runnable.info = logResult1;
        runnable.durationMs = elapsedDuration;
        runnable.callback = soR;

        sequentialExecutor.execute(runnable);

        long currentTime = System.currentTimeMillis();

        boolean isThick1 = receiver.isThick;
        // Wall-clock start estimate: with currentTime 10,000 ms and an elapsed time of 250 ms, the
        // result is 9,750.
        long result = currentTime - elapsedDuration;

        ScanTelemetryThrottle throttle = receiver.throttle;
        // The telemetry method code depends only on the thick flag.
        int i = isThick1 ? 24302 : 24301;
        int code = status.code;

        // Holding the throttle's lock makes reading lastLogTime and sending one step, so two calls
        // through here cannot both pass the check for the same window.
        synchronized (throttle) {
            // now is read again inside the lock, because waiting for the lock may have taken time.
            now = SystemClock.elapsedRealtime();
            // Example: after a send at 1,000,000 ms, a call at 2,900,000 ms is 1,900,000 ms later,
            // which exceeds 1,800,000, so it sends.
            AtomicLong lastThrottle = throttle.lastLogTime;
            // Telemetry is sent at most once every 30 minutes.
            if (lastThrottle.get() == -1
                    || now - lastThrottle.get()
                    > 1_800_000L) {
                TelemetryClient service = throttle.client;
                MethodInvocation methodInvocation = new MethodInvocation(null, null, i, code, 0, 0, -1, result, currentTime);
                List mi = Arrays.asList(methodInvocation);
                TelemetryData telemetry = new TelemetryData(0, mi);
                ServiceResult serviceResult = service.log(telemetry);

                // The callback is attached to the service result and carries this attempt's time
                // as loggedAt.
                ScanTelemetryCallback interceptedWrite = new ScanTelemetryCallback();
                interceptedWrite.throttle = throttle;
                interceptedWrite.loggedAt = now;

                serviceResult.addCallback(interceptedWrite);
            }
        }
    }

    /**
     * Uses the two-int RecognizerTask constructor, which ignores both arguments.
     */
    public BatchTextRecognizer() {
        super(0, 0);
    }
}
