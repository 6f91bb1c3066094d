/*
 * Builds media compositions, effect renderers and render jobs for a video clip with its audio
 * tracks, and runs audio-only renders. buildComposition turns a VideoTrack's clip info and audio
 * mix into video and audio tracks, merges tracks of an existing composition through
 * withCompositionTracks, then passes the result to applyCompositionEffects for the AR effect,
 * smoothing and muting. createRenderer picks a new or legacy effects config from RenderGates and
 * the kinds of entries in the effect list. createStitcher and renderAudioOnly both call it, and
 * createRenderJob puts a MediaPipeline into a RenderSpec. Several steps write
 * $StoreFenceHelper.DUMMY_VOLATILE after filling fields of new objects, so those writes are
 * published before the object is handed on.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.BaselParams;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds static helpers plus two instance methods. INSTANCE gives callers an object for
 * createRenderJob and resolveGopDuration.
 */
public final class VideoStitchUtil {
    public static final VideoStitchUtil INSTANCE = new VideoStitchUtil(0);

    public VideoStitchUtil() {
    }

    /**
     * Derives encode settings from a render request, which must be a ClipRenderRequest or the cast
     * throws ClassCastException. Width and height come straight from the request's size point, and
     * the source end is the request duration in microseconds. The frame rate is A03 only when A0N
     * is set on the media's Basel params, and a fixed 30 otherwise.
     */
    public static final EncodeParams buildEncodeParams(RenderRequest renderRequest) {
        ClipRenderRequest clipRenderRequest = (ClipRenderRequest) renderRequest;
        Point size = clipRenderRequest.size;
        int i = size.x;
        int i2 = size.y;
        EncodeParams encodeParams = new EncodeParams();
        encodeParams.width = i;
        encodeParams.height = i2;
        encodeParams.sourceEndUs = renderRequest.getDurationUs();
        BaselParams params = clipRenderRequest.media.getBaselParams();
        encodeParams.frameRate = params.A0N ? params.A03 : 30;
        encodeParams.frameSizeProvider = new ResampleFilter(4.0f);
        return encodeParams;
    }

    /**
     * Builds an effects renderer whose config records which kinds of entries the list holds. The
     * loop only sets flags, so duplicates and entries of other types change nothing, and an empty
     * list leaves all three flags false. The gate chooses between the new and legacy config, which
     * differ only in the loader arguments and the frame scheduler. Both configs share one media
     * source and waterfall id with the factory.
     */
    public static final EffectsRenderer createRenderer(Context context, UserSession userSession, String str, List list) {
        boolean hasTrimParams = false;
        boolean hasVoiceEnhanceParams = false;
        boolean hasEffectDescriptor = false;
        for (Object next : list) {
            if (next instanceof TrimParams) {
                hasTrimParams = true;
            } else if (next instanceof VoiceEnhanceParams) {
                hasVoiceEnhanceParams = true;
            } else if (next instanceof EffectDescriptor) {
                hasEffectDescriptor = true;
            }
        }
        boolean useNewPipeline = RenderGates.useNewPipeline(context);
        SessionMediaSource sessionMediaSource = new SessionMediaSource(userSession);
        // A null waterfall id is replaced with the four-letter string "null", so the configs and
        // the factory receive a non-null value. renderAudioOnly depends on this because it passes
        // null.
        if (str == null) {
            str = "null";
        }
        EffectsConfig effectsConfig;
        if (useNewPipeline) {
            NewPipelineEffectsConfig newPipelineConfig = new NewPipelineEffectsConfig();
            effectsConfig = newPipelineConfig;
            // Base-class fields are set first and fenced before the subclass fields. The tracker,
            // source and effect loaders are wrapped by LazyFactory.createLazy and each receives
            // the config itself.
            effectsConfig.mediaSource = sessionMediaSource;
            effectsConfig.waterfallId = str;
            effectsConfig.tracker = LazyFactory.createLazy(new EffectsTrackerLoader(effectsConfig, 1));
            // Store fence so the fields above are published before further use.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            newPipelineConfig.userSession = userSession;
            newPipelineConfig.hasTrimParams = hasTrimParams;
            newPipelineConfig.hasVoiceEnhanceParams = hasVoiceEnhanceParams;
            newPipelineConfig.hasEffectDescriptor = hasEffectDescriptor;
            newPipelineConfig.sourceLoader = LazyFactory.createLazy(new SourceLoader(effectsConfig, 1));
            newPipelineConfig.effectLoader = LazyFactory.createLazy(new EffectLoader(effectsConfig, 2));
            newPipelineConfig.frameScheduler = new NewPipelineScheduler(0);
        } else {
            // Same sequence as the new branch, except that the source and effect loaders get the
            // arguments 2 and 3 and the scheduler is a LegacyScheduler.
            LegacyEffectsConfig legacyConfig = new LegacyEffectsConfig();
            effectsConfig = legacyConfig;
            effectsConfig.mediaSource = sessionMediaSource;
            effectsConfig.waterfallId = str;
            effectsConfig.tracker = LazyFactory.createLazy(new EffectsTrackerLoader(effectsConfig, 1));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            legacyConfig.userSession = userSession;
            legacyConfig.hasTrimParams = hasTrimParams;
            legacyConfig.hasVoiceEnhanceParams = hasVoiceEnhanceParams;
            legacyConfig.hasEffectDescriptor = hasEffectDescriptor;
            legacyConfig.sourceLoader = LazyFactory.createLazy(new SourceLoader(effectsConfig, 2));
            legacyConfig.effectLoader = LazyFactory.createLazy(new EffectLoader(effectsConfig, 3));
            legacyConfig.frameScheduler = new LegacyScheduler(0);
        }
        // This final fence publishes the subclass fields before the config is handed to the
        // factory.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RendererOptions rendererOptions = new RendererOptions(162);
        return new EffectsRendererFactory(effectsConfig, sessionMediaSource, str, rendererOptions).create();
    }

    /**
     * Returns timeBounds unchanged when z is false. Otherwise it copies the bounds into a mutable
     * track ref. If the composition has a track of the given type at index 0, that track's
     * entries, speed segments and effects are laid onto the copy. Even with a null composition or
     * no such track, the result is a new TimeBounds built from the copy, not the input instance.
     */
    public static final TimeBounds withCompositionTracks(TrackType trackType, MediaComposition mediaComposition, TimeBounds timeBounds, boolean z) {
        if (!z) {
            return timeBounds;
        }
        MediaTrackRef mediaTrackRef = timeBounds.toTrackRef();
        TimeBounds compositionTrack;
        if (mediaComposition != null && (compositionTrack = mediaComposition.A03(trackType, 0)) != null) {
            AbstractCollection entries = MediaUtils.toList(compositionTrack);
            // The ref's effects list is cleared only when the composition track has at least one
            // entry. An empty track leaves the copied contents in place.
            if (!entries.isEmpty()) {
                mediaTrackRef.effects.clear();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    mediaTrackRef.addEntry(MediaUtils.nextEntry(it));
                }
            }
            // Each speed segment is added by its start time and speed, in the order the copied
            // iterator yields them. The block is skipped when CommonUtils reports the list empty.
            if (!CommonUtils.isEmptyCollection(compositionTrack.speedSegments)) {
                Iterator copyIterator = TimelineUtils.copyIterator(compositionTrack.speedSegments);
                while (copyIterator.hasNext()) {
                    SpeedSegment speedSegment = (SpeedSegment) copyIterator.next();
                    mediaTrackRef.addSegment(speedSegment.startUs, speedSegment.speed);
                }
            }
            // Effect entries are appended to whatever the ref already holds, without any further
            // clearing.
            Iterator it2 = compositionTrack.effectEntries.iterator();
            while (it2.hasNext()) {
                mediaTrackRef.addEffect((MediaEffect) it2.next());
            }
        }
        return new TimeBounds(mediaTrackRef);
    }

    /**
     * Assembles a MediaPipeline for the given output file. A null or empty effect list yields a
     * NoOpEffectsRenderer, and any other list goes through createRenderer, so effect setup happens
     * only when there is something to apply. The pipeline's source spec, source factory and
     * renderer are set after construction and fenced before return.
     */
    public static final MediaPipeline createStitcher(Context context, ProcessingPriority processingPriority, SourceSpec sourceSpec, UserSession userSession, File file, String str, List list) {
        EffectsRenderer effectsRenderer;
        SourceFactory sourceFactory = new SourceFactory(processingPriority, sourceSpec);
        if (list != null && (!list.isEmpty())) {
            effectsRenderer = createRenderer(context, userSession, str, list);
        } else {
            effectsRenderer = new NoOpEffectsRenderer(0);
        }
        NullChecks.checkNotNull(effectsRenderer);
        MediaPipeline mediaPipeline = new MediaPipeline(context, userSession, file);
        mediaPipeline.sourceSpec = sourceSpec;
        mediaPipeline.sourceFactory = sourceFactory;
        mediaPipeline.effectsRenderer = effectsRenderer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaPipeline;
    }

    /**
     * Builds the composition for one video track in stages: a video track from the clip file, an
     * optional audio track from the same file, one extra audio track per usable entry of the audio
     * mix, and then applyCompositionEffects. userSession must be non-null. The flag A0N read from
     * ClipInfo chooses a single plain video segment with no merged composition tracks and no
     * source audio.
     */
    public static final CompositionHolder buildComposition(Context context, MediaComposition mediaComposition, UserSession userSession, VideoTrack videoTrack, String str) {
        NullChecks.requireNonNullValue(userSession);
        ClipInfo clipInfo = videoTrack.getClipInfo();
        int i = clipInfo.A07;
        int i2 = clipInfo.A05;
        long j = clipInfo.A0A;
        boolean z = clipInfo.A0N;
        AudioMix audioMix = videoTrack.getAudioMix();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The clip range is built from A07 and A05 in milliseconds. The lengths below are its end
        // minus its start; for example, a range from 1000 ms to 4000 ms gives 3000.
        TimeRange2 newTimeRange = MediaUtils.newTimeRange(timeUnit, i, i2);
        boolean isEdited = videoTrack.isEdited();
        float f = audioMix.volume;
        CompositionBuilder compositionBuilder = new CompositionBuilder();
        File newFileFromPath = BundleUtils2.newFileFromPath(str);
        // When this experiment is on, A0A becomes the segment offset for both the video segment
        // and the source-audio segment. When it is off, both get -1.
        boolean isEnabled = ComposerUtils.isEnabled(ExperimentGate3.forSession(userSession, false), 36325059568225819L);
        TimeBounds timeBounds = null;
        // This branch caps the segment at the range length through maxDuration. It does not merge
        // tracks from mediaComposition, even when the track is edited.
        if (z) {
            int endTime = (int) (newTimeRange.getEndTime(timeUnit) - newTimeRange.getStartTime(timeUnit));
            MediaTrackRef mediaTrackRef = new MediaTrackRef(TrackType.VIDEO, 0L);
            MediaSegment mediaSegment = new MediaSegment(newFileFromPath);
            mediaSegment.maxDuration = CommonUtils.toMillis(endTime);
            mediaSegment.timeRange = newTimeRange;
            MediaUtils.appendEntry(mediaTrackRef, mediaSegment);
            timeBounds = new TimeBounds(mediaTrackRef);
        } else {
            long j2 = -1;
            if (isEnabled) {
                j2 = j;
            }
            TrackType trackType = TrackType.VIDEO;
            MediaTrackRef mediaTrackRef2 = new MediaTrackRef(trackType, 0L);
            MediaSegment mediaSegment2 = new MediaSegment(newFileFromPath);
            mediaSegment2.timeRange = newTimeRange;
            mediaSegment2.offsetUs = j2;
            MediaUtils.appendEntry(mediaTrackRef2, mediaSegment2);
            TimeBounds timeBounds2 = new TimeBounds(mediaTrackRef2);
            // Existing composition tracks are merged only when the video track reports itself
            // edited. Otherwise the fresh track is used as built.
            timeBounds = withCompositionTracks(trackType, mediaComposition, timeBounds2, isEdited);
        }
        compositionBuilder.addTrack(timeBounds);
        // Applies the same experiment rule to j for the source-audio segment below.
        if (!isEnabled) {
            j = -1;
        }
        // Source audio is added only outside the A0N case, and only when probing the clip file
        // finds an audio track. Its volume effect applies the mix volume across the whole clip
        // range, and for edited tracks the existing audio tracks are merged as well.
        if (!z && new MediaProbe(context, false).probe(CommonUtils.toUri(newFileFromPath)).hasAudioTrack) {
            TrackType trackType2 = TrackType.AUDIO;
            MediaTrackRef mediaTrackRef3 = new MediaTrackRef(trackType2, 0L);
            MediaSegment mediaSegment3 = new MediaSegment(newFileFromPath);
            mediaSegment3.timeRange = newTimeRange;
            mediaSegment3.offsetUs = j;
            MediaUtils.appendEntry(mediaTrackRef3, mediaSegment3);
            mediaTrackRef3.addEffect(MediaUtils.newEffectNode(newTimeRange, new VolumeMediaEffect(f)));
            compositionBuilder.addTrack(withCompositionTracks(trackType2, mediaComposition, new TimeBounds(mediaTrackRef3), isEdited));
        }
        // Length of the clip range in ms, shared by every extra audio track below.
        int endTime2 = (int) (newTimeRange.getEndTime(timeUnit) - newTimeRange.getStartTime(timeUnit));
        List list = audioMix.audioTracks;
        // Extra tracks are skipped altogether when the mix has none or is disabled. Inside the
        // loop, a track with a volume of zero or below is skipped without logging.
        if (!list.isEmpty() && !audioMix.disabled) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ClipTrack clipTrack = (ClipTrack) it.next();
                float f2 = clipTrack.volume;
                if (f2 > 0.0f) {
                    // Worked example: with endTime2 10000, startMs 2000 and offset 500, the volume
                    // range is built from 2000 and 10000. The segment range is built from 500 and
                    // (10000 + 500) - 2000 = 8500.
                    TimeRange2 newTimeRange2 = MediaUtils.newTimeRange(timeUnit, clipTrack.startMs, endTime2);
                    int i3 = clipTrack.offset;
                    TimeRange2 newTimeRange3 = MediaUtils.newTimeRange(timeUnit, i3, (endTime2 + i3) - clipTrack.startMs);
                    File newFileFromPath2 = BundleUtils2.newFileFromPath(clipTrack.path);
                    // Files that are missing, unreadable or empty are only logged and left out, so
                    // one bad path does not stop the composition.
                    if (!newFileFromPath2.exists() || !newFileFromPath2.canRead() || newFileFromPath2.length() <= 0) {
                        String message = StringFormatUtil.formatStrLocaleSafe("invalid audio file: path:%s exists:%s canRead:%s length:%s", newFileFromPath2.getPath(), Boolean.valueOf(newFileFromPath2.exists()), Boolean.valueOf(newFileFromPath2.canRead()), CommonUtils.lengthOf(newFileFromPath2));
                        NullChecks.checkArgument(message);
                        LogUtil.logInfo("VideoStitchingUtil", message);
                    } else {
                        TrackType trackType3 = TrackType.AUDIO;
                        // The track ref starts at startMs converted to microseconds; for example,
                        // 2000 ms becomes 2,000,000.
                        long micros = timeUnit.toMicros(clipTrack.startMs);
                        MediaTrackRef mediaTrackRef4 = new MediaTrackRef(trackType3, micros);
                        MediaSegment mediaSegment4 = new MediaSegment(newFileFromPath2);
                        mediaSegment4.timeRange = newTimeRange3;
                        MediaUtils.appendEntry(mediaTrackRef4, mediaSegment4);
                        mediaTrackRef4.addEffect(MediaUtils.newEffectNode(newTimeRange2, new VolumeMediaEffect(f2)));
                        CommonUtils.addTrack(compositionBuilder, mediaTrackRef4);
                    }
                }
            }
        }
        // ClipInfo is read again for A0N, so the effects stage sees the same mode used above.
        return applyCompositionEffects(context, MediaUtils.buildComposition(compositionBuilder), userSession, videoTrack, videoTrack.getClipInfo().A0N);
    }

    /**
     * Takes a built composition and returns it in a CompositionHolder after up to three changes:
     * an AR effect on the video track, a smoothing provider on the video track, and silent audio.
     * Each change rebuilds the composition from the builder returned by A02 rather than changing
     * the composition in place.
     */
    public static final CompositionHolder applyCompositionEffects(Context context, MediaComposition mediaComposition, UserSession userSession, VideoTrack videoTrack, boolean z) {
        boolean isLooping = videoTrack.isLooping();
        boolean isSet = ComposerUtils.isSet(videoTrack.getEffectConfig());
        float f = videoTrack.getClipInfo().A01;
        // Smoothing is enabled only for looping or effect-configured tracks outside the z case,
        // with A01 in (0, 5]. For example, A01 of 2.5 on a looping track gives true, while 0 or 6
        // gives false.
        boolean z2 = (isLooping || isSet) && !z && f > 0.0f && f <= 5.0f;
        if (isSet && ComposerUtils.isEnabled(ExperimentGate3.forSessionDefault(userSession), 36319420276420876L)) {
            TrackType trackType = TrackType.VIDEO;
            TimeBounds videoBounds = mediaComposition.A03(trackType, 0);
            if (videoBounds != null) {
                List list = videoBounds.effectEntries;
                boolean hasArEffect = false;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The check compares by identity with the single ArEffect instance, so the
                    // effect is added at most once per track.
                    if (CommonUtils.nextMediaEffect(it) == ArEffect.INSTANCE) {
                        hasArEffect = true;
                        break;
                    }
                }
                if (!hasArEffect) {
                    MediaTrackRef mediaTrackRef = videoBounds.toTrackRef();
                    // The AR effect spans the full timeline and is stored under the name
                    // ar_effect_0.
                    mediaTrackRef.addNamedEffect(MediaUtils.newEffectNode(TimelineUtils.fullRange(), ArEffect.INSTANCE), "ar_effect_0");
                    TimeBounds timeBounds = new TimeBounds(mediaTrackRef);
                    CompositionBuilder builder = mediaComposition.A02();
                    // The new bounds replace video track 0 only if the builder already holds a
                    // video track map. Otherwise the rebuilt composition keeps its original video
                    // track.
                    java.util.Map trackMap = (java.util.Map) builder.trackIdToBuilder.get(trackType);
                    if (trackMap != null) {
                        MediaUtils.putTrack(timeBounds, trackMap, 0);
                    }
                    mediaComposition = MediaUtils.buildComposition(builder);
                }
            }
        }
        CompositionBuilder builder2 = mediaComposition.A02();
        // The smoothing provider is attached in every case and receives z2 from above.
        builder2.addTrackProvider(TrackType.VIDEO, new SmoothingProvider(videoTrack, z2));
        // Muting needs all four conditions: the track asks for it, context is non-null, the gate
        // allows it and the experiment is on. The audio source then becomes silent, and a
        // zero-volume effect is laid over the full range.
        if (videoTrack.shouldMuteAudio() && context != null && RenderGates.isAudioMuteAllowed(context) && ComposerUtils.isEnabled(ExperimentGate3.forSessionDefault(userSession), 36328199189389264L)) {
            SilentAudioProvider silentAudioProvider = SilentAudioProvider.INSTANCE;
            TrackType audioType = TrackType.AUDIO;
            builder2.setTrackSource(audioType, silentAudioProvider);
            builder2.addEffect(TimelineUtils.fullRange(), audioType, new VolumeMediaEffect(0.0f));
        }
        MediaComposition result = MediaUtils.buildComposition(builder2);
        CompositionHolder compositionHolder = new CompositionHolder();
        compositionHolder.composition = result;
        // This fence publishes the holder's composition before the holder is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return compositionHolder;
    }

    /**
     * Renders only the audio of a composition into a file named str in the temp directory and
     * returns that file; i is the duration limit in seconds. The effects from every track of the
     * composition are collected and passed to createRenderer with a null waterfall id. Any
     * failure, including the IOExceptions built here, leaves through sneakyThrow without being
     * wrapped.
     */
    public static final File renderAudioOnly(Context context, MediaComposition mediaComposition, UserSession userSession, RenderOptions renderOptions, String str, int i) {
        try {
            // The same flag drives both normalizeVolume and reverseAudio below.
            boolean z = BooleanHelper.shouldRenderAudioOnly(context, userSession, renderOptions);
            File newFile = BundleUtils2.newFile(FileUtil.getTempDirectory(), str);
            AtomicReference<Throwable> atomicReference = new AtomicReference<>();
            ErrorCapturingListener errorListener = new ErrorCapturingListener(atomicReference);
            File tempDirectory = FileUtil.getTempDirectory();
            NullChecks.requireNonNull(tempDirectory);
            OutputConfig outputConfig = new OutputConfig(context, userSession, tempDirectory);
            AbstractMap trackMap = mediaComposition.A08();
            Collection tracks;
            List effects;
            // When the composition has no track map, effects falls back to EmptyListHolder.EMPTY.
            // createRenderer then gets an empty list and leaves all its flags false.
            if (trackMap != null && (tracks = trackMap.values()) != null) {
                effects = ComposerUtils.newArrayList();
                Iterator it = tracks.iterator();
                while (it.hasNext()) {
                    List effectEntries = MediaUtils.nextTrack(it).effectEntries;
                    AbstractCollection newMutableList = ListFactory5.newMutableList(effectEntries);
                    Iterator it2 = effectEntries.iterator();
                    while (it2.hasNext()) {
                        newMutableList.add(CommonUtils.nextMediaEffect(it2));
                    }
                    ActivityTeardown.addAllFrom(newMutableList, effects);
                }
            } else {
                effects = null;
            }
            if (effects == null) {
                effects = EmptyListHolder.EMPTY;
            }
            ComposeConfigBuilder configBuilder = new ComposeConfigBuilder();
            configBuilder.composition = mediaComposition;
            configBuilder.normalizeVolume = z;
            configBuilder.repeatAudio = false;
            configBuilder.reverseAudio = z;
            // The assignment expression passes i * 1000 itself; for example, i = 15 gives 15000
            // ms. The int product overflows once i exceeds 2147483.
            configBuilder.durationLimit = DurationLimit.of(new DurationParams().durationMs = i * 1000, 0);
            configBuilder.outputPath = newFile.getPath();
            configBuilder.outputTag = "la";
            // The listener holds atomicReference, which is checked after the run. A non-null value
            // there fails the call.
            configBuilder.progressListener = errorListener;
            MediaSourceOptions mediaSourceOptions = new MediaSourceOptions();
            mediaSourceOptions.sourceProvider = new AudioSourceProvider(context, userSession, renderOptions);
            configBuilder.extraSources = new MediaSourceFactory(mediaSourceOptions);
            ComposeConfig composeConfig = new ComposeConfig(configBuilder);
            // A new pool is made for this render and shut down in the finally block, whether the
            // run succeeds or throws.
            ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
            try {
                // The render call throws these checked exceptions without declaring them.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                RenderSpecBuilder specBuilder = new RenderSpecBuilder();
                specBuilder.config = composeConfig;
                specBuilder.context = context;
                specBuilder.bufferPool = outputConfig.bufferPool;
                specBuilder.executor = newCachedThreadPool;
                specBuilder.mediaStore = outputConfig.mediaStore;
                specBuilder.outputStore = outputConfig.outputStore;
                specBuilder.encoderConfig = new DefaultEncoderConfig(context, null, null, false);
                specBuilder.mediaSource = new SessionMediaSource(userSession);
                specBuilder.decoderFactory = new DefaultDecoderFactory(0);
                specBuilder.effectsRenderer = createRenderer(context, userSession, null, effects);
                RenderRunner.create(specBuilder.build()).run();
            } catch (ExecutionException e) {
                // Checked failures from the run are rethrown as IOExceptions whose message names
                // the output file.
                throw MediaUtils.newIOException(StringHelpers.addStringToString("audio-only render failed for ", str), e);
            } catch (InterruptedException e2) {
                throw MediaUtils.newIOException(StringHelpers.addStringToString("audio-only render failed for ", str), e2);
            } finally {
                newCachedThreadPool.shutdownNow();
            }
            // A run that returns normally still fails if the listener recorded a throwable or no
            // output file exists. The recorded throwable, possibly null, becomes the cause.
            if (atomicReference.get() != null || !newFile.exists()) {
                throw MediaUtils.newIOException(StringHelpers.addStringToString("audio-only render failed for ", str), atomicReference.get());
            }
            return newFile;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finds a source duration in ms by trying three sources in order. First comes A0A when
     * positive, then A05 minus A07 when A07 is not negative and A05 is larger (for example 4500 -
     * 1000 = 3500), and last function1 applied to the file. The function's result is returned only
     * if positive. Otherwise, or if it throws a RuntimeException, which is logged, the method
     * returns null.
     */
    public static final Long getSourceDurationMs(ClipInfo clipInfo, File file, Function1 function1) {
        long j = clipInfo.A0A;
        if (j > 0) {
            return Long.valueOf(j);
        }
        int i = clipInfo.A07;
        if (i >= 0) {
            int i2 = clipInfo.A05;
            if (i2 > i) {
                // The cast widens A05 before the subtraction, so the difference is computed as a
                // long.
                return Long.valueOf((long) i2 - i);
            }
        }
        try {
            Object obj = function1.invoke(file);
            return (Long) (ComposerUtils.asLong(obj) <= 0 ? null : obj);
        } catch (RuntimeException e) {
            Logger7.logErrorWithCause("IgTranscodeUtil", e, "Failed to read QuickSnap source duration");
            return null;
        }
    }

    /**
     * Checks which filter sources are active, refreshes a pending track, enables caption tracking
     * when the gate or the override match allows it, logs an event and looks up the storage
     * directory. It then ends by throwing the exception built by ExceptionFactory, so it never
     * returns normally.
     */
    public static final void runTranscode(Context context, UserSession userSession, VideoTrack videoTrack) {
        boolean hasOverride = ComposerUtils.hasOverride(context, userSession);
        List filterSources = videoTrack.getFilterSources();
        boolean z;
        if (filterSources != null) {
            ArrayList activeSources = ComposerUtils.newArrayList();
            for (Object obj : filterSources) {
                FilterSource filterSource = (FilterSource) obj;
                if (!filterSource.disabled && !filterSource.removed) {
                    activeSources.add(obj);
                }
            }
            // z ends up true when the track has no filter sources, or when every one is disabled
            // or removed.
            z = activeSources.isEmpty();
        } else {
            z = true;
        }
        boolean isSet = ComposerUtils.isSet(videoTrack.getEffectConfig());
        // The compose-state scan runs only when some filter source is active or an effect config
        // is set.
        if (!z || isSet) {
            ComposeState2 composeState = videoTrack.getComposeState();
            if (composeState != null) {
                // Looks for an enabled remix clip; the result is not used.
                Iterator it = composeState.segments.iterator();
                while (it.hasNext()) {
                    SegmentBase segmentBase = ((SerializableClipSegmentList) it.next()).delegate;
                    if (segmentBase instanceof RemixClip && ((RemixClip) segmentBase).params.enabled) {
                        break;
                    }
                }
            }
        }
        boolean isPending = videoTrack instanceof PendingVideoTrack;
        boolean overrideMatches = false;
        if (isPending) {
            // overrideMatches is true only for a pending track whose override flag equals the
            // context and session override. The track is refreshed right after the comparison.
            overrideMatches = ((PendingVideoTrack) videoTrack).isOverrideEnabled() == hasOverride;
            ((PendingVideoTrack) videoTrack).refresh();
        }
        // For tracks that are not pending, overrideMatches stays false, so only the gate can
        // enable tracking.
        boolean shouldTrack = RenderGates.useNewPipeline(context) || overrideMatches;
        ComposeState2 composeState2 = videoTrack.getComposeState();
        // A missing compose state throws the exception from ContextUtils.createIllegalState before
        // any tracking or logging happens.
        if (composeState2 == null) {
            throw ContextUtils.createIllegalState();
        }
        if (shouldTrack) {
            TrackingStates.enableTracking(CaptionStyleBuilder.INSTANCE.build(videoTrack.getCaptionSource(), composeState2), videoTrack.getTrackingKey());
        }
        ServiceLocator4.logEvent(393);
        // Pending tracks are refreshed a second time, after tracking and logging.
        if (isPending) {
            ((PendingVideoTrack) videoTrack).refresh();
        }
        StorageDirectory.getInstance(context, userSession);
        throw ExceptionFactory.create(332);
    }

    /**
     * Builds a render job from a pipeline and a config. mediaPipeline must also be an
     * OutputConfig, because the buffer pool, output store and encoder config are read through that
     * cast; otherwise a ClassCastException is thrown. Each call creates its own cached thread pool
     * for the spec.
     */
    public final ComposeJob createRenderJob(Context context, ProcessingPriority processingPriority, MediaPipeline mediaPipeline, ComposeConfig composeConfig, UserSession userSession, String str) {
        RenderSpecBuilder specBuilder = new RenderSpecBuilder();
        specBuilder.config = composeConfig;
        specBuilder.context = context;
        specBuilder.effectsRenderer = mediaPipeline.effectsRenderer;
        specBuilder.bufferPool = ((OutputConfig) mediaPipeline).bufferPool;
        specBuilder.executor = Executors.newCachedThreadPool();
        specBuilder.mediaStore = mediaPipeline.mediaStore;
        specBuilder.outputStore = ((OutputConfig) mediaPipeline).outputStore;
        specBuilder.encoderConfig = ((OutputConfig) mediaPipeline).encoderConfig;
        Integer defaultSize = IntConstants.DEFAULT_SIZE;
        specBuilder.resolution = new QuickSnapResolution(defaultSize, null, 1280, true);
        specBuilder.frameClock = new FrameClock(0);
        LoadControlProvider loadControlProvider = LoadControlDefaults.DEFAULT;
        specBuilder.videoLoadControl = loadControlProvider.get();
        specBuilder.audioLoadControl = loadControlProvider.get();
        specBuilder.sourceSpec = mediaPipeline.sourceSpec;
        specBuilder.mediaSource = new SessionMediaSource(userSession);
        specBuilder.waterfallId = str;
        specBuilder.decoderFactory = new DefaultDecoderFactory(0);
        specBuilder.encoderFactory = new DefaultEncoderFactory(0);
        SessionContext sessionContext = new SessionContext();
        sessionContext.userSession = userSession;
        // This fence publishes the session context's userSession before the context goes into the
        // spec.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        specBuilder.sessionContext = sessionContext;
        specBuilder.timingProvider = new TimingProvider(0);
        specBuilder.priority = processingPriority;
        RenderSpec renderSpec = specBuilder.build();
        // With the new pipeline and this experiment, the job gets a DelegatingTranscodeListener as
        // its progress listener. Otherwise the spec runs as built.
        if (RenderGates.useNewPipeline(context) && ComposerUtils.isEnabled(ExperimentGate3.forSession(userSession, false), 36323186962351218L)) {
            java.util.Map analyticsExtras;
            // The analytics extras carry the waterfall id only when str is non-null. With null,
            // InterfaceID gets a null map.
            if (str != null) {
                StringPair waterfallPair = ComposerUtils.createPair("waterfall_id", str);
                analyticsExtras = StringListUtils.createMapOfOne(StringTable.get(520), str, waterfallPair);
            } else {
                analyticsExtras = null;
            }
            SessionMediaSource sessionMediaSource = new SessionMediaSource(userSession);
            InterfaceID interfaceID = new InterfaceID(sessionMediaSource, analyticsExtras);
            ComposeConfig baseConfig = renderSpec.config;
            FilterChain2 filterChain2 = baseConfig.filterChain;
            DelegatingTranscodeListener transcodeListener = new DelegatingTranscodeListener();
            // The config's existing filter chain is stored as the listener's next, and the
            // original spec as its request.
            transcodeListener.next = filterChain2;
            transcodeListener.request = renderSpec;
            transcodeListener.uploader = interfaceID;
            transcodeListener.config = baseConfig.composeOptions;
            // The session provider comes from LazyFactory.createSynchronized wrapped around the
            // listener itself. The fence then publishes these fields before the listener is placed
            // into the config.
            transcodeListener.sessionProvider = LazyFactory.createSynchronized(new SegmentTypeFactory(transcodeListener, 14));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The config is rebuilt from the base config with only the progress listener changed.
            ComposeConfigBuilder configBuilder = new ComposeConfigBuilder(baseConfig);
            configBuilder.progressListener = transcodeListener;
            ComposeConfig listenedConfig = new ComposeConfig(configBuilder);
            // The spec is rebuilt from the listed renderSpec fields, with config assigned twice.
            // The second assignment, listenedConfig, is the one that is built.
            RenderSpecBuilder copyBuilder = new RenderSpecBuilder();
            copyBuilder.config = renderSpec.config;
            copyBuilder.context = renderSpec.context;
            copyBuilder.bufferPool = renderSpec.bufferPool;
            copyBuilder.executor = renderSpec.executor;
            copyBuilder.mediaStore = renderSpec.mediaStore;
            copyBuilder.outputStore = renderSpec.outputStore;
            copyBuilder.encoderConfig = renderSpec.encoderConfig;
            copyBuilder.sourceSpec = renderSpec.sourceSpec;
            copyBuilder.transcodeListener = renderSpec.transcodeListener;
            copyBuilder.frameStore = renderSpec.frameStore;
            copyBuilder.resolution = renderSpec.resolution;
            copyBuilder.frameClock = renderSpec.frameClock;
            copyBuilder.videoLoadControl = renderSpec.videoLoadControl;
            copyBuilder.audioLoadControl = renderSpec.audioLoadControl;
            copyBuilder.effectsRenderer = renderSpec.effectsRenderer;
            copyBuilder.mediaSource = renderSpec.mediaSource;
            copyBuilder.decoderFactory = renderSpec.decoderFactory;
            copyBuilder.encoderFactory = renderSpec.encoderFactory;
            copyBuilder.waterfallId = renderSpec.waterfallId;
            copyBuilder.sessionContext = renderSpec.sessionContext;
            copyBuilder.timingProvider = renderSpec.timingProvider;
            copyBuilder.config = listenedConfig;
            return RenderRunner.create(copyBuilder.build());
        }
        return RenderRunner.create(renderSpec);
    }

    /**
     * Returns ONE_MINUTE_GOP instead of gopDuration only when z is true, z2 and z3 are false, the
     * experiment is on, and the share type is listed in the comma-separated string parameter. All
     * three reference arguments are null-checked first.
     */
    public final MediaEffectTarget resolveGopDuration(MediaEffectTarget gopDuration, UserSession session, ShareType shareType, boolean z, boolean z2, boolean z3) {
        NullChecks.checkParameterNotNull(shareType);
        NullChecks.checkNotNull(gopDuration);
        NullChecks.checkValueNotNull(session);
        if (z && !z2 && !z3 && ComposerUtils.isEnabled(ExperimentGate3.forSession(session, false), 36312741609474034L)) {
            // Trimmed forms of the comma-separated values are collected and blank entries dropped.
            // For example, "A, B" yields entries including A and B, which are matched against
            // shareType.name().
            List splitByComma = StringListUtils.splitByComma(ParcelObjectReader.getString(ExperimentGate3.forSession(session, false), 36875691562959010L), 1);
            ArrayList newMutableList = ListFactory5.newMutableList(splitByComma);
            Iterator it = splitByComma.iterator();
            while (it.hasNext()) {
                newMutableList.add(StringListUtils.nextTrimmedString(it));
            }
            ArrayList newArrayList = ComposerUtils.newArrayList();
            Iterator it2 = newMutableList.iterator();
            while (it2.hasNext()) {
                ListUtils.addNextIfNotBlank(newArrayList, it2);
            }
            // A list that is empty after filtering matches every share type, so a blank parameter
            // turns the one-minute GOP on for all of them.
            if (newArrayList.isEmpty() || newArrayList.contains(shareType.name())) {
                return GopDurations.ONE_MINUTE_GOP;
            }
        }
        return gopDuration;
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public VideoStitchUtil(int i) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
