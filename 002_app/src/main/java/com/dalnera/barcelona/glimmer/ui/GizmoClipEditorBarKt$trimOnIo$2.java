/*
 * Cuts a highlight clip to a start and end time in milliseconds by copying, without re-encoding,
 * the samples of its first video track into a new MP4 file beside the source. It returns a new
 * HighlightClip for that file, or null. A range that covers the whole clip returns the original
 * clip untouched, and an empty or inverted range returns null without writing anything.
 * MediaExtractor reads the source and MediaMuxer writes the output. Only the chosen track is
 * copied, so any other tracks, such as audio, are left out. Cleanup releases both objects and
 * deletes the output whenever no usable sample count results.
 */
package com.dalnera.barcelona.glimmer.ui;

import X.StringFormatter;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.Logger;
import X.CollectionUtils2;
import X.ByteUtils;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.Preconditions;
import X.HighlightClip;
import X.MathUtils;
import X.Function2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class GizmoClipEditorBarKt$trimOnIo$2 extends SuspendLambda implements Function2 {
    public final long endMs;
    public final long startMs;
    public final HighlightClip clip;

    public GizmoClipEditorBarKt$trimOnIo$2(HighlightClip highlightClip, Continuation continuation, long startMs, long endMs) {
        super(2, continuation);
        this.clip = highlightClip;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GizmoClipEditorBarKt$trimOnIo$2(this.clip, continuation, this.startMs, this.endMs);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GizmoClipEditorBarKt$trimOnIo$2) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            HighlightClip highlightClip = this.clip;
            long startMs = this.startMs;
            long endMs = this.endMs;
            // The check uses the clip's durationMs. For example, startMs 0 and endMs 12000 on a
            // 12000 ms clip skip trimming and return the same HighlightClip object.
            if (startMs <= 0L && endMs >= highlightClip.durationMs) {
                return highlightClip;
            }
            File source = CollectionHelper.fileOf(highlightClip.path);
            File parentFile = source.getParentFile();
            long currentTimeMillis = System.currentTimeMillis();
            // The output name is built by StringFormatter.format from the "trimmed_" prefix, the
            // source file name and the current time in milliseconds, and the file is placed in the
            // source's directory.
            File output = CollectionHelper.childFile(parentFile, StringFormatter.format("trimmed_", "_", source.getName(), currentTimeMillis));
            MediaMuxer mediaMuxer = null;
            // When endMs is not after startMs, no muxer is created and the method falls through to
            // return null.
            if (endMs > startMs) {
                // Copies the samples of the first video track between the start and end times into a new file.
                MediaExtractor mediaExtractor = new MediaExtractor();
                Integer videoTrack = null;
                boolean started = false;
                boolean failed = false;
                int written = 0;
                long firstSampleUs = -1L;
                long lastSampleUs = -1L;
                try {
                    try {
                        mediaExtractor.setDataSource(source.getPath());
                        // Tracks are scanned in index order, and the first one whose MIME type
                        // starts with "video/" is used. With no match, videoTrack stays null and
                        // nothing is written.
                        Iterator iterator = MathUtils.until(0, mediaExtractor.getTrackCount()).iterator();
                        while (iterator.hasNext()) {
                            Object track = iterator.next();
                            String mime = ByteUtils.getMime(mediaExtractor.getTrackFormat(CoroutineUtils.toInt(track)));
                            if (mime != null && mime.startsWith("video/")) {
                                videoTrack = (Integer) track;
                                break;
                            }
                        }
                        if (videoTrack != null) {
                            int videoTrackIndex = videoTrack.intValue();
                            mediaExtractor.selectTrack(videoTrackIndex);
                            MediaFormat trackFormat = mediaExtractor.getTrackFormat(videoTrackIndex);
                            Preconditions.checkNotNull(trackFormat);
                            Long durationUs;
                            // The track's own durationUs, when present, later stands in for the
                            // last sample time if reading reaches the end of the file.
                            if (trackFormat.containsKey("durationUs")) {
                                durationUs = trackFormat.getLong("durationUs");
                            } else {
                                durationUs = null;
                            }
                            String path = output.getPath();
                            // Format 0 is MediaMuxer's MPEG-4 output. The single added track
                            // reuses the source track format, so samples are copied unchanged.
                            mediaMuxer = new MediaMuxer(path, 0);
                            int addTrack = mediaMuxer.addTrack(trackFormat);
                            mediaMuxer.start();
                            // started records that start() succeeded, because cleanup may only
                            // call stop() on a started muxer.
                            started = true;
                            long startUs = startMs * 1000L;
                            long endUs = 1000L * endMs;
                            // Mode 1 is MediaExtractor.SEEK_TO_NEXT_SYNC, so reading begins at the
                            // first sync sample at or after the start time and the output opens on
                            // a key frame.
                            mediaExtractor.seekTo(startUs, 1);
                            ByteBuffer byteBuffer = ByteBuffer.allocate(2097152);
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            while (true) {
                                int readSampleData = mediaExtractor.readSampleData(byteBuffer, 0);
                                // A negative size means the extractor has no more samples.
                                if (readSampleData < 0) {
                                    if (durationUs != null) {
                                        lastSampleUs = durationUs.longValue();
                                    }
                                    break;
                                }
                                lastSampleUs = mediaExtractor.getSampleTime();
                                // The loop stops at the first sample past endUs. That sample is
                                // not written, but its time stays in lastSampleUs and so counts
                                // toward the reported duration.
                                if (lastSampleUs > endUs) {
                                    break;
                                }
                                if (lastSampleUs >= startUs) {
                                    if (firstSampleUs < 0L) {
                                        firstSampleUs = lastSampleUs;
                                    }
                                    // Timestamps are shifted so the first written sample sits at
                                    // 0. With startMs 1500 and samples at 1,533,000 and 1,566,000
                                    // us, they are written at 0 and 33,000 us.
                                    long presentationTimeUs = lastSampleUs - firstSampleUs;
                                    int sampleFlags = mediaExtractor.getSampleFlags();
                                    // Only the low bit of the extractor flags, its sync flag, is
                                    // checked through GraphQLBooleanReader.isSet and passed on as
                                    // buffer flag 1 (key frame). All other flags are dropped.
                                    int flags = GraphQLBooleanReader.isSet(sampleFlags & 1) ? 1 : 0;
                                    bufferInfo.set(0, readSampleData, presentationTimeUs, flags);
                                    mediaMuxer.writeSampleData(addTrack, byteBuffer, bufferInfo);
                                    written++;
                                }
                                mediaExtractor.advance();
                            }
                        }
                    } catch (IOException | IllegalStateException | IllegalArgumentException e) {
                        // I/O, state and argument errors count as a failed trim and are logged.
                        // Any other throwable reaches the outer handler.
                        failed = true;
                        Logger.logException("GizmoClipTrimmer", "Could not trim a gizmo highlight", e);
                    }
                } catch (Throwable th) {
                    // On any other throwable, the extractor and muxer are released before
                    // rethrowing. A failure while stopping or releasing forces written to 0 so the
                    // partial output is deleted.
                    mediaExtractor.release();
                    if (mediaMuxer != null) {
                        if (started) {
                            try {
                                mediaMuxer.stop();
                            } catch (IllegalStateException stopFailure) {
                                written = 0;
                            }
                        }
                        try {
                            mediaMuxer.release();
                        } catch (IllegalStateException releaseFailure) {
                            written = 0;
                        }
                    }
                    if (written == 0) {
                        output.delete();
                    }
                    throw th;
                }
                // After a handled failure, stop and release errors are ignored because the output
                // is discarded in any case.
                if (failed) {
                    mediaExtractor.release();
                    if (mediaMuxer != null) {
                        if (started) {
                            try {
                                mediaMuxer.stop();
                            } catch (IllegalStateException stopFailure) {
                            }
                        }
                        try {
                            mediaMuxer.release();
                        } catch (IllegalStateException releaseFailure) {
                        }
                    }
                    output.delete();
                    return null;
                }
                // Without a video track no muxer was ever made, so only the extractor needs
                // releasing.
                if (videoTrack == null) {
                    mediaExtractor.release();
                    output.delete();
                    return null;
                }
                mediaExtractor.release();
                try {
                    mediaMuxer.stop();
                } catch (IllegalStateException stopFailure) {
                    // On the normal path, a stop failure or a release failure leaves samples at 0.
                    // The output is then deleted and null returned, even if samples were written.
                    written = 0;
                }
                int samples = 0;
                try {
                    mediaMuxer.release();
                    samples = written;
                } catch (IllegalStateException releaseFailure) {
                }
                if (samples != 0) {
                    if (samples > 0) {
                        // Duration runs from the first written sample to the sample that ended the
                        // loop, or to the track duration. A first sample at 1,533,000 us and a
                        // stop at 4,033,000 us give 2500 ms. The new clip keeps the source's
                        // trackIndex and stage.
                        long durationMs = (lastSampleUs - firstSampleUs) / 1000L;
                        String trimmedPath = CollectionUtils2.pathOf(output);
                        int trackIndex = highlightClip.trackIndex;
                        int stage = highlightClip.stage;
                        HighlightClip trimmed = new HighlightClip();
                        trimmed.path = trimmedPath;
                        trimmed.durationMs = durationMs;
                        trimmed.trackIndex = trackIndex;
                        trimmed.stage = stage;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return trimmed;
                    }
                    return null;
                }
                output.delete();
            }
            return null;
        } catch (Throwable thrown) {
            // Throwables leave through sneakyThrow unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
