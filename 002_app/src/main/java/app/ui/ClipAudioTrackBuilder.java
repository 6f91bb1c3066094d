/*
 * Builds the audio track for one clip segment and adds it to a composition builder; only a video
 * segment produces a track, and any other segment type just closes the trace. An optional end time
 * first yields a copy of the segment with a shortened trimmed end, and a segment whose trimmed
 * range is empty is dropped. The track is keyed by track index and segment UUID and starts at the
 * given timeline position, shifted when ducking is active. It carries a playback speed, a volume
 * effect, an optional audio filter, an optional voice enhance effect and every caller-supplied
 * effect. The whole call sits between begin and end tracing calls.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.ClipSpeedCurve;
import com.dalnera.common.clips.model.ClipSpeedKeyPoint;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ClipAudioTrackBuilder {
    /**
     * startTimeMs is the track's timeline position in milliseconds. When endTimeMs is not null it
     * is added to the trimmed start before clamping, so it is read relative to the segment's
     * trimmed start. volumeMultiplier scales the segment volume unless the segment has a custom
     * volume, and every element of list is cast to MediaEffect.
     */
    public static final void addAudioTrack(CompositionBuilder2 compositionBuilder, ClipSegment clipSegment, UserSession userSession, Integer endTimeMs, List list, float volumeMultiplier, int trackIndex, int startTimeMs) {
        int traceEndId;
        // Every path ends the trace once: a normal exit passes the id chosen on that path, and a
        // thrown error ends the trace with a separate id before being rethrown.
        Tracer3.begin("addAudioTrack", -1777940173);
        try {
            if (clipSegment instanceof ClipSegment.VideoSegment) {
                ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
                ClipSegment.VideoSegment videoSegment3;
                if (endTimeMs != null) {
                    // Copy of the segment with its trimmed end fitted to the requested end time
                    int clampedEnd = RangeMath.clampRemaining(endTimeMs.intValue() + videoSegment.trimmedStartTimeMs, startTimeMs, videoSegment.trimmedEndTimeMs);
                    // Null checks on path, effect list, metadata, creation source and media type
                    // run before the copy is built.
                    NullChecks.checkStringNotNull(videoSegment.videoPath);
                    NullChecks.checkListNotNull(videoSegment.effectList);
                    NullChecks.checkNotNullArgument(videoSegment.metadata, 32);
                    NullChecks.checkNotNullArgument(videoSegment.creationSource, 60);
                    NullChecks.checkNotNullArgument(videoSegment.mediaType, 67);
                    // Only the trimmed end differs from the original: clampedEnd takes the
                    // trimmedEndTimeMs slot, and every other argument is passed through in the
                    // VideoSegment constructor's order.
                    videoSegment3 = new ClipSegment.VideoSegment(videoSegment.cropRect, videoSegment.effectList,
                            videoSegment.overlayList, videoSegment.audioEffectList, videoSegment.stickerList,
                            videoSegment.captionList, videoSegment.keyframeList, videoSegment.transitionList,
                            videoSegment.metadata, videoSegment.audioDryWetMix, videoSegment.audioOutputTransformData,
                            videoSegment.background, videoSegment.speedCurve, videoSegment.mask,
                            videoSegment.colorAdjustments, videoSegment.cropTransform, videoSegment.hslColorAdjustments,
                            videoSegment.layoutTransform, videoSegment.mediaEnhanceParams,
                            videoSegment.removeBgFilterParams, videoSegment.retouchFilterParams,
                            videoSegment.subjectEffectData, videoSegment.sourceInfo,
                            videoSegment.autoDuckingIntervalData, videoSegment.hasAudio, videoSegment.aspectRatio,
                            videoSegment.cornerRadius, videoSegment.sourceWidth, videoSegment.sourceHeight,
                            videoSegment.layerOrder, videoSegment.zOrder, videoSegment.transitionType,
                            videoSegment.timelineStartMs, videoSegment.timelineEndMs, videoSegment.audioTrackIndex,
                            videoSegment.loopCount, videoSegment.fadeDurationMs, videoSegment.mediaType,
                            videoSegment.colorFilterId, videoSegment.creationTimeMs, videoSegment.videoPath,
                            videoSegment.audioAssetId, videoSegment.sourceMediaId, videoSegment.audioEffectName,
                            videoSegment.voiceEffectName, videoSegment.overlayFilePath, videoSegment.thumbnailPath,
                            videoSegment.cameraId, videoSegment.originalPath, videoSegment.segmentUuid,
                            videoSegment.creationSource, videoSegment.effectId, videoSegment.templateId,
                            videoSegment.audioFilterVariant, videoSegment.recordingSpeed, videoSegment.volume,
                            videoSegment.playbackRate, videoSegment.pitch, videoSegment.fadeIn, videoSegment.fadeOut,
                            videoSegment.width, videoSegment.height, videoSegment.frameRate,
                            videoSegment.originalDurationInMs, videoSegment.trimmedStartTimeMs, clampedEnd,
                            videoSegment.rotationDegrees, videoSegment.fileSizeBytes, videoSegment.isFrontCamera,
                            videoSegment.hasCustomVolume, videoSegment.isMirrored, videoSegment.isHdr,
                            videoSegment.isFromGallery, videoSegment.isReversed, videoSegment.isLooping,
                            videoSegment.isStabilized);
                } else {
                    // Without an end time the segment is used unchanged.
                    videoSegment3 = videoSegment;
                }
                int trimmedEnd = videoSegment3.trimmedEndTimeMs;
                int trimmedStart = videoSegment3.trimmedStartTimeMs;
                // An empty or inverted trimmed range, for example 3000..3000, adds no track and
                // only closes the trace.
                if (trimmedEnd <= trimmedStart) {
                    traceEndId = -1406493579;
                } else {
                    AudioDuckingConfig audioDuckingConfig = AudioDuckingConfig.getInstance(userSession);
                    String audioAssetId = videoSegment.audioAssetId;
                    // When ducking is active for the segment's audio asset, the start moves by
                    // half the provider's offset. The offset is requested with the volume override
                    // if one is set, otherwise with the speed value; for example, an offset of 400
                    // moves a start of 1000 to 1200.
                    if (audioDuckingConfig.provider.isDuckingActive(audioAssetId)) {
                        Number volumeOverrideValue = clipSegment.getVolumeOverrideValue();
                        startTimeMs += audioDuckingConfig.provider.getDuckingOffset(audioAssetId, volumeOverrideValue != null ? volumeOverrideValue.floatValue() : clipSegment.getSpeedValue()) / 2;
                    }
                    String str = videoSegment3.segmentUuid;
                    // The key joins a pooled string and the track index with an "_uuid_" part
                    // carrying the segment UUID; with no UUID, that second part is null.
                    String buildKey = KeyFormatter.concat(KeyFormatter.buildKey(StringPool.get(371), "", trackIndex), str != null ? KeyFormatter.concat("_uuid_", str) : null);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // This range spans the trimmed source times in milliseconds and is used only
                    // to measure the length for the timeline range below.
                    EffectChainBuilder effectChainBuilder = new EffectChainBuilder(timeUnit, trimmedStart, trimmedEnd);
                    long start = startTimeMs;
                    // The timeline range places that length at the start. For example, a trim of
                    // 1000..4000 with a start of 2000 gives 2000..5000, and the volume, filter and
                    // voice enhance effects all use this range.
                    EffectChainBuilder effectChainBuilder2 = new EffectChainBuilder(timeUnit, start, effectChainBuilder.getEnd(timeUnit) - effectChainBuilder.getStart(timeUnit) + start);
                    boolean z = videoSegment3.hasCustomVolume;
                    ClipSpeedCurve clipSpeedCurve = videoSegment3.speedCurve;
                    if (clipSpeedCurve != null) {
                        clipSpeedCurve.isActive();
                    }
                    // A custom volume is used as is; otherwise it is scaled, so a volume of 0.8
                    // with a multiplier of 0.5 gives 0.4.
                    VolumeEffect volumeEffect = new VolumeEffect(z ? videoSegment3.volume : videoSegment3.volume * volumeMultiplier);
                    // The track starts at the possibly shifted start in microseconds, so 2000 ms
                    // becomes 2000000.
                    ListenerCallback2 listenerCallback2 = new ListenerCallback2(TrackType2.AUDIO, buildKey, timeUnit.toMicros(start));
                    // The audio segment is built from the fitted copy, not the original segment.
                    listenerCallback2.addSegment(AudioDuckingApplier.createAudioSegment(videoSegment3, AudioDuckingConfig.getInstance(userSession)));
                    // Speed follows the curve's key points when a curve is active, otherwise the recording speed
                    Float curveSpeed = null;
                    if (clipSpeedCurve != null) {
                        clipSpeedCurve.isActive();
                        if (clipSpeedCurve.isActive()) {
                            int trimmedDuration = trimmedEnd - trimmedStart;
                            if (trimmedDuration > 0) {
                                SubListableList subListableList = clipSpeedCurve.keyPoints;
                                // The curve's span is the time from its first to its last key
                                // point, and dividing it by the trimmed length gives the speed.
                                // For example, key points from 0 to 6000 over a 3000 ms trim give
                                // 2.0; a zero or negative span leaves curveSpeed null.
                                long j = ((ClipSpeedKeyPoint) ListUtils4.getLast(subListableList)).timeMs - ((ClipSpeedKeyPoint) ListUtils4.getFirst(subListableList)).timeMs;
                                if (j > 0) {
                                    curveSpeed = Float.valueOf(((float) j) / trimmedDuration);
                                }
                            }
                        }
                    }
                    // Without a curve speed the absolute recording speed is used, so a negative
                    // value still gives a non-negative rate.
                    listenerCallback2.setSpeed(curveSpeed != null ? curveSpeed.floatValue() : Math.abs(videoSegment3.recordingSpeed));
                    // The volume effect's key is built from "volume_effect_", the UUID part (empty
                    // when there is no UUID) and the track index.
                    String buildKey2 = KeyFormatter.concat(KeyFormatter.buildKey("volume_effect_", str != null ? KeyFormatter.concat("_uuid_", str) : "", trackIndex), "");
                    listenerCallback2.addNamedEffect(new EffectEntry2(effectChainBuilder2, volumeEffect), buildKey2);
                    String str2 = videoSegment3.voiceEffectName;
                    // A voice effect name takes precedence over an audio effect name; with
                    // neither, the filter type is null.
                    AudioFilterType audioFilterType = str2 != null ? AudioFilterType.fromName(str2) : videoSegment3.audioEffectName != null ? AudioFilterType.fromName(videoSegment3.audioEffectName) : null;
                    AudioFilterEffect audioFilterEffect = AudioFilterType.findDescriptor(audioFilterType, videoSegment3.audioFilterVariant);
                    // The filter is added only when a descriptor is found for the type and
                    // variant.
                    if (audioFilterEffect != null) {
                        listenerCallback2.addEffect(new EffectEntry2(effectChainBuilder2, audioFilterEffect));
                    }
                    AudioOutputTransformData audioOutputTransformData = videoSegment3.audioOutputTransformData;
                    if (audioOutputTransformData != null) {
                        Number number = audioOutputTransformData.highGain;
                        Number number2 = audioOutputTransformData.lowGain;
                        // Voice enhance is added only when at least one gain is positive, and a
                        // missing gain counts as 0. For example, a highGain of 2.0 with no lowGain
                        // gives low 0 and high 2.0.
                        if ((number != null && number.floatValue() > 0.0f) || (number2 != null && number2.floatValue() > 0.0f)) {
                            float floatValue = number2 != null ? number2.floatValue() : 0.0f;
                            float floatValue2 = number != null ? number.floatValue() : 0.0f;
                            if (!(floatValue == 0.0f && floatValue2 == 0.0f)) {
                                VoiceEnhanceEffect voiceEnhanceEffect = new VoiceEnhanceEffect(0);
                                voiceEnhanceEffect.lowGain = floatValue;
                                voiceEnhanceEffect.highGain = floatValue2;
                                listenerCallback2.addNamedEffect(new EffectEntry2(effectChainBuilder2, voiceEnhanceEffect), KeyJoiner.appendTwo("_uuid_", str, CollectionUtils4.concatIndex(trackIndex, "voice_enhance_effect_")));
                            }
                        }
                    }
                    // Caller-supplied effects are added without names, each with a time range
                    // built from -1 rather than the segment's range.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        listenerCallback2.addEffect(new EffectEntry2(TimeRangeUtils.createTimeRange(timeUnit, -1L), (MediaEffect) it.next()));
                    }
                    // The track reaches the composition only after all its effects are attached.
                    compositionBuilder.addTrack(new ItemList12(listenerCallback2));
                    traceEndId = -363799447;
                }
            } else {
                traceEndId = -363799447;
            }
        } catch (Throwable th) {
            Tracer3.end(1450653921);
            throw th;
        }
        Tracer3.end(traceEndId);
    }
}
