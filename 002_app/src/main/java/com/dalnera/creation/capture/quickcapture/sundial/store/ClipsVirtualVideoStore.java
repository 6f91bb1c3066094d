/*
 * Builds the stitched virtual video and its media compositions for the clip editor, as suspendable
 * state machines. buildStitchedVideo checks the session and the request and answers Skipped,
 * Failure or Pending early; otherwise it delegates to buildStitchedVideoFromScratch. That method
 * builds a VirtualVideo from the timeline and syncs music, either launched or inline. It then
 * adjusts clips and the audio mix for the edit mode and target clip, builds a main composition
 * and, unless disabled, a preview composition. Each method saves its locals into a continuation
 * before a suspending call and uses its label to pick where to resume. After success, metadata
 * prewarming may be launched for the composition's segments.
 */
package com.dalnera.creation.capture.quickcapture.sundial.store;

import X.AudioSegment;
import X.AudioSelection;
import X.AudioSource;
import X.AudioSyncJob;
import X.AudioTrackMix;
import X.AudioTrackSync;
import X.ChannelHolder;
import X.ClipEditMetadata;
import X.ClipTimeline;
import X.ClipsState;
import X.ColorGrade;
import X.CommonUtil;
import X.CompositionTrack;
import X.CoroutineLauncher;
import X.CoroutineScopeHandle;
import X.DispatcherContext;
import X.EditMode;
import X.EditorFeatureFlags;
import X.EffectItem;
import X.EmptyListImpl;
import X.EmptyState;
import X.FailureResult;
import X.FlowCombiner;
import X.FlowUpdater;
import X.IteratorUtil;
import X.JobHolder;
import X.LayoutState;
import X.LazyValue;
import X.ListBuilder;
import X.ListBuilders;
import X.ListConverter;
import X.ListUtil;
import X.MediaCache;
import X.MediaItem;
import X.MergedContinuation;
import X.MetadataStore;
import X.MixSettings;
import X.MotionSettings;
import X.OverlayRegistry;
import X.OverlaySelection;
import X.PendingResult;
import X.PrewarmConfig;
import X.PrewarmJob;
import X.RenderState;
import X.ResultUtil;
import X.RuntimeUtil;
import X.SessionGuard;
import X.SharedFlowHolder;
import X.SkippedResult;
import X.SoftErrorReport;
import X.SoftErrorReporter;
import X.StateFlowHolder;
import X.StitchContinuation;
import X.StitchRequest;
import X.StoreCallback;
import X.StoreCoordinator;
import X.StoreResult;
import X.SuccessResult;
import X.SuspendContinuation;
import X.SuspendState;
import X.ThumbnailSpec;
import X.TimelineItem;
import X.TraceSection;
import X.TrackMapper;
import X.TrackType;
import X.ValueRef;
import X.VideoClip;
import X.VideoClipBuilder;
import X.VirtualVideo;
import X.VvpMetadataPrewarmer;
import X.WorkQueue;

import android.content.Context;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import redex.$StoreFenceHelper;

public final class ClipsVirtualVideoStore {
    public Context context;
    public QuickPerformanceLogger performanceLogger;
    public UserSession userSession;
    public CoroutineScopeHandle scope;
    public MediaCache mediaCache;
    public ClipsAudioStore audioStore;
    public OverlayRegistry overlayRegistry;
    public WorkQueue workQueue;
    public MetadataStore metadataStore;
    public RenderState renderState;
    public LayoutState layoutState;
    public StateFlowHolder clipsFlow;
    public StateFlowHolder audioFlow;
    public StateFlowHolder overlaysFlow;
    public StateFlowHolder timelineFlow;
    public StateFlowHolder previewFlow;
    public StateFlowHolder exportFlow;
    public StateFlowHolder playbackFlow;
    public StateFlowHolder selectionFlow;
    public EditorFeatureFlags featureFlags;
    /**
     * Both counters are incremented once per fresh build, so every build gets a new session id and
     * revision even when it fails later.
     */
    public AtomicInteger sessionIdCounter;
    public AtomicInteger revisionCounter;
    public AtomicLong timestampCounter;
    /**
     * When true, a timeline whose only media item is a video clip needing reframe is answered with
     * SkippedResult instead of being built.
     */
    public LazyValue skipSingleReframedClip;
    /**
     * Gates the metadata prewarm that runs after a successful build with a non-null composition.
     */
    public LazyValue prewarmMetadata;
    public LazyValue lazyConfig;
    public LazyValue lazySettings;
    public LazyValue lazyParams;
    /**
     * When true, audio sync is launched on the store scope and the build goes on without waiting;
     * otherwise it runs inline before the composition is built.
     */
    public LazyValue launchAudioSyncAsync;
    public LazyValue lazyOptions;
    /**
     * When true, only the main composition is built and the composition field is left as it was.
     */
    public LazyValue skipPreviewComposition;
    public LazyValue metadataPrewarmer;
    public DispatcherContext dispatcher;
    public JobHolder buildJob;
    public JobHolder prewarmJob;
    public ChannelHolder requestChannel;
    public ChannelHolder resultChannel;
    public ChannelHolder errorChannel;
    public SharedFlowHolder updatesFlow;
    public SharedFlowHolder eventsFlow;
    public FlowCombiner mainCombined;
    public FlowCombiner legacyCombined;
    public FlowCombiner previewCombined;
    public StoreCoordinator coordinator;
    /**
     * In preview mode the main composition is built without max duration and thumbnail, and its
     * build call gets the preview flag.
     */
    public boolean isPreview;
    /**
     * Receives the preview composition at the end of a build; it is volatile because builds run in
     * coroutines.
     */
    public volatile MediaComposition composition;

    /**
     * State machine with three labels: 0 starts a build, 1 resumes after the main composition call
     * and 2 resumes after the preview composition call. It returns a StoreResult or the suspended
     * marker.
     */
    public static final Object buildStitchedVideoFromScratch(StitchRequest request, ClipsVirtualVideoStore store,
            SuspendContinuation continuation) {
        try {
            // Reuse the caller's continuation when it carries the resume flag.
            StitchContinuation state;
            if (continuation instanceof StitchContinuation
                    && (((StitchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (StitchContinuation) continuation;
                // Clearing the high bit leaves the real label 0, 1 or 2 for the branch below.
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new StitchContinuation(store, continuation);
            }
            Object outcome = state.result;
            int label = state.label;
            ClipsVirtualVideoStore owner = store;
            // These locals get defaults here and are restored from the continuation on resume,
            // because the code after each suspension needs them.
            Object resultVideo = null;
            VirtualVideo virtualVideo = null;
            ClipsState clipsState = null;
            List emptyItems = null;
            Object initialResult = null;
            int sessionId = 0;
            int revision = 0;
            float audioVolume = 0.0F;
            float timeScale = 0.0F;
            boolean isDraft = false;
            boolean isMuted = false;
            boolean isPreview = false;
            // Tracing begins only on a fresh start, so a resume does not open a second section
            // before the single end at the bottom.
            if (label == 0) {
                ResultUtil.throwOnFailure(outcome);
                TraceSection.begin("ClipsVirtualVideoStore.buildStitchedVideoFromScratch", 1394731517);
            } else if (label == 2) {
                owner = (ClipsVirtualVideoStore) state.owner;
                resultVideo = state.resultVideo;
            } else if (label == 1) {
                isPreview = state.isPreview;
                isMuted = state.isMuted;
                isDraft = state.isDraft;
                timeScale = state.timeScale;
                audioVolume = state.audioVolume;
                revision = state.revision;
                sessionId = state.sessionId;
                initialResult = state.initialResult;
                virtualVideo = (VirtualVideo) state.owner;
                emptyItems = (List) state.emptyItems;
                resultVideo = state.resultVideo;
                clipsState = (ClipsState) state.clipsState;
            } else {
                // Any label other than 0, 1 or 2 means the continuation is corrupt.
                throw CommonUtil.invalidStateException();
            }
            StoreResult result;
            try {
                // On resume from the preview call, the outcome is the preview composition and
                // becomes the store's composition.
                if (label == 2) {
                    ResultUtil.throwOnFailure(outcome);
                    owner.composition = (MediaComposition) outcome;
                } else {
                    if (label == 1) {
                        // On resume from the main call, the outcome is the main composition and is
                        // used below.
                        ResultUtil.throwOnFailure(outcome);
                    } else {
                        // Fresh start: take new ids and copy the request fields into locals so
                        // they survive across suspensions.
                        sessionId = store.sessionIdCounter.incrementAndGet();
                        revision = store.revisionCounter.incrementAndGet();
                        StoreResult audioMixResult = request.audioMixResult;
                        clipsState = request.clipsState;
                        audioVolume = request.audioVolume;
                        EffectItem effect = request.effect;
                        List stickers = request.stickers;
                        List trackChunks = request.trackChunks;
                        timeScale = request.timeScale;
                        isDraft = request.isDraft;
                        Integer maxDuration = request.maxDuration;
                        ThumbnailSpec thumbnail = request.thumbnail;
                        String audioClusterId = request.audioClusterId;
                        EditMode editMode = request.editMode;
                        String targetClipId = request.targetClipId;
                        isMuted = request.isMuted;
                        ThumbnailSpec thumbnailArg = null;
                        isPreview = store.isPreview;
                        initialResult = StoreResult.EMPTY;
                        ClipTimeline timeline = clipsState.timeline;
                        // The virtual video is built from the unedited timeline; the edit mode and
                        // target clip changes below only affect the composition timeline.
                        virtualVideo = ClipsVirtualVideoStoreKt.buildVirtualVideo(timeline, store.featureFlags);
                        List clips = timeline.clips;
                        ValueRef audioTrackRef = RuntimeUtil.newObjectRef();
                        ClipsAudioStore audioStore = store.audioStore;
                        StoreResult musicTrack = (StoreResult) audioStore.musicTrack.getValue();
                        Object selectedTrack;
                        // The music track is used only when its result is a SuccessResult; a
                        // pending or failed result leaves the reference null.
                        if (musicTrack instanceof SuccessResult) {
                            selectedTrack = musicTrack.value();
                        } else {
                            selectedTrack = null;
                        }
                        audioTrackRef.value = selectedTrack;
                        if (selectedTrack == null) {
                            audioTrackRef.value = null;
                        }
                        int musicTrackCount = audioStore.countMusicTracks();
                        List selectedTracks = AudioSelection.getTracks(audioStore);
                        List audioTracks;
                        // With more than one music track, every selected track is mapped;
                        // otherwise only the first track's data is used. For example, a count of 1
                        // and selected tracks [r] with r.data d give [d], while a null selection
                        // gives null.
                        if (musicTrackCount > 1) {
                            if (selectedTracks != null) {
                                ArrayList mappedTracks = CommonUtil.newArrayList();
                                audioTracks = mappedTracks;
                                Iterator trackIterator = selectedTracks.iterator();
                                while (trackIterator.hasNext()) {
                                    TrackMapper.addNextTrack(mappedTracks, trackIterator);
                                }
                            } else {
                                audioTracks = null;
                            }
                        } else if (selectedTracks != null) {
                            StoreResult firstTrack = (StoreResult) ListUtil.firstOrNull(selectedTracks);
                            if (firstTrack != null) {
                                Object trackData = firstTrack.data;
                                if (trackData != null) {
                                    audioTracks = Collections.singletonList(trackData);
                                } else {
                                    audioTracks = null;
                                }
                            } else {
                                audioTracks = null;
                            }
                        } else {
                            audioTracks = null;
                        }
                        // Both paths receive the music track, virtual video, audio tracks and
                        // clips; the inline path also gets the active overlay selection and
                        // whether any overlay is registered.
                        if (CommonUtil.lazyBoolean(store.launchAudioSyncAsync)) {
                            DispatcherContext dispatcher = store.dispatcher;
                            CoroutineLauncher.launch(store.scope,
                                    new AudioSyncJob(audioTrackRef, clips, store, virtualVideo, audioTracks, null, 1),
                                    dispatcher);
                        } else {
                            AudioTrackSync sync = AudioTrackSync.INSTANCE;
                            UserSession userSession = store.userSession;
                            AudioOverlayTrack track = (AudioOverlayTrack) audioTrackRef.value;
                            OverlayRegistry registry = store.overlayRegistry;
                            boolean hasOverlays = !registry.overlays.isEmpty();
                            sync.sync((OverlaySelection) registry.activeTrack.get(), userSession, track, virtualVideo,
                                    null, audioTracks, clips, hasOverlays);
                        }
                        // The effects list holds the request's effect if there is one and is empty
                        // otherwise.
                        ListBuilder effectsBuilder = ListBuilders.newListBuilder();
                        if (effect != null) {
                            effectsBuilder.add(effect);
                        }
                        ListBuilder effects = ListBuilders.build(effectsBuilder);
                        AudioTrackMix audioMix;
                        // Only a successful audio mix result yields a mix; anything else builds
                        // without one.
                        if (audioMixResult instanceof SuccessResult) {
                            audioMix = (AudioTrackMix) ((SuccessResult) audioMixResult).value();
                        } else {
                            audioMix = null;
                        }
                        // The audio store's transition state is reset to empty before a new
                        // composition is built.
                        FlowUpdater.set(store.audioStore.getTransitionState(), EmptyState.INSTANCE);
                        emptyItems = EmptyListImpl.INSTANCE;
                        Context context = store.context;
                        UserSession userSession = store.userSession;
                        if (editMode != null) {
                            // Only the default edit mode may touch clips that are not in their original layout.
                            AbstractCollection updatedClips = CommonUtil.newArrayListFor(clips);
                            Iterator clipIterator = clips.iterator();
                            while (clipIterator.hasNext()) {
                                TimelineItem item = IteratorUtil.nextItem(clipIterator);
                                if (item instanceof VideoClip) {
                                    VideoClip videoClip = (VideoClip) item;
                                    if (!videoClip.isOriginalLayout) {
                                        // Any non-original clip under a mode other than DEFAULT
                                        // throws, so such a timeline never reaches the
                                        // composition.
                                        if (!editMode.equals(EditMode.DEFAULT)) {
                                            throw CommonUtil.newStateError();
                                        }
                                        if (videoClip.needsReframe) {
                                            VideoClipBuilder builder = new VideoClipBuilder(videoClip);
                                            builder.reframed = true;
                                            item = builder.build();
                                        }
                                    }
                                }
                                updatedClips.add(item);
                            }
                            timeline = ClipTimeline.copyWith(timeline, ListConverter.toList(updatedClips));
                        }
                        // A copy of the timeline replaces the old one only when a target clip id
                        // is given.
                        if (targetClipId != null) {
                            // Clears the overlays of the targeted clip.
                            List timelineClips = timeline.clips;
                            AbstractCollection updatedClips = CommonUtil.newArrayListFor(timelineClips);
                            Iterator clipIterator = timelineClips.iterator();
                            while (clipIterator.hasNext()) {
                                TimelineItem item = IteratorUtil.nextItem(clipIterator);
                                if (item instanceof VideoClip) {
                                    VideoClip videoClip = (VideoClip) item;
                                    ClipEditMetadata metadata = videoClip.editMetadata;
                                    // Only a video clip whose source id matches and whose metadata
                                    // has overlays is rebuilt; clips with null metadata or no
                                    // overlays stay as they are.
                                    if (targetClipId.equals(videoClip.sourceId) && metadata != null
                                            && !metadata.overlays.isEmpty()) {
                                        VideoClipBuilder builder = new VideoClipBuilder(videoClip);
                                        ColorGrade colorGrade = metadata.colorGrade;
                                        MotionSettings motionSettings = metadata.motionSettings;
                                        int scaleMode = metadata.scaleMode;
                                        int cameraPosition = metadata.cameraPosition;
                                        List tracks = metadata.tracks;
                                        List clipEffects = metadata.effects;
                                        List keyframes = metadata.keyframes;
                                        // The new metadata copies color grade, motion, scale mode,
                                        // camera position, tracks, effects and keyframes, so only
                                        // the overlays change.
                                        ClipEditMetadata clearedMetadata = new ClipEditMetadata();
                                        clearedMetadata.colorGrade = colorGrade;
                                        clearedMetadata.motionSettings = motionSettings;
                                        clearedMetadata.scaleMode = scaleMode;
                                        clearedMetadata.cameraPosition = cameraPosition;
                                        clearedMetadata.tracks = tracks;
                                        clearedMetadata.effects = clipEffects;
                                        clearedMetadata.overlays = emptyItems;
                                        clearedMetadata.keyframes = keyframes;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        builder.editMetadata = clearedMetadata;
                                        item = builder.build();
                                    }
                                }
                                updatedClips.add(item);
                            }
                            timeline = ClipTimeline.copyWith(timeline, ListConverter.toList(updatedClips));
                        }
                        // The mix filter runs only when both an edit mode and a successful mix
                        // exist.
                        if (editMode != null && audioMix != null) {
                            // Keeps only the segments from the original audio.
                            float volume = audioMix.volume;
                            List segments = audioMix.segments;
                            AbstractCollection originalSegments = CommonUtil.newArrayList();
                            Iterator segmentIterator = segments.iterator();
                            while (segmentIterator.hasNext()) {
                                Object segment = segmentIterator.next();
                                AudioSegment audioSegment = (AudioSegment) segment;
                                // The mode check runs per segment, so a mix with no segments never
                                // throws even under a non-DEFAULT mode.
                                if (!editMode.equals(EditMode.DEFAULT)) {
                                    throw CommonUtil.newStateError();
                                }
                                if (audioSegment.source == AudioSource.ORIGINAL) {
                                    originalSegments.add(segment);
                                }
                            }
                            ArrayList keptSegments = RuntimeUtil.toArrayList(originalSegments);
                            boolean enabled = audioMix.enabled;
                            String mixLabel = audioMix.label;
                            MixSettings mixSettings = audioMix.mixSettings;
                            // Volume, enabled flag, label and mix settings carry over, so the new
                            // mix differs only in its segment list.
                            audioMix = new AudioTrackMix(mixSettings, mixLabel, keptSegments, volume, enabled);
                        }
                        Integer durationArg = null;
                        // Max duration and thumbnail reach the main composition only outside
                        // preview mode; in preview both are passed as null.
                        if (!isPreview) {
                            durationArg = maxDuration;
                            thumbnailArg = thumbnail;
                        }
                        StoreCallback onMainBuilt = new StoreCallback(store, 24);
                        Integer boxedSessionId = RuntimeUtil.boxInt(sessionId);
                        // Every local needed after the main call is saved before the label is set
                        // to 1, because a suspension leaves this frame and resumption restores
                        // them from here.
                        state.clipsState = clipsState;
                        state.trackChunks = trackChunks;
                        state.resultVideo = virtualVideo;
                        state.emptyItems = emptyItems;
                        state.owner = virtualVideo;
                        state.initialResult = initialResult;
                        state.sessionId = sessionId;
                        state.revision = revision;
                        state.audioVolume = audioVolume;
                        state.timeScale = timeScale;
                        state.isDraft = isDraft;
                        state.isMuted = isMuted;
                        state.isPreview = isPreview;
                        state.label = 1;
                        outcome = ClipsVirtualVideoStoreKt.buildMediaComposition(context, userSession, timeline,
                                audioMix, thumbnailArg, boxedSessionId, durationArg, audioClusterId, effects, stickers,
                                emptyItems, state, onMainBuilt, audioVolume, timeScale, isMuted, isPreview);
                        // On suspension the marker goes up to the caller, and the build resumes
                        // later in the label 1 branch with the composition as its outcome.
                        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                            return outcome;
                        }
                        // Without a suspension the code goes on directly, so resultVideo is set
                        // here instead of restored.
                        resultVideo = virtualVideo;
                    }
                    // The main composition is attached to the virtual video that becomes the
                    // result.
                    virtualVideo.mediaComposition = (MediaComposition) outcome;
                    if (!CommonUtil.lazyBoolean(store.skipPreviewComposition)) {
                        Context context = store.context;
                        UserSession userSession = store.userSession;
                        // The preview composition uses the request's original timeline, not the
                        // edit-adjusted copy. It has no audio mix, thumbnail, session id,
                        // duration, cluster id, effects or stickers, with volume 1.0, unmuted and
                        // not in preview mode.
                        ClipTimeline timeline = clipsState.timeline;
                        StoreCallback onPreviewBuilt = new StoreCallback(store, 25);
                        // Saving null for fields not needed after the preview call drops
                        // references to them, and owner is set to the store so the label 2 branch
                        // can assign its composition.
                        state.clipsState = null;
                        state.trackChunks = null;
                        state.resultVideo = resultVideo;
                        state.emptyItems = null;
                        state.owner = store;
                        state.initialResult = initialResult;
                        state.sessionId = sessionId;
                        state.revision = revision;
                        state.audioVolume = audioVolume;
                        state.timeScale = timeScale;
                        state.isDraft = isDraft;
                        state.isMuted = isMuted;
                        state.isPreview = isPreview;
                        state.label = 2;
                        EmptyListImpl emptyList = EmptyListImpl.INSTANCE;
                        outcome = ClipsVirtualVideoStoreKt.buildMediaComposition(context, userSession, timeline, null,
                                null, null, null, null, emptyList, emptyList, emptyItems, state, onPreviewBuilt, 1.0F,
                                timeScale, false, false);
                        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                            return outcome;
                        }
                        // Without a suspension the preview composition is stored here; after a
                        // suspension the label 2 branch stores it instead.
                        owner.composition = (MediaComposition) outcome;
                    }
                }
                // Success wraps the virtual video whether or not a preview composition was built.
                result = new SuccessResult(resultVideo);
                SessionGuard.check(store.userSession);
                VirtualVideo builtVideo = (VirtualVideo) result.data;
                if (builtVideo != null) {
                    MediaComposition composition = builtVideo.mediaComposition;
                    // Prewarming needs both a main composition on the built video and the prewarm
                    // flag.
                    if (composition != null && CommonUtil.lazyBoolean(store.prewarmMetadata)) {
                        VvpMetadataPrewarmer prewarmer = (VvpMetadataPrewarmer) store.metadataPrewarmer.getValue();
                        TraceSection.begin("VvpMetadataPrewarmer.prewarm", -1995109674);
                        int endMarker;
                        try {
                            // If neither the primary nor the secondary prewarm option is enabled,
                            // nothing is collected or launched.
                            if (!((PrewarmConfig) prewarmer.config.getValue()).isPrimaryEnabled()
                                    && !((PrewarmConfig) prewarmer.config.getValue()).isSecondaryEnabled()) {
                                endMarker = -557011956;
                            } else {
                                // Segments are gathered from every track of each listed track
                                // type; types with no track map or no values add nothing.
                                AbstractCollection segments = CommonUtil.newArrayList();
                                for (TrackType trackType : (List<TrackType>) VvpMetadataPrewarmer.TRACK_TYPES) {
                                    AbstractMap tracks = composition.getTracks(trackType);
                                    if (tracks != null) {
                                        Collection trackValues = tracks.values();
                                        if (trackValues != null) {
                                            for (CompositionTrack track : (Collection<CompositionTrack>) trackValues) {
                                                segments.addAll(RuntimeUtil.toArrayList(track.segments));
                                            }
                                        }
                                    }
                                }
                                // With no segments nothing is launched; otherwise the prewarm job
                                // runs on the prewarmer's scope and the build returns without
                                // waiting for it.
                                if (segments.isEmpty()) {
                                    endMarker = 1506344766;
                                } else {
                                    DispatcherContext prewarmDispatcher = prewarmer.dispatcher;
                                    CoroutineLauncher.launch(prewarmer.scope,
                                            new PrewarmJob(segments, prewarmer, null, 26), prewarmDispatcher);
                                    endMarker = 1624391144;
                                }
                            }
                        } catch (Throwable e) {
                            // The trace section is closed before the error leaves, so an exception
                            // does not leave it open.
                            TraceSection.end(700163897);
                            throw e;
                        }
                        TraceSection.end(endMarker);
                    }
                }
            } catch (Throwable e) {
                // Only IOException and IllegalArgumentException become a FailureResult; any other
                // throwable closes the trace and propagates.
                if (!(e instanceof IOException) && !(e instanceof IllegalArgumentException)) {
                    TraceSection.end(-864001811);
                    throw e;
                }
                try {
                    SoftErrorReport report = SoftErrorReporter.instance.create("ClipsVirtualVideoStore", 817898016);
                    // The reporter may return no report; the failure result is returned either
                    // way.
                    if (report != null) {
                        report.putString("message", "IOException on video stitching");
                        report.setThrowable((Exception) e);
                        report.report();
                    }
                    SessionGuard.check(store.userSession);
                    result = FailureResult.INSTANCE;
                } catch (Throwable reportError) {
                    TraceSection.end(-864001811);
                    throw reportError;
                }
            }
            // The same end marker closes the trace for both a success and a reported failure.
            TraceSection.end(819610181);
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables from the suspending calls leave without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point with two labels: 0 validates the request and may delegate, 1 resumes after the
     * from-scratch build. It returns a StoreResult or the suspended marker.
     */
    public static final Object buildStitchedVideo(StitchRequest request, ClipsVirtualVideoStore store,
            SuspendContinuation continuation) {
        try {
            boolean reusable;
            // A MergedContinuation is reused only when tagged 47, the tag this method gives the
            // continuations it creates, and only when its high bit marks a resume.
            if (continuation instanceof MergedContinuation) {
                reusable = ((MergedContinuation) continuation).typeId == 47;
            } else {
                reusable = false;
            }
            MergedContinuation state;
            if (reusable && (((MergedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (MergedContinuation) continuation;
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new MergedContinuation(store, continuation, 47);
            }
            Object outcome = state.result;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = state.label;
            StoreResult result;
            if (label == 0) {
                ResultUtil.throwOnFailure(outcome);
                TraceSection.begin("ClipsVirtualVideoStore.buildStitchedVideo", 1573829661);
                try {
                    UserSession userSession = store.userSession;
                    SessionGuard.check(userSession);
                    ClipsState clipsState = request.clipsState;
                    ClipTimeline timeline;
                    MediaItem firstItem;
                    // A timeline with no clips is always skipped. With the flag on, a timeline
                    // with exactly one media item that is a video clip needing reframe is skipped
                    // too; with two items it goes on to the checks below.
                    if (clipsState.timeline.hasNoClips(true) || CommonUtil.lazyBoolean(store.skipSingleReframedClip)
                            && (timeline = clipsState.timeline).mediaItems.size() == 1
                            && (firstItem = timeline.getClip(0)) instanceof VideoClip
                            && ((VideoClip) firstItem).needsReframe) {
                        result = SkippedResult.INSTANCE;
                    } else {
                        // Order matters: a failed audio mix and a disallowed stitch both give
                        // Failure before the pending check, so only a mix that has not failed can
                        // give Pending.
                        StoreResult audioMixResult = request.audioMixResult;
                        if (audioMixResult instanceof FailureResult) {
                            SessionGuard.check(userSession);
                            result = FailureResult.INSTANCE;
                        } else if (!store.featureFlags.canStitch()) {
                            SessionGuard.check(userSession);
                            result = FailureResult.INSTANCE;
                        } else if (audioMixResult.isPending()) {
                            result = PendingResult.INSTANCE;
                        } else {
                            // The label is set before the call so that, if the build suspends,
                            // resuming this continuation comes into the label 1 branch with the
                            // build result.
                            state.label = 1;
                            outcome = buildStitchedVideoFromScratch(request, store, state);
                            if (outcome == suspended) {
                                return suspended;
                            }
                            result = (StoreResult) outcome;
                        }
                    }
                } catch (Throwable e) {
                    TraceSection.end(-52507299);
                    throw e;
                }
            } else {
                // Any label other than 0 or 1 means the continuation is corrupt.
                if (label != 1) {
                    throw CommonUtil.invalidStateException();
                }
                try {
                    ResultUtil.throwOnFailure(outcome);
                    // On resume, the outcome of the from-scratch build is already the final
                    // StoreResult.
                    result = (StoreResult) outcome;
                } catch (Throwable e) {
                    TraceSection.end(-52507299);
                    throw e;
                }
            }
            TraceSection.end(68672136);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
