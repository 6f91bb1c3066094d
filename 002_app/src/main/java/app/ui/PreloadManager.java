/*
 * Caches ready-to-play players keyed by video id, so a later playback request can pick up a player
 * whose media has already started loading. preload runs a chain of memory, device, battery and
 * architecture gates, builds a source factory, renderer suppliers and a dedicated handler thread,
 * wraps the media source and registers it with the shared controller, then stores the result in
 * playerCache. getCached and isPreloaded look entries up by the request's video id and accept them
 * only when matches(request) holds. release unregisters an entry and hands its teardown to the
 * entry's own thread. Every read and write of playerCache happens while holding lock.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.video.heroplayer.service.ServiceEventCallbackImpl;
import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2EventListener;
import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2InitHelper;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PreloadManager {

    /**
     * Stamped into the controller's sequence state and into each status record, then advanced by
     * one for each session that preload registers.
     */
    public int sequence;
    public Context context;
    public Handler handler;
    public LruCache playerCache;
    /**
     * Optional; when present, getCached writes the requested video id with an empty string value
     * on every lookup of a supported item, whether it hits or misses.
     */
    public LruCache keyCache;
    public PlayerServices playerServices;
    public DataSourceProvider dataSourceFactory;
    public TaskExecutor taskExecutor;
    public BufferPolicy bufferPolicy;
    public PreloadController controller;
    public HeroPlayerSetting setting;
    /**
     * Monitor guarding playerCache and the controller's resources slot; getCached calls release
     * while holding it, which works because Java monitors are reentrant.
     */
    public Object lock;
    public java.util.Map headers;
    public AtomicBoolean stopFlag;
    public AtomicReference listenerRef;
    /**
     * Being volatile, reads in preload made outside the lock see the most recently assigned
     * holder; it supplies the device monitor, event sink, HLS config, session context and HLS
     * callback.
     */
    public volatile PlayerHolder playerHolder;

    /**
     * Returns the cached player for the request's video id only if it still matches the request,
     * and stamps it with elapsedRealtime as its last access time. A stale entry is released, which
     * also removes it from playerCache, and null is returned; an unsupported caption returns null
     * without touching either cache.
     */
    public final PreloadedPlayer getCached(PlaybackRequest2 request) {
        MediaItem9 item = request.mediaItem;

        if (!VideoCaption.isUnsupported(item.caption)) {
            String key = item.videoId;
            synchronized (lock) {
                PreloadedPlayer cached = (PreloadedPlayer) playerCache.get(key);
                if (cached != null && !cached.matches(request)) {
                    release(cached);
                    cached = null;
                }
                // keyCache is touched on hits and misses alike, so it records every supported id
                // that was asked for, not only ids that were preloaded.
                if (keyCache != null) {
                    keyCache.put(key, "");
                }
                if (cached != null) {
                    cached.lastAccessTime = SystemClock.elapsedRealtime();
                    return cached;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Builds and caches a preloaded player for the request unless a matching one is already cached
     * or a gate rejects it. Early returns made before the handler thread starts add no cache
     * entry; the failure paths that follow thread start quit the thread.
     */
    public final void preload(PlaybackRequest2 playRequest) {
        MediaItem9 mediaItem = playRequest.mediaItem;
        VideoCaption captionFormat = mediaItem.caption;
        boolean unsupported = VideoCaption.isUnsupported(captionFormat);
        PlaybackSignature signatureMetrics = null;
        // Formats rejected by isUnsupported, and HLS, are not preloaded here, although getCached
        // will still return an HLS entry if one is present.
        if (unsupported || captionFormat == VideoCaption.HLS) {
            return;
        }

        HeroPlayerSetting heroSetting = this.setting;
        PlayerConfig config = heroSetting.config;
        String key = mediaItem.videoId;
        Object lockObject = this.lock;
        // The lock covers only this lookup: the construction below runs unlocked, and the lock is
        // taken again before the controller and cache are updated. A matching entry only has its
        // access time refreshed, while a mismatching one is released and then rebuilt.
        synchronized (lockObject) {
            PreloadedPlayer cached = (PreloadedPlayer) this.playerCache.get(key);
            if (cached != null) {
                if (cached.matches(playRequest)) {
                    cached.lastAccessTime = SystemClock.elapsedRealtime();
                    return;
                }
                release(cached);
            }
        }

        // Skip when the free heap (in MB) is below the configured minimum
        long minFreeMemoryMb = config.minFreeMemoryMb;
        // A minimum of zero or less turns this check off.
        if (minFreeMemoryMb > 0L) {
            Runtime runtime = Runtime.getRuntime();
            // Free heap is maxMemory minus the used part (totalMemory minus freeMemory), divided
            // by 1,048,576 bytes per MB; for example, a 512 MB max with 480 MB in use leaves 32
            // MB, so a minimum of 64 skips the preload.
            if ((runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1.048576E06
                    < minFreeMemoryMb) {
                return;
            }
        }

        // The level comes from a supplier that returns a Number; it is compared as a double, and a
        // value below minDeviceLevel skips the preload.
        if (config.checkDeviceLevel
                && ((Number) DeviceStateMonitor.levelSupplier.invoke()).doubleValue()
                        < config.minDeviceLevel) {
            return;
        }

        if (config.respectPreloadGate) {
            PreloadGate gate = DeviceStateMonitor.preloadGate;
            // The gate blocks only when its mode is DISABLE_PRELOAD and it also reports at least
            // one active entry; either condition on its own lets preload continue.
            if (PreloadMode.DISABLE_PRELOAD == gate.mode
                    && DeviceStateMonitor.getActiveCount(gate) > 0) {
                return;
            }
        }

        boolean skipOnPowerSave = config.skipOnPowerSave;
        boolean skipOnLowBattery = config.skipOnLowBattery;
        boolean skipOnOverheat = config.skipOnOverheat;
        // Device status is fetched only when at least one of the three flags is set, and each
        // condition is tested only if its own flag asks for it.
        if (skipOnPowerSave || skipOnLowBattery || skipOnOverheat) {
            DeviceStatus batteryStatus = this.playerHolder.deviceMonitor.getStatus();
            if (skipOnPowerSave && batteryStatus.isPowerSaveMode()) {
                return;
            }
            if (skipOnLowBattery && batteryStatus.isLowBattery()) {
                return;
            }
            if (skipOnOverheat && batteryStatus.isOverheated()) {
                return;
            }
        }

        // With require64Bit set, a 32-bit process never preloads.
        if (config.require64Bit && !android.os.Process.is64Bit()) {
            return;
        }

        PreloadController preloadController = this.controller;
        SessionCallback callback = new SessionCallback(0);
        // The session callback is held in an AtomicReference that is given to the session event
        // listener, so components built with that listener share one callback slot.
        AtomicReference sessionRef = new AtomicReference<>(callback);
        SessionEventListener sessionEventListener = new SessionEventListener(0);
        sessionEventListener.callbackRef = sessionRef;
        // This volatile write orders the field stores above before later stores that another
        // thread may observe; the same write follows each later group of setup stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // debugNoCache starts false and isReusableService starts true. Both go to the progressive
        // factory, and the same isReusableService instance is kept on the cached player as its
        // reusable flag, so the two share one value.
        AtomicBoolean debugNoCache = new AtomicBoolean(false);
        AtomicBoolean isReusableService = new AtomicBoolean(true);

        BandwidthEstimator bandwidthMeter = new BandwidthEstimator();

        CacheEventHandler cacheHandlerCallback;
        // The cache handler exists only when enableCacheHandler is set, and the cached player
        // keeps it only if keepCacheHandler is also set.
        if (this.setting.config.enableCacheHandler) {
            cacheHandlerCallback =
                    new CacheEventHandler(bandwidthMeter, sessionEventListener, null);
        } else {
            cacheHandlerCallback = null;
        }

        String requestKey = playRequest.mediaItem.videoId;
        ServiceEventCallbackImpl playerResourceManager =
                new ServiceEventCallbackImpl(this.playerHolder.eventSink, cacheHandlerCallback, requestKey, this.listenerRef);

        TrackListSource drmSessionManager = null;
        try {
            if (playRequest.mediaItem.manifestData != null) {
                drmSessionManager = HeroExoPlayer2InitHelper.createTrackListSource(this.context, playRequest, this.setting);
            }
        } catch (IOException | ManifestException exception) {
            // A manifest failure is reported as a MANIFEST_PARSE_ERROR event through the service
            // callback. Preload then continues with a null track list source, the same value used
            // when the item has no manifest data.
            String string2 = playRequest.mediaItem.videoId;
            String message = "Exception: " + exception.getMessage();
            playerResourceManager.callback(
                    new PlayerErrorEvent(
                            string2,
                            "MANIFEST",
                            "MANIFEST_PARSE_ERROR",
                            message));
        }

        HeroPlayerSetting listenerSetting = this.setting;
        UpstreamFactory upstreamFactory = new UpstreamFactory(listenerSetting.config.enableUpstreamCache);
        HeroExoPlayer2EventListener listener =
                new HeroExoPlayer2EventListener(
                        sessionEventListener, null, null, 1,
                        false, false, false, false, false, false, listenerSetting);
        // Binds the event listener to this request before it is passed into the session parameters
        // under the lock.
        listener.mVideoPlayRequest = playRequest;

        PreloadSourceFactory sourceFactory;
        // The source factory is picked by caption. The HLS branch reuses the HLS config held on
        // playerHolder when one is set, otherwise it builds one from the setting. Other formats
        // use the progressive factory, which receives the shared headers, both flags and stopFlag.
        if (playRequest.mediaItem.caption == VideoCaption.HLS) {
            HlsSourceConfig mediaSourceProvider;
            if (playerHolder.hlsConfigRef.get() != null) {
                mediaSourceProvider = (HlsSourceConfig) playerHolder.hlsConfigRef.get();
            } else {
                mediaSourceProvider = new HlsSourceConfig(this.setting, null);
            }
            sourceFactory =
                    new HlsSourceFactory(
                            this.context,
                            this.dataSourceFactory,
                            playerHolder.sessionContext,
                            mediaSourceProvider,
                            playerResourceManager,
                            this.setting,
                            playerHolder.hlsEventCallback);
        } else {
            sourceFactory =
                    new ProgressiveSourceFactory(
                            this.context,
                            this.dataSourceFactory,
                            upstreamFactory,
                            playerHolder,
                            playerResourceManager,
                            this.headers,
                            debugNoCache,
                            isReusableService,
                            this.stopFlag);
        }

        HeroExoPlayer2InitHelper source =
                new HeroExoPlayer2InitHelper(
                        this.context,
                        this.handler,
                        null,
                        playRequest,
                        this.playerHolder,
                        sessionEventListener,
                        null,
                        playerResourceManager,
                        sourceFactory,
                        null,
                        this.headers);

        Context context = this.context;
        PreloadRequestCallback surfacePool = new PreloadRequestCallback(playRequest, this);
        LoadComponents components =
                new ComponentBuilder(
                        context,
                        surfacePool,
                        sessionEventListener,
                        source,
                        heroSetting,
                        drmSessionManager).build(playRequest);

        // Without a player state from the factory nothing more is built, and no thread has been
        // started yet.
        VideoPlayerState videoPlayerState = sourceFactory.getPlayerState();
        if (videoPlayerState == null) {
            return;
        }

        components.tracker = new LoadTracker();
        components.playerState = videoPlayerState;
        TimestampOffset timingParams =
                new TimestampOffset(null, 0L, 0L, 0L, 0L);

        DefaultLoadPolicy loadPolicy;
        // Uses the factory's load policy when it reports one. getLoadPolicy is called twice, and a
        // null on the second call abandons the preload; when the factory reports none,
        // DefaultLoadPolicy is used.
        if (sourceFactory.getLoadPolicy() != null) {
            loadPolicy = sourceFactory.getLoadPolicy();
            if (loadPolicy == null) {
                return;
            }
        } else {
            loadPolicy = new DefaultLoadPolicy();
        }

        // Each preload owns a dedicated thread, registered with ThreadTracker before it starts;
        // -16 is the Android audio thread priority.
        HandlerThread handlerThread =
                new HandlerThread("ExoPlayer:PreloadAndPlayback", -16);
        ThreadTracker.track(handlerThread);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // getLooper returns null when the thread has already died; the thread is then quit and
        // nothing is cached.
        if (looper == null) {
            handlerThread.quit();
            return;
        }

        RenderersInitializer renderersInitializer =
                new RenderersInitializer();
        renderersInitializer.initHelper = source;
        renderersInitializer.sessionListener = sessionEventListener;
        renderersInitializer.request = playRequest;
        renderersInitializer.trackListSource = drmSessionManager;
        renderersInitializer.setting = heroSetting;
        renderersInitializer.context = context;

        // With custom renderers the supplier array holds exactly four entries in fixed order:
        // video, audio, text, metadata. The text and metadata factories are static, so they are
        // created on first use and then shared by all later preloads.
        if (heroSetting.config.useCustomRenderers) {
            renderersInitializer.rendererCount = 4;
            if (RenderersInitializer.textRendererFactory == null) {
                RenderersInitializer.textRendererFactory =
                        new TextRendererFactory();
            }
            if (RenderersInitializer.metadataRendererFactory == null) {
                RenderersInitializer.metadataRendererFactory =
                        new MetadataRendererFactory();
            }
            renderersInitializer.rendererSuppliers = new RendererSupplier[4];
            // The content info for the request, built with its live flag, reaches both the video
            // and audio suppliers through one shared holder.
            ContentInfo contentInfo =
                    ContentSettings.create(
                            playRequest,
                            heroSetting,
                            playRequest.mediaItem.isLiveStream(),
                            true);

            ContentHolder currentContentProvider =
                    new ContentHolder();
            currentContentProvider.info = contentInfo;
            renderersInitializer.contentHolder = currentContentProvider;

            RtiCandidateFactory qLoggerFactory = RtiCandidateFactory.INSTANCE;

            VideoRendererSupplier rendererFactory =
                    new VideoRendererSupplier();
            rendererFactory.context = context;
            rendererFactory.contentHolder = currentContentProvider;
            rendererFactory.loggerFactory = qLoggerFactory;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            renderersInitializer.videoRendererSupplier = rendererFactory;

            LoadControlConfig loadControlConfig =
                    LoadControlConfig.DEFAULT;
            ClockSource clock = ClockSource.INSTANCE;

            ResizePolicy[] bufferResizePolicy = new ResizePolicy[0];

            PoolConfig arrayPool =
                    new PoolConfig(bufferResizePolicy);

            ControlNormalizer2 formatNormalizer =
                    new ControlNormalizer2(arrayPool, loadControlConfig, clock);

            RenderPool renderPool =
                    new RenderPool(formatNormalizer);

            AudioRendererSupplier rendererProvider =
                    new AudioRendererSupplier();
            rendererProvider.context = context;
            rendererProvider.contentHolder = currentContentProvider;
            rendererProvider.loggerFactory = qLoggerFactory;
            rendererProvider.renderPool = renderPool;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            renderersInitializer.audioRendererSupplier = rendererProvider;

            renderersInitializer.rendererSuppliers[0] =
                    renderersInitializer.videoRendererSupplier;
            renderersInitializer.rendererSuppliers[1] =
                    rendererProvider;
            renderersInitializer.rendererSuppliers[2] =
                    RenderersInitializer.textRendererFactory;
            renderersInitializer.rendererSuppliers[3] =
                    RenderersInitializer.metadataRendererFactory;
        } else {
            // Otherwise the init helper builds the renderers and each renderer's supplier fills
            // the matching slot, so rendererCount equals the number of renderers returned.
            renderersInitializer.renderers =
                    source.createRenderers(
                            playRequest,
                            sessionEventListener,
                            drmSessionManager);
            renderersInitializer.rendererCount =
                    renderersInitializer.renderers.length;
            renderersInitializer.rendererSuppliers =
                    new RendererSupplier[renderersInitializer.rendererCount];
            for (int i = 0;
                    i
                            < renderersInitializer.rendererCount;
                    i++) {
                renderersInitializer.rendererSuppliers[i] =
                        renderersInitializer.renderers[i].getSupplier();
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        PreloadListener preloadListener = new PreloadListener(preloadController, this);
        CodecSelector codecSelector = new CodecSelector(context);
        CodecProvider videoPlayerReference =
                new CodecProvider(codecSelector, DefaultCodecConfig.INSTANCE);

        RendererSupplier[] mediaSourceHolder =
                renderersInitializer.rendererSuppliers;

        PlayerResources resourceManager =
                new PlayerResources();
        resourceManager.codecProvider = videoPlayerReference;
        resourceManager.listener = preloadListener;
        resourceManager.components = components;
        resourceManager.playerState = videoPlayerState;
        // The resources get their own copy of the supplier array, so a later change to
        // renderersInitializer's array does not reach them.
        resourceManager.rendererSuppliers = Arrays.copyOf(mediaSourceHolder, mediaSourceHolder.length);
        resourceManager.loadPolicy = loadPolicy;
        resourceManager.looper = looper;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The controller's resources slot is set here and read back straight away to build the
        // wrapper; holding lock keeps another preload call on this manager from replacing it in
        // between.
        synchronized (lockObject) {
            preloadController.resources = resourceManager;

            ContentInfo requestContentInfo =
                    ContentSettings.create(
                            playRequest,
                            source.playerSetting,
                            playRequest.mediaItem.isLiveStream(),
                            true);
            LoadSettings activeSourcesProvider = new LoadSettings(3);
            RtiCandidateFactory qLoggerFactory = source.loggerFactory;
            // The init helper decides from the media item whether playback starts, and the result
            // is passed into the session parameters.
            boolean startPlayer = source.shouldStartPlayback(playRequest.mediaItem);
            PreloadParams demuxerFactory = new PreloadParams(
                    null, null, qLoggerFactory, timingParams,
                    null, playRequest, null,
                    listener, drmSessionManager, activeSourcesProvider,
                    requestContentInfo, startPlayer, false);

            // createSession may return null, which skips registration and falls through to
            // quitting the thread.
            PreloadSession playback = sourceFactory.createSession(demuxerFactory);
            if (playback != null) {
                MediaSourceHandle mediaSource = playback.mediaSource;
                MediaId mediaId = mediaSource.getMediaId();

                // The current sequence goes into both the controller's sequence state and the
                // status record; the counter advances only after registration.
                int sequence = this.sequence;
                ((SequenceHolder) preloadController.sequenceState).value = sequence;
                long startPositionMs = playRequest.startPositionMs;

                PlaybackStatusDto preconstructedStatus = new PlaybackStatusDto();
                preconstructedStatus.sequence = sequence;
                preconstructedStatus.startPositionMs = startPositionMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Wrap the media source with the resources registered on the controller
                PlayerResources controllerFactory = preloadController.resources;
                PlayerListener loaderListener = controllerFactory.listener;
                LoadComponents sourceModifier = controllerFactory.components;
                PlayerState drmErrorHandler = controllerFactory.playerState;
                RendererSupplier[] activeShadowConfigs = controllerFactory.rendererSuppliers;
                LoadPolicy decoderFactory = controllerFactory.loadPolicy;
                Looper threadLooper = controllerFactory.looper;
                // The wrapper runs on the preload thread's looper and combines the media source
                // with the registered listener, components, load policy, player state and renderer
                // suppliers.
                WrappedSource wrapper = new PreloadingSource(threadLooper, mediaSource, loaderListener, sourceModifier, decoderFactory, drmErrorHandler, activeShadowConfigs);

                SourceRegistration registry = new SourceRegistration(wrapper, preloadController, preconstructedStatus);
                // Registrations are keyed by the wrapper's media id, while the lookups below use
                // the id of the unwrapped source.
                preloadController.registrations.put(wrapper.getMediaId(), registry);

                ResetRequest resetRequest;
                // A reset request is attached only when three conditions hold: the source is a
                // DashSource, a registration already exists under the source's own media id, and
                // enableSourceReset is set. The request points at the wrapper registered under
                // that id and reports to the preload listener and to a reset callback bound to
                // this manager.
                if (mediaSource instanceof DashSource) {
                    java.util.Map sourceMap = preloadController.registrations;
                    if (sourceMap.containsKey(mediaId)) {
                        sourceMap.get(mediaId);
                        if (config.enableSourceReset) {
                            java.util.Map registrations = preloadController.registrations;
                            PreloadingSource previousWrapper = (PreloadingSource) (!registrations.containsKey(mediaId) ? null
                                    : ((SourceRegistration) registrations.get(mediaId)).source);
                            ResetCallback resetCallback = new ResetCallback(this);
                            resetRequest = new ResetRequest();
                            resetRequest.enabled = true;
                            resetRequest.previous = previousWrapper;
                            resetRequest.listener = preloadListener;
                            resetRequest.callback = resetCallback;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ((DashSource) mediaSource).resetRequest = resetRequest;
                        } else {
                            resetRequest = null;
                        }
                    } else {
                        resetRequest = null;
                    }
                } else {
                    resetRequest = null;
                }

                // Rebuild active sources list after controller registration
                synchronized (preloadController.lock) {
                    // The active list is cleared and refilled from all current registrations under
                    // the controller's own lock, and the change is announced only when the list
                    // ends up non-empty.
                    AbstractCollection sourcesList = preloadController.activeRegistrations;
                    sourcesList.clear();
                    sourcesList.addAll(preloadController.registrations.values());
                    if (!sourcesList.isEmpty()) {
                        PreloadController.onSourcesChanged(preloadController);
                    }
                }

                java.util.Map sourceToWrapperMap = preloadController.registrations;
                MediaSourceHandle controllerMediaSource;
                // If nothing is registered under the source's own media id, controllerMediaSource
                // stays null and the code falls through to quitting the thread, after the sequence
                // has already advanced.
                if (!sourceToWrapperMap.containsKey(mediaId)) {
                    controllerMediaSource = null;
                } else {
                    controllerMediaSource = ((SourceRegistration) sourceToWrapperMap.get(mediaId)).source;
                }

                // Advanced whether or not an entry ends up cached.
                this.sequence++;

                if (controllerMediaSource != null) {
                    // Rebuild the session around the registered wrapper
                    Integer preferredTrack = playback.preferredTrack;
                    int startSegment = playback.startSegment;
                    int segmentCount = playback.segmentCount;
                    long initialPositionMs = playback.initialPositionMs;
                    long durationMs = playback.durationMs;
                    long bufferedMs = playback.bufferedMs;
                    long loadedBytes = playback.loadedBytes;
                    long createdAtMs = playback.createdAtMs;
                    boolean prefetched = playback.prefetched;
                    boolean cachedFlag = playback.cached;
                    String sourceUri = playback.sourceUri;
                    ManifestData manifest = playback.manifest;
                    String sourceType = playback.sourceType;
                    boolean live = playback.live;
                    boolean seekable = playback.seekable;
                    String traceId = playback.traceId;
                    SessionStats stats = playback.stats;
                    IntegerHolder3 counter = new IntegerHolder3(0);

                    // The new session copies each field of the factory's session but substitutes
                    // the registered source and a fresh counter starting at zero.
                    PreloadSession playbackSession = new PreloadSession(controllerMediaSource, manifest, counter, stats,
                            preferredTrack, sourceUri, sourceType, traceId, startSegment, segmentCount,
                            initialPositionMs, durationMs, bufferedMs, loadedBytes, createdAtMs,
                            prefetched, cachedFlag, live, seekable);

                    LoadSignal signal = playback.signal;
                    playbackSession.signal = signal;
                    // Holds the renderers created on the non-custom path; the custom path does not
                    // assign this array here.
                    RendererEntry[] activeShadowConfigSnapshot = renderersInitializer.renderers;

                    long currentRealtimeMs = SystemClock.elapsedRealtime();

                    // The cache handler stays on the entry only when keepCacheHandler is set;
                    // otherwise it is dropped here even if one was created.
                    CacheEventHandler smartCacheCallback = config.keepCacheHandler
                            ? cacheHandlerCallback
                            : null;

                    // The cached entry owns the handler thread and its looper; while that thread
                    // is alive, release hands teardown to the source's handler.
                    PreloadedPlayer stub = new PreloadedPlayer();
                    stub.key = key;
                    stub.session = playbackSession;
                    stub.sourceFactory = sourceFactory;
                    stub.renderersInitializer = renderersInitializer;
                    stub.renderers = activeShadowConfigSnapshot;
                    stub.components = components;
                    stub.looper = looper;
                    stub.thread = handlerThread;
                    stub.lastAccessTime = currentRealtimeMs;
                    stub.resetRequest = resetRequest;
                    stub.reusable = isReusableService;
                    stub.cacheHandler = smartCacheCallback;

                    // A playback signature is recorded only when the session's signal reports
                    // ready; otherwise the entry's signature stays null.
                    if (signal != null && signal.isReady()) {
                        signatureMetrics = new PlaybackSignature();
                        MediaItem9 requestItem = playRequest.mediaItem;
                        signatureMetrics.manifestData = requestItem.manifestData;
                        signatureMetrics.videoUri = requestItem.videoUri;
                        signatureMetrics.caption = requestItem.caption;
                        signatureMetrics.videoType = requestItem.videoType;
                        signatureMetrics.playerOrigin = requestItem.playerOrigin;

                        // Flag bits are live 1, prefetch 4, muted 8 and looping 0x40; for example,
                        // a live muted request gives 1 | 8 = 9.
                        int bitField = 0;
                        if (requestItem.isLiveStream()) bitField |= 1;
                        if (playRequest.isPrefetch) bitField |= 4;
                        if (playRequest.isMuted) bitField |= 8;
                        if (playRequest.isLooping) bitField |= 0x40;
                        signatureMetrics.flags = bitField;

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }

                    stub.signature = signatureMetrics;

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // LruCache.put replaces any entry under this key and may evict the least
                    // recently used entries when the cache is over its size.
                    this.playerCache.put(key, stub);
                    return;
                }
            }

            // No usable session: stop the preload thread
            looper.quit();
            // Quitting both the looper and the thread ends the preload thread, so no idle thread
            // is left behind for a preload that was not cached.
            handlerThread.quit();
        }
    }

    /**
     * Marks the player released even when it is no longer the cached one. Only the exact instance
     * stored under its key is unregistered from the controller and removed from the cache, so
     * releasing a stale copy leaves the current entry in place.
     */
    public final void release(PreloadedPlayer player) {
        if (player != null) {
            player.released = true;
            String string = player.key;
            // A player with a null key is only flagged as released.
            if (string != null) {
                synchronized (this.lock) {
                    if (this.playerCache.get(string) != player) {
                        return;
                    }
                    this.controller.releaseSource(player.session.mediaSource);
                    this.playerCache.remove(string);
                }
                // Teardown of a PreloadingSource is posted to that source's handler outside the
                // lock. If the source is another type or the preload thread is no longer alive, no
                // teardown task is posted here.
                MediaSourceHandle currentStatus =
                        player.session.mediaSource;
                Thread thread = player.thread;
                if (currentStatus instanceof PreloadingSource && thread != null && thread.isAlive()) {
                    PreloadingSource activeSource =
                            (PreloadingSource) currentStatus;
                    activeSource.handler.post(new ReleaseRunnable(activeSource));
                    return;
                }
            }
        }
    }

    /**
     * Read-only check: snapshot() copies the cache without changing its access order. Unlike
     * getCached, it skips the caption check, and a mismatching entry is neither released nor given
     * a new access time.
     */
    public final boolean isPreloaded(PlaybackRequest2 request) {
        String key = request.mediaItem.videoId;
        synchronized (lock) {
            java.util.Map snapshot = playerCache.snapshot();
            PreloadedPlayer cachedPlayer = (PreloadedPlayer) snapshot.get(key);
            if (cachedPlayer != null) {
                return cachedPlayer.matches(request);
            }
            return false;
        }
    }
}
