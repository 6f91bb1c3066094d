/*
 * Puts a PlayerInterface in front of a VideoPlayer that renders a MediaComposition. The
 * constructor picks a texture, surface or SurfaceView output. prepare then builds a
 * PlaybackSession and rewrites the composition's audio volume effects. If a player already exists,
 * prepare reconfigures it. Otherwise it creates a TimelineVideoPlayer when the cache policy is a
 * LocalSourceDescriptor, or a TranscodeVideoPlayer when it is not. Setters for volume, range,
 * spatial audio, play-when-ready and effect types store their values in fields, so that a later
 * prepare can use them, and forward them to the player when one exists. release drops the player,
 * so the next prepare creates a new one.
 */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class VirtualVideoPlayerWrapper implements PlayerInterface {
    public AnalyticsCallback analyticsCallback;
    public final Context appContext;
    public boolean audioConfigured;
    /**
     * Holds the effect types last accepted by setAudioEffectTypes. prepare passes a copy into each
     * new PlaybackSession, or null when no types are set.
     */
    public Set audioEffectTypes;
    /**
     * Stays null until prepare creates a player while a surface is available, and becomes null
     * again after release. Every forwarding method checks for null first.
     */
    public VideoPlayer player;
    public final MediaCacheFactory mediaCacheFactory;
    /**
     * The composition most recently handed to the player. setVolume rebuilds its audio effects
     * from this value.
     */
    public MediaComposition composition;
    /**
     * Replaced on every prepare call. The player-creation path requires it to be non-null and
     * hands it to the new player.
     */
    public PlaybackSession pendingSession;
    /**
     * Resolved with getValue only when prepare creates a new player.
     */
    public final LazyValue cacheFileProvider;
    public final Boolean autoPlay;
    public final Map sourceParams;
    public final DrmSessionManager drmSessionManager;
    public final Integer priority;
    public final DataSourceFactory dataSourceFactory;
    public final FileStore trackProvider;
    public final List effectList;
    public final MediaSourceBuilder sourceBuilder;
    public final String sourceId;
    /**
     * Computed once in the constructor from the cache policy. Crop values from setSpatialAudio
     * reach a newly created player only when this is true.
     */
    public final boolean isTimelineBacked;
    public final SourceSpec playbackSource;
    public final SourceSpec proxySource;
    public final Tracer tracer;
    public final VideoOutput videoOutput;
    public final EventSink eventSink;
    public final PlayerConfig playerConfig;
    public final LoadControl loadControl;
    public final SessionConfig sessionConfig;
    public final SurfaceRendererFactory surfaceRendererFactory;
    public final DecoderFactory decoderFactory;
    public final String playerName;
    /**
     * Kept across prepare calls that pass a null tag.
     */
    public String sourceTag;
    /**
     * Together with rangeEnd, -1 means unset. If either value differs from -1, prepare adds a
     * timeout listener to the player.
     */
    public int rangeStart;
    public int rangeEnd;
    /**
     * Forwarded to the player through setLooping, both in prepare and in setPlayWhenReady.
     */
    public boolean playWhenReady;
    /**
     * Always kept within 0..1 by setVolume, and starts at 1.
     */
    public float volume;
    /**
     * The value -1 makes applyGlobalVolume skip its volume entry. The constructor starts it at -1,
     * and nothing shown here changes it.
     */
    public float globalVolumeDb;
    /**
     * Yaw starts at 1, while pitch and roll keep the float default of 0 until setSpatialAudio
     * runs.
     */
    public float spatialAudioYaw;
    public float spatialAudioPitch;
    public float spatialAudioRoll;
    public Function0 onPlayerCreated;
    /**
     * Notified of PAUSED by pausePlayer and of UNPREPARED by unprepare, but only when a player
     * exists.
     */
    public PlayerStateListener playerStateListener;

    public VirtualVideoPlayerWrapper(
            Context context,
            MediaSourceBuilder mediaSourceBuilder,
            MediaCacheFactory mediaCacheFactory,
            DataSourceFactory dataSourceFactory,
            DrmSessionManager drmSessionManager,
            FileStore fileStore,
            LoadControl loadControl,
            PlayerConfig playerConfig,
            EventSink eventSink,
            Tracer tracer,
            SourceSpec sourceSpec,
            SourceSpec sourceSpec2,
            SessionConfig sessionConfig,
            OutputHolder outputHolder,
            SurfaceRendererFactory surfaceRendererFactory,
            DecoderFactory decoderFactory,
            Boolean bl,
            Integer n,
            String string,
            String string2,
            List list,
            Map map,
            LazyValue lazyValue) {
        // The source id is required. It later becomes the player's id and the key for the media
        // source loader.
        Objects.requireNonNull(string);
        this.appContext = context;
        this.playbackSource = sourceSpec;
        this.proxySource = sourceSpec2;
        this.mediaCacheFactory = mediaCacheFactory;
        this.tracer = tracer;
        this.sourceId = string;
        this.eventSink = eventSink;
        this.playerConfig = playerConfig;
        this.loadControl = loadControl;
        this.sessionConfig = sessionConfig;
        this.cacheFileProvider = lazyValue;
        this.autoPlay = bl;
        this.sourceParams = map;
        this.drmSessionManager = drmSessionManager;
        this.surfaceRendererFactory = surfaceRendererFactory;
        this.decoderFactory = decoderFactory;
        this.playerName = string2;
        this.priority = n;
        this.dataSourceFactory = dataSourceFactory;
        this.trackProvider = fileStore;
        this.effectList = list;
        this.sourceBuilder = mediaSourceBuilder;
        VideoOutput videoOutput;
        // Each supported holder type is wrapped in the matching VideoOutput. Any other holder type
        // throws, so a new holder kind needs a branch here.
        if (outputHolder instanceof TextureOutputHolder) {
            SurfaceTexture surfaceTexture = ((TextureOutputHolder) outputHolder).texture;
            Objects.requireNonNull(surfaceTexture);
            TextureVideoOutput textureVideoOutput = new TextureVideoOutput();
            videoOutput = textureVideoOutput;
            textureVideoOutput.texture = surfaceTexture;
        } else if (outputHolder instanceof SurfaceOutputHolder) {
            Surface surface = ((SurfaceOutputHolder) outputHolder).surface;
            Objects.requireNonNull(surface);
            SurfaceVideoOutput surfaceVideoOutput = new SurfaceVideoOutput();
            videoOutput = surfaceVideoOutput;
            surfaceVideoOutput.surface = surface;
        } else {
            if (!(outputHolder instanceof ViewOutputHolder)) {
                throw CollectionUtils.noWhenBranchMatched();
            }
            // In the SurfaceView case, a callback bound to this wrapper is registered on the
            // view's SurfaceHolder. prepare and unprepare also check that holder's surface before
            // touching the player.
            SurfaceHolderCallback surfaceHolderCallback = new SurfaceHolderCallback(this, 5);
            ViewOutputHolder viewOutputHolder = (ViewOutputHolder) outputHolder;
            viewOutputHolder.view.getHolder().addCallback(surfaceHolderCallback);
            SurfaceView view = viewOutputHolder.view;
            Objects.requireNonNull(view);
            ViewVideoOutput viewVideoOutput = new ViewVideoOutput();
            videoOutput = viewVideoOutput;
            viewVideoOutput.view = view;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.videoOutput = videoOutput;
        // Range -1/-1 means no timeout listener, and a volume of 1 means full volume.
        this.rangeStart = -1;
        this.rangeEnd = -1;
        this.playWhenReady = true;
        this.volume = 1.0f;
        this.globalVolumeDb = -1.0f;
        // The cache policy is read once here, so if the session's policy changes later this flag
        // does not follow it.
        this.isTimelineBacked = this.sessionConfig.source.cachePolicy instanceof LocalSourceDescriptor;
        this.spatialAudioYaw = 1.0f;
    }

    /**
     * Audio-only policies get an AudioRendererFactory. All other policies get an ImageTranscoder
     * with the default color config and the policy's hardware-decode flag.
     */
    private final RendererFactory createRendererFactory() {
        CachePolicy cachePolicy = this.sessionConfig.source.cachePolicy;
        boolean isAudioOnly = cachePolicy.isAudioOnly();
        Context context = this.appContext;
        boolean isHardwareDecode = cachePolicy.isHardwareDecode();
        ColorConfig colorConfig = ColorProvider.DEFAULT;
        return (RendererFactory) (isAudioOnly
                ? new AudioRendererFactory(context, true)
                : new ImageTranscoder(context, colorConfig, isHardwareDecode));
    }

    /**
     * When no builder was injected, a fresh SourceBuilderImpl is assembled from the session config
     * on every call and is not stored. The source type comes from the "source_type" parameter and
     * falls back to "VVP". Tablets get a ProgressiveFactory and other devices a StreamingFactory.
     * Either way, the builder is then loaded together with the cache factory and the source id.
     */
    private final LoadedMediaSource buildMediaSource() {
        MediaSourceBuilder mediaSourceBuilder = this.sourceBuilder;
        if (mediaSourceBuilder == null) {
            String string = ObjectHelpers.getStringFromMap("source_type", this.sourceParams);
            String sourceType = string == null ? "VVP" : string;
            SessionConfig sessionConfig = this.sessionConfig;
            ThemeState themeState = sessionConfig.source.themeState;
            VideoTrackSource videoTrackSource = new VideoTrackSource();
            videoTrackSource.themeState = themeState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean cacheEnabled = sessionConfig.cacheEnabled;
            boolean audioEnabled = sessionConfig.audioEnabled;
            boolean videoEnabled = sessionConfig.videoEnabled;
            boolean isTablet = DeviceUtils.isTablet(this.appContext);
            SourceBuilderImpl sourceBuilderImpl = new SourceBuilderImpl();
            mediaSourceBuilder = sourceBuilderImpl;
            sourceBuilderImpl.sourceType = sourceType;
            sourceBuilderImpl.cacheEnabled = cacheEnabled;
            sourceBuilderImpl.audioEnabled = audioEnabled;
            sourceBuilderImpl.videoEnabled = videoEnabled;
            sourceBuilderImpl.trackSource = videoTrackSource;
            sourceBuilderImpl.sourceFactory = (SourceFactory) (isTablet ? new ProgressiveFactory(0) : new StreamingFactory(0));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        String string2 = this.sourceId;
        MediaCacheFactory mediaCacheFactory = this.mediaCacheFactory;
        return new MediaSourceLoader(mediaSourceBuilder, mediaCacheFactory, string2, null).load();
    }

    /**
     * Always returns a new composition rebuilt through an editor. A volume entry with default
     * timing is added to the audio track only when audio is enabled and globalVolumeDb is not -1.
     * With the constructor default of -1, the result has the same effects as the input.
     */
    private final MediaComposition applyGlobalVolume(MediaComposition mediaComposition) {
        CompositionEditor compositionEditor = mediaComposition.A02();
        if (this.sessionConfig.audioEnabled) {
            float f = this.globalVolumeDb;
            if (f != -1.0f) {
                EffectTiming effectTiming = EffectTimings.defaultTiming();
                VolumeEffectParams volumeEffectParams = new VolumeEffectParams(0);
                volumeEffectParams.volume = f;
                EffectEntry effectEntry = CompositionHelpers.newEffectNode(effectTiming, volumeEffectParams);
                compositionEditor.addEffectEntry(TrackType.AUDIO, effectEntry);
            }
        }
        return CompositionHelpers.newMediaComposition(compositionEditor);
    }

    /**
     * Wraps the wrapper's current volume, for example 0.5, in a VolumeMediaEffect. Policies with a
     * global volume get it tagged "global_volume", the same tag setVolume later passes to
     * applyEffect to replace it in place. Other policies get an untagged effect.
     */
    public static void applyVolumeEffect(TrackType trackType, CompositionEditor compositionEditor, VirtualVideoPlayerWrapper virtualVideoPlayerWrapper, SessionConfig sessionConfig) {
        boolean hasGlobalVolume = sessionConfig.source.cachePolicy.hasGlobalVolume();
        float volume = virtualVideoPlayerWrapper.volume;
        VolumeMediaEffect volumeMediaEffect = new VolumeMediaEffect(volume);
        if (hasGlobalVolume) {
            compositionEditor.addTaggedEffect(trackType, volumeMediaEffect, "global_volume");
            return;
        }
        compositionEditor.addEffect(trackType, volumeMediaEffect);
    }

    @Override
    public final void refresh() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.refresh();
        }
    }

    @Override
    public final long getCurrentPosition() {
        VideoPlayer videoPlayer = this.player;
        // The player reports nanoseconds, which are converted to milliseconds. Without a player
        // the position is 0.
        return CompositionHelpers.nanosToMillis(videoPlayer != null ? videoPlayer.getCurrentPositionNs() : 0L);
    }

    @Override
    public final boolean isPlayWhenReady() {
        return this.playWhenReady;
    }

    @Override
    public final void prepare(MediaComposition mediaComposition, String string, int n, int n2, int n3, int n4, int n5, boolean bl, boolean bl2) {
        Objects.requireNonNull(mediaComposition);
        this.playWhenReady = bl;
        // A null tag keeps the tag from an earlier call.
        if (string != null) {
            this.sourceTag = string;
        }
        SessionConfig sessionConfig = this.sessionConfig;
        SourceHolder sourceHolder = sessionConfig.source;
        Objects.requireNonNull(sourceHolder);
        EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
        MediaComposition volumeComposition = this.applyGlobalVolume(mediaComposition);
        CompositionEditor compositionEditor = volumeComposition.A02();
        TrackType audioTrack = TrackType.AUDIO;
        // Drop volume effects already present before the current global volume is applied.
        List effectEntries = volumeComposition.A0E(audioTrack);
        if (effectEntries != null) {
            // Volume entries are collected into a separate list first and then removed through the
            // editor. A warning is logged once for each removed entry.
            ArrayList volumeEntries = CollectionUtils.newArrayList();
            for (Object o : effectEntries) {
                if (((EffectEntry) o).effect instanceof VolumeMediaEffect) {
                    volumeEntries.add(o);
                }
            }
            Iterator iterator = volumeEntries.iterator();
            while (iterator.hasNext()) {
                compositionEditor.removeEffectEntry(audioTrack, (EffectEntry) iterator.next());
                LogUtils.logWarning("VirtualVideoPlayerWrapper", "A global volume effect was already applied");
            }
        }
        AbstractMap effectMap = volumeComposition.A0B(audioTrack);
        CachePolicy cachePolicy;
        // The current volume is added unless both of these hold: the audio effect map is null or
        // empty, and the policy is a LocalSourceDescriptor with hasEmbeddedVolume. Example: a
        // local source with embedded volume and no audio map entries gets no volume effect, while
        // any non-local source always gets one.
        if (effectMap != null && !effectMap.isEmpty()
                || !((cachePolicy = sessionConfig.source.cachePolicy) instanceof LocalSourceDescriptor)
                || !((LocalSourceDescriptor) cachePolicy).hasEmbeddedVolume) {
            applyVolumeEffect(audioTrack, compositionEditor, this, sessionConfig);
        }
        MediaComposition mediaComposition2 = CompositionHelpers.newMediaComposition(compositionEditor);
        Set currentEffectTypes = this.audioEffectTypes;
        Set effectTypesCopy = currentEffectTypes != null ? ListUtils.copySet(currentEffectTypes) : null;
        // A null autoPlay counts as true.
        boolean bl3 = CollectionUtils.booleanOrDefault(this.autoPlay, true);
        Tracer tracer = this.tracer;
        FileStore fileStore = this.trackProvider;
        CachePolicy sourcePolicy = sourceHolder.cachePolicy;
        // Spatial audio and the spatial processor are only turned on for LocalSourceDescriptor
        // policies. Every other policy gets false and a PassthroughEffectProcessor.
        boolean bl5 = sourcePolicy instanceof LocalSourceDescriptor
                ? CollectionUtils.isTrue(((LocalSourceDescriptor) sourcePolicy).spatialEnabled)
                : false;
        EffectProcessor effectProcessor = sourcePolicy instanceof LocalSourceDescriptor
                && CollectionUtils.isTrue(((LocalSourceDescriptor) sourcePolicy).useSpatialProcessor)
                ? new SpatialEffectProcessor(0)
                : new PassthroughEffectProcessor(0);
        List effects = this.effectList;
        // Each call replaces the pending session. composition takes the session's composition for
        // now and is overwritten below once a player has the final one.
        this.composition = (this.pendingSession = new PlaybackSession(fileStore, null, null, mediaComposition2, null, effectProcessor, sourceHolder, tracer, emptyEntries, effects, effectTypesCopy, 5.0f, 3000000, 30, 0, n2, n, bl5, false, false, true, bl3, false)).composition;
        // The range is stored before the surface check, so it is kept even when the method returns
        // early.
        this.rangeStart = n3;
        this.rangeEnd = n4;
        VideoOutput videoOutput = this.videoOutput;
        // With a SurfaceView output whose surface is not ready yet, prepare stops here, after
        // storing the session, and neither creates nor updates a player.
        if (videoOutput instanceof ViewVideoOutput) {
            SurfaceHolder surfaceHolder = ((ViewVideoOutput) videoOutput).view.getHolder();
            if (surfaceHolder == null || surfaceHolder.getSurface() == null) {
                return;
            }
        }
        PlaybackSession session = this.pendingSession;
        if (session != null) {
            MediaComposition sessionComposition = session.composition;
            if (sessionComposition != null) {
                // The same three steps run again on the session's composition: global volume,
                // removal of volume entries, then the current volume. The result is what the
                // player actually receives.
                MediaComposition sessionVolumeComposition = this.applyGlobalVolume(sessionComposition);
                CompositionEditor sessionEditor = sessionVolumeComposition.A02();
                List sessionEntries = sessionVolumeComposition.A0E(audioTrack);
                if (sessionEntries != null) {
                    ArrayList sessionVolumeEntries = CollectionUtils.newArrayList();
                    for (Object o : sessionEntries) {
                        if (((EffectEntry) o).effect instanceof VolumeMediaEffect) {
                            sessionVolumeEntries.add(o);
                        }
                    }
                    Iterator iterator = sessionVolumeEntries.iterator();
                    while (iterator.hasNext()) {
                        sessionEditor.removeEffectEntry(audioTrack, (EffectEntry) iterator.next());
                        LogUtils.logWarning("VirtualVideoPlayerWrapper", "A global volume effect was already applied");
                    }
                }
                AbstractMap sessionEffectMap = sessionVolumeComposition.A0B(audioTrack);
                CachePolicy sessionPolicy;
                if (sessionEffectMap != null && !sessionEffectMap.isEmpty()
                        || !((sessionPolicy = sessionConfig.source.cachePolicy) instanceof LocalSourceDescriptor)
                        || !((LocalSourceDescriptor) sessionPolicy).hasEmbeddedVolume) {
                    applyVolumeEffect(audioTrack, sessionEditor, this, sessionConfig);
                }
                MediaComposition finalComposition = CompositionHelpers.newMediaComposition(sessionEditor);
                VideoPlayer videoPlayer = this.player;
                // An existing player is reconfigured in place instead of being rebuilt.
                if (videoPlayer != null) {
                    videoPlayer.setSource(null);
                    videoPlayer.setLooping(this.playWhenReady);
                    // A start of 1500 ms becomes 1,500,000,000 ns. A negative n5 sets the
                    // composition without a position.
                    if (n5 >= 0) {
                        videoPlayer.setCompositionAt(finalComposition, TimeUnit.MILLISECONDS.toNanos(n5));
                    } else {
                        videoPlayer.setComposition(finalComposition);
                    }
                    int start = this.rangeStart;
                    if (start != -1 || this.rangeEnd != -1) {
                        videoPlayer.addListener(MediaHelpers.createTimeout(start, this.rangeEnd));
                    }
                    // bl2 stops the player only on this reconfigure path. A newly created player
                    // is never unprepared here.
                    if (bl2) {
                        this.unprepare();
                    }
                } else {
                    CachePolicy playerPolicy = sessionConfig.source.cachePolicy;
                    // The cache policy decides which player type is built: a LocalSourceDescriptor
                    // gives a TimelineVideoPlayer, anything else a TranscodeVideoPlayer.
                    int isLocal = playerPolicy instanceof LocalSourceDescriptor ? 1 : 0;
                    Context context = this.appContext;
                    Object newPlayer;
                    if (isLocal != 0) {
                        String string2 = this.sourceId;
                        RendererFactory rendererFactory = this.createRendererFactory();
                        RendererOptions rendererOptions = RendererOptionsProvider.createDefault();
                        GraphRenderFactory proxyGraph = null;
                        CachePolicy rendererPolicy = sessionConfig.source.cachePolicy;
                        RenderProcessor renderProcessor = rendererPolicy instanceof LocalSourceDescriptor
                                ? new TimelineRendererFactory(context, null, rendererPolicy, false)
                                : new NullRenderer(0);
                        SourceSpec playbackSpec = this.playbackSource;
                        TranscodeUseCase playbackUseCase = TranscodeUseCase.TIMELINE_PLAYBACK_VIDEO;
                        // Timeline playback uses the TIMELINE_PLAYBACK_VIDEO and
                        // TIMELINE_PROXY_VIDEO use cases. A proxy graph exists only when a proxy
                        // source was given.
                        GraphRenderFactory playbackGraph = new GraphRenderFactory(playbackUseCase, playbackSpec);
                        SourceSpec proxySpec = this.proxySource;
                        if (proxySpec != null) {
                            TranscodeUseCase proxyUseCase = TranscodeUseCase.TIMELINE_PROXY_VIDEO;
                            proxyGraph = new GraphRenderFactory(proxyUseCase, proxySpec);
                        }
                        PlaybackSession playbackSession = this.pendingSession;
                        if (playbackSession == null) {
                            throw CollectionUtils.newIllegalState("Required value was null.");
                        }
                        DataSourceFactory dataSources = this.dataSourceFactory;
                        // The first player creation is the point where the lazy cache file is
                        // resolved.
                        File file = (File) this.cacheFileProvider.getValue();
                        Media3PlayerConfig media3PlayerConfig = new Media3PlayerConfig(252, false, false);
                        LoadedMediaSource mediaSource = this.buildMediaSource();
                        MediaCacheFactory cacheFactory = this.mediaCacheFactory;
                        Map params = this.sourceParams;
                        EventSink sink = this.eventSink;
                        PlayerConfig config = this.playerConfig;
                        LoadControl control = this.loadControl;
                        DrmSessionManager drm = this.drmSessionManager;
                        SurfaceRendererFactory surfaceRenderers = this.surfaceRendererFactory;
                        DecoderFactory decoders = this.decoderFactory;
                        String name = this.playerName;
                        Integer playerPriority = this.priority;
                        boolean isLocalPolicy = playerPolicy instanceof LocalSourceDescriptor;
                        long timelineDuration;
                        // This branch is reached only for a LocalSourceDescriptor, so the duration
                        // always comes from the descriptor and the step is always 1000.
                        if (isLocalPolicy) {
                            timelineDuration = CommonUtils.getLongValue(((LocalSourceDescriptor) playerPolicy).durationValue);
                        } else {
                            timelineDuration = 0L;
                        }
                        long timelineStep = isLocalPolicy ? 1000L : 0L;
                        String tag = this.sourceTag;
                        Objects.requireNonNull(mediaSource);
                        TimelineVideoPlayer timelinePlayer = new TimelineVideoPlayer();
                        newPlayer = timelinePlayer;
                        timelinePlayer.context = context;
                        timelinePlayer.sourceId = string2;
                        timelinePlayer.videoOutput = videoOutput;
                        timelinePlayer.rendererFactory = rendererFactory;
                        timelinePlayer.rendererOptions = rendererOptions;
                        timelinePlayer.renderProcessor = renderProcessor;
                        timelinePlayer.playbackGraph = playbackGraph;
                        timelinePlayer.proxyGraph = proxyGraph;
                        timelinePlayer.session = playbackSession;
                        timelinePlayer.dataSourceFactory = dataSources;
                        timelinePlayer.cacheFile = file;
                        timelinePlayer.mediaPlayerConfig = media3PlayerConfig;
                        timelinePlayer.mediaSource = mediaSource;
                        timelinePlayer.mediaCacheFactory = cacheFactory;
                        timelinePlayer.sourceParams = params;
                        timelinePlayer.eventSink = sink;
                        timelinePlayer.playerConfig = config;
                        timelinePlayer.loadControl = control;
                        timelinePlayer.drmSessionManager = drm;
                        timelinePlayer.surfaceRendererFactory = surfaceRenderers;
                        timelinePlayer.decoderFactory = decoders;
                        timelinePlayer.playerName = name;
                        timelinePlayer.priority = playerPriority;
                        timelinePlayer.timelineDuration = timelineDuration;
                        timelinePlayer.timelineStep = timelineStep;
                        timelinePlayer.sourceTag = tag;
                        AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
                        Objects.requireNonNull(clock);
                        timelinePlayer.clock = clock;
                        Tracer sessionTracer = timelinePlayer.session.tracer;
                        Map playerParams = timelinePlayer.sourceParams;
                        FlowTracker flowTracker = new FlowTracker(sessionTracer, string2, playerParams);
                        timelinePlayer.flowTracker = flowTracker;
                        timelinePlayer.pendingCallbacks = CollectionUtils.newArrayList();
                        timelinePlayer.pendingOperations = CollectionUtils.newArrayList();
                        timelinePlayer.initialPosition = timelinePlayer.session.initialPosition;
                        // The scheduler priority is the priority, or 0 when it is null, plus the
                        // player's startOffset cast to int. For example, priority 5 with offset 0
                        // gives 5.
                        timelinePlayer.scheduler = TimelineVideoPlayer.createScheduler(timelinePlayer, null, NumberUtils.intOrZero(timelinePlayer.priority) + (int) timelinePlayer.startOffset);
                        // The buffer pool holds one slot per unit of duration when the duration is
                        // positive and falls back to 10 otherwise. For example, a duration of 0
                        // gives 10 and a duration of 30 gives 30.
                        int bufferCount = timelineDuration > 0L ? (int) timelineDuration : 10;
                        timelinePlayer.bufferPool = new BufferPool(bufferCount);
                        Number flowId = flowTracker.flowId;
                        // A flow start is traced only when both a flow id and a tracer exist.
                        if (flowId != null) {
                            long flowIdValue = flowId.longValue();
                            Tracer flowTracer = flowTracker.tracer;
                            if (flowTracer != null) {
                                flowTracer.traceApi.flowStart(flowIdValue, "", false);
                            }
                        }
                        timelinePlayer.isTimeline = timelinePlayer.session.source.cachePolicy instanceof LocalSourceDescriptor;
                        timelinePlayer.activeOperations = Containers.newContainer();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        GraphRenderFactory proxyGraph = null;
                        String string2 = this.sourceId;
                        RendererFactory rendererFactory = this.createRendererFactory();
                        RendererOptions rendererOptions = RendererOptionsProvider.createDefault();
                        CachePolicy rendererPolicy = sessionConfig.source.cachePolicy;
                        RenderProcessor renderProcessor = rendererPolicy instanceof LocalSourceDescriptor
                                ? new TimelineRendererFactory(context, null, rendererPolicy, false)
                                : new NullRenderer(0);
                        SourceSpec playbackSpec = this.playbackSource;
                        TranscodeUseCase transcodeUseCase = TranscodeUseCase.UNKNOWN_TRANSCODE;
                        // Transcode playback uses UNKNOWN_TRANSCODE for both the playback graph
                        // and the proxy graph.
                        GraphRenderFactory playbackGraph = new GraphRenderFactory(transcodeUseCase, playbackSpec);
                        SourceSpec proxySpec = this.proxySource;
                        if (proxySpec != null) {
                            proxyGraph = new GraphRenderFactory(transcodeUseCase, proxySpec);
                        }
                        PlaybackSession playbackSession = this.pendingSession;
                        if (playbackSession == null) {
                            throw CollectionUtils.newIllegalState("Required value was null.");
                        }
                        DataSourceFactory dataSources = this.dataSourceFactory;
                        File file = (File) this.cacheFileProvider.getValue();
                        Media3PlayerConfig media3PlayerConfig = new Media3PlayerConfig(252, false, false);
                        LoadedMediaSource mediaSource = this.buildMediaSource();
                        MediaCacheFactory cacheFactory = this.mediaCacheFactory;
                        Map params = this.sourceParams;
                        EventSink sink = this.eventSink;
                        PlayerConfig config = this.playerConfig;
                        LoadControl control = this.loadControl;
                        DrmSessionManager drm = this.drmSessionManager;
                        SurfaceRendererFactory surfaceRenderers = this.surfaceRendererFactory;
                        DecoderFactory decoders = this.decoderFactory;
                        String name = this.playerName;
                        String tag = this.sourceTag;
                        newPlayer = new TranscodeVideoPlayer(context, cacheFactory, dataSources, drm, rendererFactory, mediaSource, renderProcessor, control, config, sink, rendererOptions, media3PlayerConfig, videoOutput, playbackSession, playbackGraph, proxyGraph, surfaceRenderers, decoders, file, string2, name, tag, params);
                    }
                    // Every new player gets the same setup. It starts playing, the source is
                    // cleared, looping is set, and a ready callback is attached. Error, progress
                    // and seek handlers are installed, and then the player seeks to n5 or
                    // prepares.
                    VideoPlayer createdPlayer = (VideoPlayer) newPlayer;
                    createdPlayer.play();
                    createdPlayer.setSource(null);
                    createdPlayer.setLooping(this.playWhenReady);
                    createdPlayer.runOnReady(new ReadyCallback(this, 742));
                    // Spatial values set before a player existed are applied only if
                    // setSpatialAudio ran and the source is timeline-backed.
                    if (this.isTimelineBacked && this.audioConfigured) {
                        createdPlayer.setCrop(this.spatialAudioYaw, 0.0f, this.spatialAudioPitch, this.spatialAudioRoll);
                    }
                    createdPlayer.setSurfaceCallback(new PlaybackErrorHandler(this, 3));
                    createdPlayer.setProgressHandler(new ProgressHandler(this), 50L);
                    createdPlayer.setRenderer(new SeekHandler(createdPlayer, this));
                    if (n5 >= 0) {
                        createdPlayer.seekTo(TimeUnit.MILLISECONDS.toNanos(n5));
                    } else {
                        createdPlayer.prepare();
                    }
                    int start = this.rangeStart;
                    if (start != -1 || this.rangeEnd != -1) {
                        createdPlayer.addListener(MediaHelpers.createTimeout(start, this.rangeEnd));
                    }
                    // The player is stored only after its setup is done. Later prepare calls
                    // therefore take the reconfigure path above.
                    this.player = createdPlayer;
                }
                // Both paths end by recording the composition the player received, which setVolume
                // later edits.
                this.composition = finalComposition;
                return;
            }
        }
    }

    @Override
    public final void pausePlayer() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The listener is not told anything when there is no player to pause.
            videoPlayer.pause();
            PlayerStateListener playerStateListener = this.playerStateListener;
            if (playerStateListener != null) {
                playerStateListener.onStateChanged(null, PlayerState.PAUSED);
            }
        }
    }

    @Override
    public final void unprepare() {
        VideoOutput videoOutput = this.videoOutput;
        // Like prepare, this does nothing while a SurfaceView has no surface.
        if (videoOutput instanceof ViewVideoOutput) {
            SurfaceHolder surfaceHolder = ((ViewVideoOutput) videoOutput).view.getHolder();
            if (surfaceHolder == null || surfaceHolder.getSurface() == null) {
                return;
            }
        }
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // stop leaves the player assigned, so the next prepare reconfigures it instead of
            // creating a new one.
            videoPlayer.stop();
            PlayerStateListener playerStateListener = this.playerStateListener;
            if (playerStateListener != null) {
                playerStateListener.onStateChanged(null, PlayerState.UNPREPARED);
                return;
            }
        }
    }

    @Override
    public final void setHeaders(Map map) {
        Objects.requireNonNull(map);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setOptions(map);
        }
    }

    @Override
    public final void seekTo(int n) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The position in milliseconds is converted to nanoseconds, so 2000 becomes
            // 2,000,000,000.
            videoPlayer.setPosition(TimeUnit.MILLISECONDS.toNanos(n));
        }
    }

    @Override
    public final void setVolume(float f) {
        SessionConfig sessionConfig = this.sessionConfig;
        // Out-of-range values are clamped: 1.4 becomes 1.0 and -0.2 becomes 0.0. An unchanged
        // value does nothing at all.
        if (f < 0.0f) {
            f = 0.0f;
        } else if (f > 1.0f) {
            f = 1.0f;
        }
        if (Float.compare(f, this.volume) != 0) {
            this.volume = f;
            // With a global-volume policy, the tagged effect is replaced directly. If the player
            // accepts it, the composition is not rebuilt. Without a player, the stored volume is
            // used at the next prepare.
            if (sessionConfig.source.cachePolicy.hasGlobalVolume()) {
                VideoPlayer videoPlayer = this.player;
                if (videoPlayer == null) {
                    return;
                }
                TrackType audioTrack = TrackType.AUDIO;
                float currentVolume = this.volume;
                if (videoPlayer.applyEffect(audioTrack, new VolumeMediaEffect(currentVolume), "global_volume")) {
                    return;
                }
            }
            VideoPlayer videoPlayer = this.player;
            MediaComposition mediaComposition = this.composition;
            if (videoPlayer != null && mediaComposition != null) {
                // Fallback path: the stored composition is rebuilt the same way prepare builds it,
                // by removing volume entries and adding the current volume.
                CompositionEditor compositionEditor = mediaComposition.A02();
                TrackType audioTrack = TrackType.AUDIO;
                List effectEntries = mediaComposition.A0E(audioTrack);
                if (effectEntries != null) {
                    ArrayList volumeEntries = CollectionUtils.newArrayList();
                    for (Object o : effectEntries) {
                        if (((EffectEntry) o).effect instanceof VolumeMediaEffect) {
                            volumeEntries.add(o);
                        }
                    }
                    Iterator iterator = volumeEntries.iterator();
                    while (iterator.hasNext()) {
                        compositionEditor.removeEffectEntry(audioTrack, (EffectEntry) iterator.next());
                        LogUtils.logWarning("VirtualVideoPlayerWrapper", "A global volume effect was already applied");
                    }
                }
                AbstractMap effectMap = mediaComposition.A0B(audioTrack);
                CachePolicy cachePolicy;
                if (effectMap != null && !effectMap.isEmpty()
                        || !((cachePolicy = sessionConfig.source.cachePolicy) instanceof LocalSourceDescriptor)
                        || !((LocalSourceDescriptor) cachePolicy).hasEmbeddedVolume) {
                    applyVolumeEffect(audioTrack, compositionEditor, this, sessionConfig);
                }
                MediaComposition updatedComposition = CompositionHelpers.newMediaComposition(compositionEditor);
                // The player's composition is reset only when the rebuilt one differs, which
                // avoids needless reloads.
                if (!CompositionComparator.areEquivalent(mediaComposition, updatedComposition)) {
                    videoPlayer.setComposition(updatedComposition);
                    this.composition = updatedComposition;
                }
            }
        }
    }

    @Override
    @Deprecated
    public final void setRange(int n, int n2) {
        // The range is stored for the next prepare and also applied at once as a timeout listener
        // on an existing player.
        this.rangeStart = n;
        this.rangeEnd = n2;
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.addListener(MediaHelpers.createTimeout(n, n2));
        }
    }

    @Override
    public final void setPlayWhenReady(boolean bl) {
        this.playWhenReady = bl;
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The flag reaches the player as its looping setting.
            videoPlayer.setLooping(bl);
        }
    }

    @Override
    public final void setSpatialAudio(float f, float f2, float f3) {
        // This flag lets a player created by a later prepare receive these values. release clears
        // it again.
        this.audioConfigured = true;
        this.spatialAudioYaw = f;
        this.spatialAudioPitch = f2;
        this.spatialAudioRoll = f3;
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The values are passed to setCrop, with 0 as the second argument.
            videoPlayer.setCrop(f, 0.0f, f2, f3);
        }
    }

    @Override
    public final void clearEventListener() {
        this.analyticsCallback = null;
    }

    @Override
    public final void clearStateListener() {
        this.playerStateListener = null;
    }

    @Override
    public final void setAudioEffectTypes(Set set) {
        Set copy = null;
        List list = set != null ? ListUtils.toList(set) : null;
        Set current = this.audioEffectTypes;
        // The old and new sets are compared in list form. When they are equal, neither the field
        // nor the player changes. A null argument clears the types.
        if (!Preconditions.areEqual(list, current != null ? ListUtils.toList(current) : null)) {
            if (set != null) {
                copy = ListUtils.copySet(set);
            }
            this.audioEffectTypes = copy;
            VideoPlayer videoPlayer = this.player;
            if (videoPlayer != null) {
                videoPlayer.setFlags(copy);
            }
        }
    }

    @Override
    public final void addEffect(TrackType trackType, MediaEffect mediaEffect, String string) {
        // The track type, effect and tag must all be non-null. The result of applyEffect is
        // ignored.
        CollectionUtils.checkNotNull(trackType, mediaEffect, string);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.applyEffect(trackType, mediaEffect, string);
        }
    }

    @Override
    public final boolean applyEffects(List list) {
        Objects.requireNonNull(list);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // Returns false when there is no player to apply the effects.
            return videoPlayer.applyEffects(list);
        }
        return false;
    }

    @Override
    public final void setTrackIndex(int n) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The index is forwarded to the player's setVolumeLevel.
            videoPlayer.setVolumeLevel(n);
        }
    }

    @Override
    public final boolean isPlaying() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            return videoPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public final void release() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // Only the player and the spatial flag are reset. Volume, range, session and
            // composition stay as they are, and the next prepare uses them to build a new player.
            videoPlayer.release();
        }
        this.player = null;
        this.audioConfigured = false;
    }
}
