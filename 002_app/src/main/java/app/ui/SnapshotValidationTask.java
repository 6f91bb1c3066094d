/*
 * Compares frames of an exported video with snapshots stored earlier under the same key, and
 * reports the outcome through a callback. run picks the first non-audio export and reads its
 * duration. When that duration is zero or negative, it remuxes the video track to a temporary
 * file. It then grabs a frame at each stored snapshot timestamp and saves it beside the stored
 * one. Next it reloads both frames for each timestamp, scores them with computeSSIM, turns every
 * score below 0.9 into a validation error, and passes those errors and the average score to the
 * callback. Missing inputs give no errors and a null score, and an exception caught by run ends
 * with onComplete and a null score.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.MediaAccuracyValidationError;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.SnapshotAccuracyMediaAccuracyValidationError;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Instances only hold the inputs of one validation pass; all work happens in run.
 */
public final class SnapshotValidationTask implements Runnable {

    /**
     * Key under which reference snapshots (prefix snapshot_) and the extracted export frames
     * (prefix export_snapshot_) are stored and looked up.
     */
    public final String snapshotKey;

    /**
     * Supplies the SnapshotSource through its sessionProvider when run starts, not at
     * construction.
     */
    public final DelegatingTranscodeListener valueHolder;

    /**
     * Export requests; only the first whose trackType is not AUDIO is validated.
     */
    public final List tracks;

    /**
     * Passed unchanged to onComplete; when null, a new empty ValidationResult is reported instead.
     */
    public final ValidationResult result;

    public SnapshotValidationTask(final ValidationResult result, final DelegatingTranscodeListener valueHolder, final String snapshotKey, final List tracks) {
        this.snapshotKey = snapshotKey;
        this.valueHolder = valueHolder;
        this.tracks = tracks;
        this.result = result;
    }

    @Override
    public final void run() {
        final String cacheKey = this.snapshotKey;
        final SnapshotSource source = (SnapshotSource) this.valueHolder.sessionProvider.getValue();
        final List tracks = this.tracks;
        final ValidationResult validationResult = this.result;
        // Runs before the try block, so anything it throws leaves run without reaching the
        // callback.
        Preconditions.requireNonNullValue(source);
        // Picks the first request that is not audio. With an empty list or only audio requests,
        // exportVideo stays null, resolved stays null, and validation reports no errors.
        final Iterator iterator = tracks.iterator();
        Object exportVideo = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (((ExportRequest) next).trackType == TrackType2.AUDIO) {
                continue;
            }
            exportVideo = next;
            break;
        }
        final ExportRequest exportVideo2 = (ExportRequest) exportVideo;
        File resolved = null;
        if (exportVideo2 != null) {
            resolved = exportVideo2.file;
        }
        // Read before the try block so the catch block can still report completion.
        final ValidationCallback callback = source.callback;
        try {
            final FileStore snapshotStore = source.fileStore;
            // Millisecond timestamps of the stored reference snapshots; they drive both frame
            // extraction and comparison.
            final List timestamps = SnapshotStore.listSnapshotTimestamps(snapshotStore, cacheKey);
            List finalErrors;
            Double overallScore;
            // Any missing input means there is nothing to compare. The result is no errors and a
            // null overall score, which is distinct from a score of 0.
            if (timestamps.isEmpty() || resolved == null || !resolved.exists()) {
                finalErrors = EmptyList2.INSTANCE;
                overallScore = null;
            } else {
                String filePath = MediaHelpers.getCanonicalPath(resolved);
                final AbstractCollection exportSnapshots = CollectionUtils4.newCollection();
                if (!timestamps.isEmpty()) {
                    final String originalVideoCanonical = filePath;
                    final MediaMetadataRetriever retriever = ObjectHelpers2.newMetadataRetriever();
                    String durationStr;
                    Long durationMs;
                    // A null duration string, an unparseable value or an exception all leave
                    // durationMs null, which skips remuxing below; only a parsed value of 0 or
                    // less triggers it.
                    try {
                        durationStr = AppHelpers.extractVideoDuration(retriever, originalVideoCanonical);
                        durationMs = durationStr != null ? ComposeUtils.parseLong(durationStr) : null;
                    } catch (final Exception e) {
                        durationMs = null;
                    } finally {
                        retriever.release();
                    }
                    // A video without a usable duration is remuxed before frames are extracted from it
                    if (durationMs != null && durationMs <= 0L) {
                        final File cacheDir = snapshotStore.getCacheDir();
                        String prefix = "export_remux_";
                        String canonicalPath = StringResolver2.getInnerString(originalVideoCanonical);
                        // Temporary output in the store's cache directory; it becomes the source
                        // for frame extraction only if the remux finishes.
                        final File localRemuxFile = InteropHelpers.resolveFile(prefix, canonicalPath, cacheDir);
                        final MediaExtractor remuxExtractor = new MediaExtractor();
                        MediaMuxer muxer = null;
                        try {
                            remuxExtractor.setDataSource(originalVideoCanonical);
                            int videoTrackIdx = -1;
                            // Only the first track with a video/ MIME type is copied, so audio and
                            // other tracks are left out of the remuxed file.
                            for (int ti = 0; ti < remuxExtractor.getTrackCount(); ti++) {
                                String mime = ObjectHelpers2.getMimeType(remuxExtractor.getTrackFormat(CollectionUtils4.trackIndexOf(ti)));
                                if (mime != null && mime.startsWith("video/")) {
                                    videoTrackIdx = ti;
                                    break;
                                }
                            }
                            if (videoTrackIdx >= 0) {
                                remuxExtractor.selectTrack(videoTrackIdx);
                                final MediaFormat format = ObjectHelpers2.getTrackFormat(remuxExtractor, videoTrackIdx);
                                String outputPath = localRemuxFile.getCanonicalPath();
                                // Format 0 is MediaMuxer's MPEG-4 output. The extractor's track
                                // format is reused, so samples are copied without decoding.
                                muxer = new MediaMuxer(outputPath, 0);
                                final int muxerTrackIndex = muxer.addTrack(format);
                                muxer.start();
                                // One reusable 4 MiB buffer holds a single sample at a time.
                                final ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
                                final MediaCodec.BufferInfo bufferInfo = ObjectHelpers2.newBufferInfo();
                                int sampleSize = 0;
                                int flags = 0;
                                // readSampleData returns a negative size at end of stream, which
                                // ends the copy. Each sample keeps its original presentation time.
                                while ((sampleSize = remuxExtractor.readSampleData(buffer, 0)) >= 0) {
                                    int bufferFlags = remuxExtractor.getSampleFlags();
                                    // Only bit 1 of the extractor flags, the sync-sample bit, is
                                    // passed on, as the muxer's key-frame flag value 1.
                                    flags = ModelHelpers.isNonZero(bufferFlags & 1) ? 1 : 0;
                                    bufferInfo.set(0, sampleSize, remuxExtractor.getSampleTime(), flags);
                                    muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo);
                                    remuxExtractor.advance();
                                }
                                muxer.stop();
                                localRemuxFile.getCanonicalPath();
                                // filePath switches to the remuxed file only after stop succeeds;
                                // if no video track was found, it stays on the original.
                                filePath = localRemuxFile.getCanonicalPath();
                                Preconditions.requireValue(filePath);
                            }
                        } catch (final Exception error) {
                            LogHelpers.logError("Failed to remux ", originalVideoCanonical, " for frame extraction", "MediaAccuracySnapshotPersistence", error);
                            // On failure the partial output is removed and filePath still names
                            // the original video, so extraction falls back to it.
                            localRemuxFile.delete();
                        } finally {
                            // muxer is null when no video track was found or construction failed,
                            // so release is guarded. Release errors are logged and not rethrown,
                            // so the extractor is still released.
                            if (muxer != null) {
                                try {
                                    muxer.release();
                                } catch (final Exception releaseErr) {
                                    Logger9.logReleaseError("MediaAccuracySnapshotPersistence", "Error releasing MediaMuxer", releaseErr);
                                }
                            }
                            remuxExtractor.release();
                        }
                    }
                    final MediaMetadataRetriever frameRetriever = ObjectHelpers2.newMetadataRetriever();
                    try {
                        frameRetriever.setDataSource(filePath);
                        final Iterable iterable = ListUtils4.asIterable(timestamps);
                        final Iterator iterator2 = iterable.iterator();
                        while (iterator2.hasNext()) {
                            final long timestampMs = AppHelpers.nextLong(iterator2);
                            // getFrameAtTime takes microseconds, so 1500 ms becomes 1500000.
                            // Option 3 (OPTION_CLOSEST) asks for the frame nearest that time
                            // rather than the nearest sync frame.
                            final Bitmap frameBitmap = frameRetriever.getFrameAtTime(timestampMs * 1000L, 3);
                            if (frameBitmap != null) {
                                frameBitmap.getWidth();
                                frameBitmap.getHeight();
                                final String prefix2 = "export_snapshot_";
                                final String canonicalPath2 = cacheKey;
                                final long timestamp = timestampMs;
                                // Saved with the same key and timestamp as the reference snapshot
                                // but the export_snapshot_ prefix, which is how the comparison
                                // loop pairs them later.
                                final File saved = SnapshotStore.saveSnapshot(frameBitmap, snapshotStore, prefix2, canonicalPath2, timestamp);
                                if (saved != null) {
                                    exportSnapshots.add(saved);
                                    saved.getCanonicalPath();
                                } else {
                                    final String tag1 = "MediaAccuracySnapshotPersistence";
                                    final String message1 = StringUtils.formatFrameMessage("Failed to save export snapshot at ", timestampMs, "ms");
                                    Logger9.logWarning(tag1, message1);
                                }
                                // Recycled whether or not saving worked, since only the saved file
                                // is used afterwards.
                                frameBitmap.recycle();
                            } else {
                                final String tag2 = "MediaAccuracySnapshotPersistence";
                                final String message = StringUtils.formatFrameMessage("Failed to extract frame at ", timestampMs, "ms (bitmap was null)");
                                Logger9.logWarning(tag2, message);
                            }
                        }
                    } catch (final Exception error2) {
                        // An exception here ends extraction for all remaining timestamps; frames
                        // saved so far are kept and compared.
                        final String tag = "MediaAccuracySnapshotPersistence";
                        final String message2 = "Error extracting frames from ".concat(originalVideoCanonical);
                        Logger9.logError(tag, message2, error2);
                    } finally {
                        try {
                            frameRetriever.release();
                        } catch (final Exception releaseErr) {
                            Logger9.logReleaseError("MediaAccuracySnapshotPersistence", "Error releasing MediaMetadataRetriever", releaseErr);
                        }
                        // Removes the temporary remux file, recognised by its path differing from
                        // the original, once the retriever no longer reads it.
                        if (!originalVideoCanonical.equals(filePath)) {
                            ViewUtils.resolveFileDelete(filePath);
                        }
                    }
                    exportSnapshots.size();
                    timestamps.size();
                }
                SimilarityReport report;
                // Comparison runs only if at least one export frame was saved. Otherwise the
                // result is no errors and a null score, as when inputs are missing.
                if (!exportSnapshots.isEmpty()) {
                    final long createdAt = System.currentTimeMillis();
                    final ArrayList comparisonResults = CollectionUtils4.newCollection();
                    // Timestamps are read again from the store, so every stored timestamp is
                    // scored, including ones whose export frame could not be saved; those load as
                    // null and score 0.
                    final List snapshotTimestamps = SnapshotStore.listSnapshotTimestamps(snapshotStore, cacheKey);
                    if (snapshotTimestamps.isEmpty()) {
                        final List snapshotErrors = EmptyList2.INSTANCE;
                        long elapsedMs = ObjectHelpers2.elapsedMillis(createdAt);
                        report = new SimilarityReport();
                        report.snapshotKey = cacheKey;
                        report.items = snapshotErrors;
                        report.durationMs = elapsedMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        for (final Iterator it = snapshotTimestamps.iterator(); it.hasNext(); ) {
                            final long timestampMs = AppHelpers.nextLong(it);
                            final long frameStartTime = System.currentTimeMillis();
                            SnapshotComparisonResult scoreObj = null;
                            final Bitmap snapshotSnapshot = SnapshotStore.loadSnapshot(snapshotStore, "snapshot_", cacheKey, timestampMs);
                            if (snapshotSnapshot != null) {
                                final String prefix3 = "export_snapshot_";
                                final String key = cacheKey;
                                final long ts = timestampMs;
                                final Bitmap exportSnapshot = SnapshotStore.loadSnapshot(snapshotStore, prefix3, key, ts);
                                if (exportSnapshot != null) {
                                    // Each bitmap is aligned against the other so both sides of
                                    // the comparison are brought together before scoring.
                                    final Bitmap alignedSnapshot = BitmapAlignment.align(snapshotSnapshot, exportSnapshot);
                                    final Bitmap alignedExport = BitmapAlignment.align(exportSnapshot, snapshotSnapshot);
                                    try {
                                        final double similarity = computeSSIM(alignedSnapshot, alignedExport);
                                        final long processingTime = ObjectHelpers2.elapsedMillis(frameStartTime);
                                        final SnapshotComparisonResult computed = new SnapshotComparisonResult();
                                        computed.timestampMs = timestampMs;
                                        computed.similarityScore = similarity;
                                        computed.processingTimeMs = processingTime;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        String.format("%.1f", similarity * 100.0);
                                        scoreObj = computed;
                                    } catch (final Exception compError) {
                                        final String tag3 = "SnapshotComparisonValidator";
                                        final String msg2 = StringUtils.formatFrameMessage("Error comparing snapshots at ", timestampMs, "ms");
                                        Logger9.logError(tag3, msg2, compError);
                                    } finally {
                                        // An aligned bitmap is recycled only when it is a
                                        // different object from its source, so an original is not
                                        // recycled twice; both originals are then recycled in
                                        // every case.
                                        if (alignedSnapshot != snapshotSnapshot) {
                                            alignedSnapshot.recycle();
                                        }
                                        if (alignedExport != exportSnapshot) {
                                            alignedExport.recycle();
                                        }
                                        snapshotSnapshot.recycle();
                                        exportSnapshot.recycle();
                                    }
                                } else {
                                    // Without an export frame the reference bitmap is freed and
                                    // scoreObj stays null.
                                    snapshotSnapshot.recycle();
                                }
                            }
                            // Missing snapshots and failed comparisons count as a zero score
                            if (scoreObj == null) {
                                final SnapshotComparisonResult nullResult = new SnapshotComparisonResult();
                                nullResult.timestampMs = timestampMs;
                                nullResult.similarityScore = 0.0;
                                nullResult.processingTimeMs = 0L;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                scoreObj = nullResult;
                            }
                            comparisonResults.add(scoreObj);
                        }
                        final long elapsedMs = ObjectHelpers2.elapsedMillis(createdAt);
                        report = new SimilarityReport();
                        report.snapshotKey = cacheKey;
                        report.items = comparisonResults;
                        report.durationMs = elapsedMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        comparisonResults.size();
                        final List reportItems = report.items;
                        double averageScore;
                        if (reportItems.isEmpty()) {
                            averageScore = 0.0;
                        } else {
                            final ArrayList scores = ListFactory5.copyToList(reportItems);
                            for (final Object entry : reportItems) {
                                scores.add(((SnapshotComparisonResult) entry).similarityScore);
                            }
                            averageScore = ListUtils4.averageOf(scores);
                        }
                        String.format("%.1f", averageScore * 100.0);
                        String.format("%.1f", report.computeAverageScore() * 100.0);
                        if (!reportItems.isEmpty()) {
                            final Iterator scoreIterator = reportItems.iterator();
                            while (scoreIterator.hasNext() && ((SnapshotComparisonResult) scoreIterator.next()).similarityScore >= 0.9) {
                            }
                        }
                    }
                    final ArrayList snapshotErrors2 = CollectionUtils4.newCollection();
                    for (final Object item : report.items) {
                        final SnapshotComparisonResult comparisonEntry = (SnapshotComparisonResult) item;
                        // 0.9 is the pass threshold: a score of exactly 0.9 passes, while 0.8999
                        // fails.
                        final boolean isValid = comparisonEntry.similarityScore >= 0.9;
                        if (!isValid) {
                            snapshotErrors2.add(item);
                        }
                    }
                    // The list starts empty, sized for the results below threshold, and gets one
                    // error object per failing result.
                    finalErrors = ListFactory5.copyToList(snapshotErrors2);
                    for (final Object errorItem : snapshotErrors2) {
                        final SnapshotComparisonResult errorEntry = (SnapshotComparisonResult) errorItem;
                        // Scores are printed with four decimals, so 0.87 appears as 0.8700 in the
                        // message.
                        final String tsStr = String.format("%.4f", errorEntry.similarityScore);
                        final String message3 = StringUtils.formatSimilarityMessage("Snapshot at ", "ms has similarity score ", tsStr, " below threshold", errorEntry.timestampMs);
                        final SnapshotAccuracyMediaAccuracyValidationError errObj = new SnapshotAccuracyMediaAccuracyValidationError(message3);
                        errObj.similarityScore = errorEntry.similarityScore;
                        // kind tags the error so the debug report below can select
                        // snapshot-similarity errors.
                        errObj.kind = MediaErrorKind.SNAPSHOT_SIMILARITY;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        finalErrors.add(errObj);
                    }
                    // The overall score passed to the callback is the report's own average over
                    // all items, zero scores for missing frames included.
                    overallScore = report.computeAverageScore();
                    report.items.size();
                } else {
                    finalErrors = EmptyList2.INSTANCE;
                    overallScore = null;
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Every error is delivered before onComplete, so listeners receive all errors before
            // the final score.
            for (final Object errItem : finalErrors) {
                final MediaAccuracyValidationError errEvent = (MediaAccuracyValidationError) errItem;
                if (callback != null) {
                    callback.onValidationError(errEvent);
                }
            }
            // The summary report is built only when the logger backend accepts level 3. Its
            // failures are swallowed, so they cannot send a finished check into the failure path.
            if (Logger9.backend.isLoggable(3)) {
                try {
                    final BaseAcceptanceReport snapReport = ValidationReporter.buildReport(finalErrors, new MediaErrorKind[]{MediaErrorKind.SNAPSHOT_SIMILARITY}, true);
                    ValidationReporter.report(Collections.singletonList(snapReport), finalErrors, EmptyList2.INSTANCE);
                } catch (final Exception ignored) {
                }
            }
            if (callback != null) {
                ValidationResult resultToReport;
                // A fresh ValidationResult stands in for a null one, so onComplete is not given a
                // null result on either path.
                if (validationResult == null) {
                    resultToReport = new ValidationResult(new ValidationResultBuilder());
                } else {
                    resultToReport = validationResult;
                }
                callback.onComplete(resultToReport, overallScore, null);
            }
        } catch (final Exception e) {
            // Any exception inside the try block, from the store, extraction or comparison, ends
            // with completion reported with a null score.
            final String tag4 = "MediaAccuracyValidator";
            final String msg4 = "Snapshot validation failed";
            Logger9.logError(tag4, msg4, e);
            if (callback != null) {
                ValidationResult resultToReport;
                if (validationResult == null) {
                    resultToReport = new ValidationResult(new ValidationResultBuilder());
                } else {
                    resultToReport = validationResult;
                }
                callback.onComplete(resultToReport, null, null);
            }
        }
    }

    // Mean SSIM over 8x8 luminance windows; windows smaller than 4 pixels on a side are skipped
    private static double computeSSIM(final Bitmap first, final Bitmap second) {
        Bitmap left = first;
        Bitmap right = second;
        // Bitmaps of different size are both brought to the smaller width and the smaller height,
        // taken separately. For 1920x1080 against 1280x720, only the first is scaled, to 1280x720.
        if (first.getWidth() != second.getWidth() || first.getHeight() != second.getHeight()) {
            final int minWidth = Math.min(first.getWidth(), second.getWidth());
            final int minHeight = Math.min(first.getHeight(), second.getHeight());
            if (first.getWidth() != minWidth || first.getHeight() != minHeight) {
                BitmapChecks.checkBeforeScaling(first);
                left = Bitmap.createScaledBitmap(first, minWidth, minHeight, true);
            }
            Preconditions.requireValue(left);
            if (second.getWidth() != minWidth || second.getHeight() != minHeight) {
                BitmapChecks.checkBeforeScaling(second);
                right = Bitmap.createScaledBitmap(second, minWidth, minHeight, true);
            }
            Preconditions.requireValue(right);
        }
        final int width = left.getWidth();
        final int height = left.getHeight();
        double score = 0.0;
        double ssimSum = 0.0;
        int windowCount = 0;
        // Windows tile the image in 8-pixel steps, and edge windows are narrower. With width 20,
        // columns start at 0, 8 and 16 with widths 8, 8 and 4, all used; with width 19, the last
        // is 3 wide and is skipped.
        for (int y = 0; y < height; y += 8) {
            for (int x = 0; x < width; x += 8) {
                final int blockWidth = Math.min(8, width - x);
                final int blockHeight = Math.min(8, height - y);
                if (blockWidth >= 4 && blockHeight >= 4) {
                    // c1 and c2 keep both factors of the ratio positive when means or variances
                    // are near zero, as on flat black regions.
                    final double c1 = Math.pow(2.5500000000000003, 2.0);
                    final double c2 = Math.pow(7.6499999999999995, 2.0);
                    int pixelCount = blockWidth * blockHeight;
                    final int[] leftPixels = new int[pixelCount];
                    final int[] rightPixels = new int[pixelCount];
                    // getPixels with stride blockWidth copies the window row by row into a compact
                    // array starting at index 0.
                    left.getPixels(leftPixels, 0, blockWidth, x, y, blockWidth, blockHeight);
                    right.getPixels(rightPixels, 0, blockWidth, x, y, blockWidth, blockHeight);
                    final double[] leftLuma = new double[pixelCount];
                    final double[] rightLuma = new double[pixelCount];
                    double leftSum = 0.0;
                    double rightSum = 0.0;
                    for (int p = 0; p < pixelCount; p++) {
                        final double leftValue = PixelLuma.luminance(leftPixels[p]);
                        final double rightValue = PixelLuma.luminance(rightPixels[p]);
                        leftLuma[p] = leftValue;
                        rightLuma[p] = rightValue;
                        leftSum += leftValue;
                        rightSum += rightValue;
                    }
                    final double count = pixelCount;
                    final double leftMean = leftSum / count;
                    final double rightMean = rightSum / count;
                    double leftVariance = 0.0;
                    double rightVariance = 0.0;
                    double covariance = 0.0;
                    // A second pass over the stored luma values gives the sums of squared
                    // deviations and the cross product around each mean.
                    for (int p = 0; p < pixelCount; p++) {
                        final double leftDelta = leftLuma[p] - leftMean;
                        final double rightDelta = rightLuma[p] - rightMean;
                        leftVariance += leftDelta * leftDelta;
                        rightVariance += rightDelta * rightDelta;
                        covariance += leftDelta * rightDelta;
                    }
                    // Dividing by pixelCount - 1 gives sample variance and covariance. A full 8x8
                    // window divides by 63 and the smallest allowed 4x4 window by 15, so the
                    // divisor is never zero.
                    pixelCount--;
                    final double divisor = pixelCount;
                    final double denominator = (leftMean * leftMean + rightMean * rightMean + c1)
                            * (leftVariance / divisor + rightVariance / divisor + c2);
                    // For two identical windows the means match and the covariance equals each
                    // variance, so numerator and denominator are equal and the window scores
                    // exactly 1.
                    ssimSum += denominator > 0.0
                            ? (2.0 * leftMean * rightMean + c1)
                            * (2.0 * (covariance / divisor) + c2) / denominator : 1.0;
                    windowCount++;
                }
            }
        }
        // If no window qualifies, as for a bitmap under 4 pixels in either dimension, the score is
        // 0 and the pair fails the 0.9 threshold in run.
        if (windowCount > 0) {
            score = ssimSum / windowCount;
        }
        return score;
    }
}
