/*
 * Builds the visual track for one clip segment, then its audio track and, for a video segment with
 * an overlay file, a file-based track, all added to the same composition builder in that order.
 * The visible window runs from the trim start override, or 0, to endTimeMs. A video segment whose
 * trimmed length would overrun that window is replaced by a shortened copy, and a photo that
 * extends to the end is stretched to reach it. Effects and transforms are applied to the video
 * track before it is added, while the audio track is built from the original segment and clamps
 * its own end.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.ClipSpeedCurve;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public abstract class ClipOverlayTrackBuilder {
    /**
     * endTimeMs bounds the tracks, and for a photo that extends to the end, Integer.MAX_VALUE
     * means no bound. videoVolume feeds the segment effects and audioVolume is the multiplier for
     * the audio track. selectedSegmentUuid only decides the overlay file track's volume.
     */
    public static final void addOverlayTrack(Context context, CompositionBuilder2 compositionBuilder2, ClipSegment clipSegment, UserSession userSession, CameraSessionController cameraSessionController, String selectedSegmentUuid, List list, Set effectKeys, Function1 transformCallback, Function1 errorCallback, float videoVolume, float audioVolume, int endTimeMs, int trackIndex, boolean isPreview, boolean forExport) {
        Integer num;
        int traceEndId;
        Tracer3.begin("addOverlayTrack", 931680570);
        try {
            ClipSegment clipSegment2 = clipSegment;
            Number trimStartOverride = clipSegment.getTrimStartOverride();
            int startTimeMs = trimStartOverride != null ? trimStartOverride.intValue() : 0;
            // A start at or past the end, for example a start of 5000 with an end of 5000, adds no
            // tracks.
            if (startTimeMs >= endTimeMs) {
                traceEndId = 1652351545;
            } else {
                boolean isVideo = clipSegment instanceof ClipSegment.VideoSegment;
                if (isVideo) {
                    ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
                    int remaining = endTimeMs - startTimeMs;
                    // The copy is made only when the trimmed length exceeds the time left. For
                    // example, a start of 1000 and an end of 4000 leave 3000, so a trim of
                    // 500..6000 (5500 ms) becomes 500..3500.
                    if (remaining > 0 && videoSegment.trimmedEndTimeMs - videoSegment.trimmedStartTimeMs > remaining) {
                        // Copy of the segment trimmed to the time left before the end
                        int newTrimmedEnd = videoSegment.trimmedStartTimeMs + remaining;
                        NullChecks.checkNotNullArgument(videoSegment.videoPath, 0);
                        NullChecks.checkListNotNull(videoSegment.effectList);
                        NullChecks.checkNotNullArgument(videoSegment.metadata, 32);
                        NullChecks.checkNotNullArgument(videoSegment.creationSource, 60);
                        NullChecks.checkNotNullArgument(videoSegment.mediaType, 67);
                        // Two arguments differ from the original: the trimmed end slot gets
                        // newTrimmedEnd and the timeline end slot gets endTimeMs. All other
                        // arguments are passed through in constructor order.
                        clipSegment2 = new ClipSegment.VideoSegment(videoSegment.cropRect, videoSegment.effectList,
                                videoSegment.overlayList, videoSegment.audioEffectList, videoSegment.stickerList,
                                videoSegment.captionList, videoSegment.keyframeList, videoSegment.transitionList,
                                videoSegment.metadata, videoSegment.audioDryWetMix,
                                videoSegment.audioOutputTransformData, videoSegment.background,
                                videoSegment.speedCurve, videoSegment.mask, videoSegment.colorAdjustments,
                                videoSegment.cropTransform, videoSegment.hslColorAdjustments,
                                videoSegment.layoutTransform, videoSegment.mediaEnhanceParams,
                                videoSegment.removeBgFilterParams, videoSegment.retouchFilterParams,
                                videoSegment.subjectEffectData, videoSegment.sourceInfo,
                                videoSegment.autoDuckingIntervalData, videoSegment.hasAudio, videoSegment.aspectRatio,
                                videoSegment.cornerRadius, videoSegment.sourceWidth, videoSegment.sourceHeight,
                                videoSegment.layerOrder, videoSegment.zOrder, videoSegment.transitionType,
                                videoSegment.timelineStartMs, Integer.valueOf(endTimeMs), videoSegment.audioTrackIndex,
                                videoSegment.loopCount, videoSegment.fadeDurationMs, videoSegment.mediaType,
                                videoSegment.colorFilterId, videoSegment.creationTimeMs, videoSegment.videoPath,
                                videoSegment.audioAssetId, videoSegment.sourceMediaId, videoSegment.audioEffectName,
                                videoSegment.voiceEffectName, videoSegment.overlayFilePath, videoSegment.thumbnailPath,
                                videoSegment.cameraId, videoSegment.originalPath, videoSegment.segmentUuid,
                                videoSegment.creationSource, videoSegment.effectId, videoSegment.templateId,
                                videoSegment.audioFilterVariant, videoSegment.recordingSpeed, videoSegment.volume,
                                videoSegment.playbackRate, videoSegment.pitch, videoSegment.fadeIn,
                                videoSegment.fadeOut, videoSegment.width, videoSegment.height, videoSegment.frameRate,
                                videoSegment.originalDurationInMs, videoSegment.trimmedStartTimeMs, newTrimmedEnd,
                                videoSegment.rotationDegrees, videoSegment.fileSizeBytes, videoSegment.isFrontCamera,
                                videoSegment.hasCustomVolume, videoSegment.isMirrored, videoSegment.isHdr,
                                videoSegment.isFromGallery, videoSegment.isReversed, videoSegment.isLooping,
                                videoSegment.isStabilized);
                    }
                }
                Integer num2 = Integer.valueOf(endTimeMs);
                int intValue2 = num2.intValue();
                // A photo that extends to the end runs up to the end time, unless that end is unbounded
                Number number = null;
                // When the end is Integer.MAX_VALUE, such a photo falls back to the trim end
                // override or the default duration below.
                if (clipSegment instanceof ClipSegment.PhotoSegment && ((ClipSegment.PhotoSegment) clipSegment).extendsToEnd) {
                    number = num2;
                    if (intValue2 == Integer.MAX_VALUE) {
                        number = null;
                    }
                }
                if (number != null) {
                    num = Integer.valueOf(number.intValue());
                } else {
                    // Without a photo end, the end is the trim end override, or else the default
                    // duration after the start, capped at endTimeMs. For example, a start of 1000,
                    // a default duration of 5000 and an end of 4000 give 4000.
                    Number trimEndOverride = clipSegment2.getTrimEndOverride();
                    num = trimEndOverride != null ? Integer.valueOf(trimEndOverride.intValue()) : Integer.valueOf(clipSegment2.getDefaultDuration() + startTimeMs);
                    if (num.intValue() > endTimeMs) {
                        num = Integer.valueOf(endTimeMs);
                    }
                }
                // This millisecond range from start to end is shared by the segment effects and
                // the transforms.
                EffectChainBuilder effectChainBuilder = new EffectChainBuilder(TimeUnit.MILLISECONDS, startTimeMs, num.intValue());
                // The track is created from the possibly shortened copy, not the original segment.
                ListenerCallback2 videoTrack = AudioDuckingApplier.createVideoTrack(clipSegment2, userSession, AudioDuckingConfig.getInstance(userSession), trackIndex, startTimeMs);
                if (number != null) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // A stretched photo's track keeps only its first segment. That segment is
                    // rebuilt with startMicros and a time range both set from the stretched
                    // length, so a start of 1000 and an end of 5000 give 4000000 µs, and any
                    // further segments are dropped.
                    long micros = timeUnit.toMicros(number.intValue() - startTimeMs);
                    StreamItem streamItem = (StreamItem) ListUtils4.removeFirst(videoTrack.segments);
                    List list2 = videoTrack.segments;
                    list2.clear();
                    StreamOp streamOp = streamItem.toBuilder();
                    streamOp.startMicros = micros;
                    streamOp.timeRange = TimeRangeUtils.createTimeRange(TimeUnit.MICROSECONDS, micros);
                    videoTrack.addSegment(streamOp.build());
                }
                SegmentEffectsApplier.apply(effectChainBuilder, videoTrack, clipSegment2, userSession, videoVolume, trackIndex);
                EmptyList2 emptyList = EmptyList2.EMPTY;
                // The overlay flag is read from the original segment and is on only for a video
                // segment with an overlay file path; the copy keeps the same path.
                AudioDuckingApplier.applyTransforms(context, effectChainBuilder, compositionBuilder2, videoTrack, clipSegment2, userSession, cameraSessionController, (isVideo && ((ClipSegment.VideoSegment) clipSegment).overlayFilePath != null) ? Constants2.FLAG_ON : Constants2.FLAG_OFF, emptyList, effectKeys, transformCallback, errorCallback, trackIndex, startTimeMs, 4313088, isPreview, forExport, false);
                // The video track is added before the audio and file tracks, after its effects and
                // transforms are in place.
                compositionBuilder2.addTrack(new ItemList12(videoTrack));
                // The audio track gets the original segment, not the shortened copy. The end time
                // is passed only when the segment requires audio, and addAudioTrack then fits the
                // trim itself.
                ClipAudioTrackBuilder.addAudioTrack(compositionBuilder2, clipSegment, userSession, clipSegment.isAudioRequired() ? num2 : null, list, audioVolume, trackIndex, startTimeMs);
                if (clipSegment2 instanceof ClipSegment.VideoSegment) {
                    ClipSegment.VideoSegment videoSegment2 = (ClipSegment.VideoSegment) clipSegment2;
                    String str2 = videoSegment2.overlayFilePath;
                    if (str2 != null) {
                        // The overlay file track is audible only for the selected segment: 1.0
                        // when the UUIDs match, and 0.0 when they differ or nothing is selected.
                        float selectedVolume = selectedSegmentUuid != null ? selectedSegmentUuid.equals(videoSegment2.segmentUuid) ? 1.0f : 0.0f : 0.0f;
                        File file = ObjectHelpers.newFileFromPath(str2);
                        ClipSpeedCurve clipSpeedCurve = videoSegment2.speedCurve;
                        if (clipSpeedCurve != null) {
                            clipSpeedCurve.isActive();
                        }
                        // The file track receives the video track just added, along with the same
                        // start and track index.
                        FileTrackBuilder.addFileTrack(compositionBuilder2, videoTrack, videoSegment2, file, selectedVolume, startTimeMs, trackIndex);
                    }
                }
                traceEndId = 602854322;
            }
        } catch (Throwable th) {
            Tracer3.end(209078198);
            throw th;
        }
        Tracer3.end(traceEndId);
    }
}
