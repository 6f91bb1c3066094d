/*
 * Shared FilterChain2 implementation whose behavior is chosen by the concrete subclass through
 * instanceof checks, so each subclass needs its own branch here. OutputFileCallback forwards
 * onStarted and records its output file. MetricsCallback logs output statistics and aggregates
 * stage progress. DefaultTranscoderCallback reports a finished video transcode, and
 * SingleResultCallback hands back its single result. onCancel, onOutputFile, onResult and
 * onFinished do nothing for any subclass.
 */
package app.ui;

import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.TranscodeVideoCompletionCallback;
import com.facebook.msys.mci.transcoder.DefaultMediaTranscoder;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public abstract class TranscodeCallbackAdapter implements FilterChain2 {
    @Override
    public final void onStarted(ResizeResult resizeResult) throws JSONException {
        if (this instanceof OutputFileCallback) {
            OutputFileCallback outputFileCallback = (OutputFileCallback) this;
            Preconditions.requireNonNull(resizeResult);
            FilterChain2 transcodeCallback = outputFileCallback.delegate;
            if (transcodeCallback != null) {
                transcodeCallback.onStarted(resizeResult);
            }
        }
    }

    @Override
    public final void onCompleted(List list) {
        if (this instanceof OutputFileCallback) {
            OutputFileCallback outputFileCallback = (OutputFileCallback) this;
            // checkIndex with 0 guards the first element. Only that first output is recorded,
            // under this callback's key in the registry's file map.
            Preconditions.checkIndex(list, 0);
            File file = ((ExportRequest) list.get(0)).outputFile;
            OutputFileRegistry registry = outputFileCallback.registry;
            OutputKey key = outputFileCallback.key;
            registry.files.put(key, file);
        } else if (this instanceof MetricsCallback) {
            MetricsCallback metricsCallback = (MetricsCallback) this;
            Preconditions.requireNonNull(list);
            String str = metricsCallback.prefix;
            // firstOrNull makes an empty list log nothing. Each key is the prefix plus a suffix,
            // and a null codec is logged as the string "null".
            ExportRequest request = (ExportRequest) ListUtils4.firstOrNull(list);
            if (request != null) {
                MetricsLogger metricsLogger = metricsCallback.metrics;
                String concat = str.concat("_codec");
                String codec = request.codec;
                metricsLogger.putString(concat, codec == null ? "null" : codec);
                metricsLogger.putInt(str.concat("_width"), request.width);
                metricsLogger.putInt(str.concat("_height"), request.height);
                metricsLogger.putLong(str.concat("_target_bitrate"), request.targetBitrate);
                // Example: 2,500,000 bytes over 10,000,000 µs gives 2,500,000 × 8 × 1,000,000 /
                // 10,000,000 = 2,000,000. A duration of zero or less logs -1.
                long duration = request.durationUs;
                // Bits per second from the file size in bytes and the duration in microseconds.
                long actualBitrate = duration > 0L ? request.fileSize * 8L * 1000000L / duration : -1L;
                metricsLogger.putLong(str.concat("_actual_bitrate"), actualBitrate);
                metricsLogger.putInt(str.concat("_framerate"), request.frameRate);
                metricsLogger.putLong(str.concat("_duration"), duration);
                metricsLogger.putString(str.concat("_frame_drop_pct"), String.valueOf(request.frameDropPct));
                metricsLogger.putInt(str.concat("_source_width"), request.sourceWidth);
                metricsLogger.putInt(str.concat("_source_height"), request.sourceHeight);
                metricsLogger.putLong(str.concat("_source_bitrate"), request.sourceBitrate);
            }
        } else if (this instanceof DefaultTranscoderCallback) {
            DefaultTranscoderCallback transcoderCallback = (DefaultTranscoderCallback) this;
            Preconditions.checkIndex(list, 0);
            // More than one output only triggers a warning; the first output is still used.
            if (list.size() != 1) {
                DebugLog.warnf("DefaultMediaTranscoder",
                        "transcodeVideo: onCompleted - Transcoding operation produced multiple output files (%s)",
                        ArrayHelpers.boxedIntArgs(list.size()));
            }
            ExportRequest request = (ExportRequest) list.get(0);
            DefaultMediaTranscoder defaultMediaTranscoder = transcoderCallback.transcoder;
            TranscodeVideoCompletionCallback video_transcode_completion_callback = transcoderCallback.completionCallback;
            int outputWidth = transcoderCallback.outputWidth;
            int outputHeight = transcoderCallback.outputHeight;
            int outputBitrate = transcoderCallback.outputBitrate;
            int outputFrameRate = transcoderCallback.outputFrameRate;
            int markerId = transcoderCallback.markerId;
            int instanceKey = transcoderCallback.instanceKey;
            QuickPerformanceLogger quickperformancelogger = defaultMediaTranscoder.A07;
            // Annotations are skipped when the transcoder has no performance logger, and the codec
            // is added only when it is non-blank.
            if (quickperformancelogger != null) {
                quickperformancelogger.markerAnnotate(markerId, instanceKey, "mci_video_resize_result", request.toString());
            }
            String codec = request.codec;
            if (codec != null && !TextUtils2.isBlank(codec) && quickperformancelogger != null) {
                quickperformancelogger.markerAnnotate(markerId, instanceKey, "mci_output_codec", codec);
            }
            String uri = CollectionUtils4.stringOf(android.net.Uri.fromFile(request.outputFile));
            // Microseconds become seconds as a double, so 4,500,000 gives 4.5. The completion task
            // then runs on the utility context with the file URI and the configured output size,
            // bitrate and frame rate.
            double durationSeconds = request.durationUs / 1E06;
            Execution.executeOnUtilityContext(new TranscodeCompletionTask(request, video_transcode_completion_callback, uri, durationSeconds, outputWidth, outputHeight, outputBitrate, outputFrameRate), 0, 0L, false);
        } else if (this instanceof SingleResultCallback) {
            SingleResultCallback resultCallback = (SingleResultCallback) this;
            // A non-zero typeTag means target is a ValueHolder30 that receives the File. Zero
            // means target is an Object array whose slot 0 receives the path string. Both paths
            // throw unless exactly one result arrived.
            if (resultCallback.typeTag != 0) {
                Preconditions.checkIndex(list, 0);
                if (list.size() != 1) {
                    throw CollectionUtils4.newException("we should have exactly one result");
                }
                ((ValueHolder30) resultCallback.target).value = ((ExportRequest) list.get(0)).outputFile;
                return;
            }
            Preconditions.checkIndex(list, 0);
            if (list.size() != 1) {
                throw CollectionUtils4.newException("we should have exactly one result");
            }
            ExportRequest exportRequest = (ExportRequest) list.get(0);
            ((Object[]) resultCallback.target)[0] = exportRequest.outputFile.getPath();
        }
    }

    @Override
    public final void onProgress(double progress) {
        // Only MetricsCallback reacts to progress. Each call stores this stage's normalized value
        // and reports a combined total in the RENDERING phase.
        if (this instanceof MetricsCallback) {
            MetricsCallback metricsCallback = (MetricsCallback) this;
            ProgressAggregator aggregator = metricsCallback.aggregator;
            TranscodeStage stage = metricsCallback.stage;
            if (!(aggregator instanceof IndexedProgressAggregator)) {
                // Locking the aggregator keeps another stage's store from landing in the middle of
                // the sum.
                synchronized (aggregator) {
                    AbstractMap map = aggregator.progressByStage;
                    map.put(stage, ProgressMath.normalize(progress));
                    Iterator iterator = MapUtils.entryIterator(map);
                    // Only stages that have reported appear in the map. For example, weights 0.3
                    // and 0.7 at progress 1.0 and 0.5 sum to 0.3 + 0.35 = 0.65.
                    double total = 0.0;
                    // Weighted sum of the progress of every stage.
                    while (iterator.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        Preconditions.requireNonNullEntry(entry);
                        TranscodeStage key = (TranscodeStage) entry.getKey();
                        total += ((Double) entry.getValue()).doubleValue() * key.weight;
                    }
                    aggregator.listener.reportProgress(ProgressPhase.RENDERING, total);
                }
                return;
            }
            IndexedProgressAggregator indexedAggregator = (IndexedProgressAggregator) aggregator;
            int ordinal = stage.ordinal();
            // Stage ordinal 0 maps to slot 0, ordinal 1 to baseIndex and any other ordinal to
            // baseIndex + 1. With baseIndex 2, ordinal 3 writes slot 3.
            int index = ordinal != 0 ? ordinal != 1 ? indexedAggregator.baseIndex + 1 : indexedAggregator.baseIndex : 0;
            ProgressTracker tracker = indexedAggregator.tracker;
            double[] values = tracker.progress;
            // The lock is the progress array itself, which every callback sharing this tracker
            // synchronizes on.
            synchronized (values) {
                values[index] = ProgressMath.normalize(progress);
                tracker.listener.reportProgress(ProgressPhase.RENDERING, ProgressTracker.total(tracker));
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOutputFile(File file, long j) {
    }

    @Override
    public final void onResult(ExportRequest request) {
    }

    @Override
    public final void onFinished() {
    }
}
