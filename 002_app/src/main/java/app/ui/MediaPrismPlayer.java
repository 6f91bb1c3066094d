/*
 * Implements VideoPlayer by turning most public calls into tasks posted on eventHandler, and by
 * sending diagnostic events (state, composition, timing, mode, map) to the host's EventSink
 * whenever a host with a sink exists and the player is not released. ensurePipelineReady creates
 * the host through sessionFactory and calls initPipeline. initPipeline wires the choreographer,
 * sink, audio, renderer, decoder, track graph, decoder manager and flow stages, starts them and
 * stores the resulting MediaPipeline. Threads share the volatile fields. stateLock guards
 * composition swaps, errorLock guards error transitions, and mapLock guards pending events,
 * pipeline creation and the released flag. recordStateEvent opens a RangeSpan that a task later
 * closes through emitTimingEvent, and after release() the posting methods stop queueing work.
 */
package app.ui;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.WindowManager;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class MediaPrismPlayer implements VideoPlayer {
    /**
     * Labels filled in the order of SeekReason.VALUES. recordStateEvent indexes this array by
     * ordinal(), so that list's order and size must match the enum's ordinals.
     */
    public static final String[] stateNames;
    public int mediaIndex;
    public long sessionTimeNs;
    public Context context;
    public Handler errorHandler;
    public Handler eventHandler;
    public HandlerThread handlerThread;
    public RetryPolicy executorFactory;
    public RendererFactory renderContext;
    public MediaComposition composition;
    public PlaybackState state;
    public PipelineConfig pipelineConfig;
    public ListenableFuture metadataFuture;
    /**
     * Created lazily by the first scheduleSpecMetadata call and reused after that.
     */
    public ListeningTaskExecutor accuracyExecutor;
    public AudioPipelineSetup setup;
    public MediaPipeline pipeline;
    public MediaSession session;
    public PlayerParams playerParams;
    public ProbeState sinkState;
    public ResourceConfig resourceConfig;
    public CodecFactory decoderFactory;
    public Long timestamp;
    /**
     * Held by applyComposition while the current composition is swapped and its update task is
     * posted.
     */
    public Object stateLock;
    /**
     * Guards pendingEvents, the released check-and-set in release(), and the whole of
     * ensurePipelineReady.
     */
    public Object mapLock;
    /**
     * Held by setErrorStateAsync so the released check and the switch to ERROR happen together.
     */
    public Object errorLock;
    /**
     * Emptied by drainPendingEvents under mapLock.
     */
    public java.util.Map pendingEvents;
    /**
     * Incremented once for each span opened by recordStateEvent. The value is carried as the
     * span's sequence number.
     */
    public AtomicLong eventSequence;
    /**
     * Holds a Map that setOptions replaces as a whole through compare-and-set. ensurePipelineReady
     * replays it to a newly created host.
     */
    public AtomicReference extraMetadata;
    public Function0 surfaceProvider;
    public Function1 sessionFactory;
    public boolean prepared;
    /**
     * Set by cleanup and by initPipeline's finally block, so cleanup starts the host at most once
     * after either has run.
     */
    public boolean cleanedUp;
    public volatile int videoWidth;
    public volatile int videoHeight;
    public volatile int videoRotation;
    public volatile long positionNs;
    /**
     * -1 means no stored seek position; getCurrentPositionNs then falls back to positionNs.
     */
    public volatile long lastSeekNs;
    public volatile EffectChainBuilder effectChain;
    public volatile EffectChainBuilder pendingSource;
    public volatile MediaComposition currentComposition;
    public volatile Renderer eventListener;
    public volatile VideoFrame renderSettings;
    public volatile SurfaceCallback colorSettings;
    public volatile PlaybackState playbackState;
    public volatile CompositionSource compositionSource;
    public volatile PlayerParams playerOptions;
    public volatile SessionHost host;
    public volatile String currentSourceId;
    public volatile AtomicBoolean ready;
    public volatile boolean released;
    /**
     * When true, recordStateEvent labels every span TRIMMING whatever reason is passed.
     * applyComposition, prepare and seekTo reset it.
     */
    public volatile boolean trimming;
    /**
     * Written by setLooping and reported in every ModeChangeEvent.
     */
    public volatile boolean muted;
    /**
     * Last composition event sent to a sink. ensurePipelineReady re-sends it to a newly attached
     * host.
     */
    public volatile CompositionEvent compositionEvent;

    static {
        // Runs once at class load, so recordStateEvent only does an array lookup instead of
        // building a label on each call.
        List reasons = SeekReason.VALUES;
        int size = reasons.size();
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            names[i] = SeekReasonLabels.labelOf((SeekReason) reasons.get(i));
        }
        stateNames = names;
    }

    /**
     * Submits a PlayerCallable on the accuracy executor, creating that executor through
     * executorFactory on first use. Any throwable inside the try is logged and turned into a null
     * future, which deliverSpec treats as no metadata.
     */
    public static final ListenableFuture scheduleSpecMetadata(
        MediaComposition composition, MediaPrismPlayer mediaPrismPlayer) {
        // This call sits outside the try, so an exception here reaches the caller instead of being
        // logged.
        composition.A0B(TrackType.VIDEO);
        try {
            ListeningTaskExecutor executor = mediaPrismPlayer.accuracyExecutor;
            if (executor == null) {
                executor = MoreExecutors.listeningDecorator(
                    mediaPrismPlayer.executorFactory.createExecutor(PlayerCodes.EXECUTOR_POOL, null));
                mediaPrismPlayer.accuracyExecutor = executor;
                Checks.checkNotNull(executor);
            }
            return executor.submit(new PlayerCallable(7, composition, mediaPrismPlayer));
        } catch (Throwable th) {
            LogUtil.error("MediaPrismPlayer", "Failed to schedule media accuracy spec metadata", th);
            return null;
        }
    }

    /**
     * Opens a timed span. It returns null and emits nothing when there is no host, the host has no
     * sink, or the player is released. Otherwise it emits a StateEvent and returns a RangeSpan
     * with the start time, label and sequence number, which the task is expected to pass to
     * emitTimingEvent.
     */
    public static final RangeSpan recordStateEvent(SeekReason reason, MediaPrismPlayer mediaPrismPlayer) {
        SessionHost host = mediaPrismPlayer.host;
        if (host == null) return null;

        EventSink eventSink = host.eventSink;
        if (eventSink == null || mediaPrismPlayer.released) return null;

        SeekReason resolvedReason;
        // Example: setPosition passes null, so the label is UNSPECIFIED's, or TRIMMING's if
        // trimming is set. seekTo clears trimming first, so its label is PREPARE's.
        if (mediaPrismPlayer.trimming) {
            resolvedReason = SeekReason.TRIMMING;
        } else {
            resolvedReason = reason != null ? reason : SeekReason.UNSPECIFIED;
        }

        long ts = System.nanoTime();
        String stateName = stateNames[resolvedReason.ordinal()];
        // Read after the timestamp, so spans opened concurrently may get sequence numbers in a
        // different order than their start times.
        long seq = mediaPrismPlayer.eventSequence.incrementAndGet();

        Checks.requireNonNullResult(stateName);

        RangeSpan holder = new RangeSpan();
        holder.start = ts;
        holder.label = stateName;
        // The end field holds the sequence number, not a time. emitTimingEvent reads it back as
        // the sequence.
        holder.end = seq;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        StateEvent event = new StateEvent();
        // The StateEvent carries only the time and sequence, not the label; the label travels in
        // the returned span.
        event.start = ts;
        event.end = seq;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventSink.emit(event);
        return holder;
    }

    /**
     * Builds a CompositionState for the composition with the default source and returns null if
     * the player is released. released is checked before the try, again inside it, and again on
     * cancellation, so a release during the build suppresses the result.
     */
    public static final CompositionResult buildSpec(
            MediaComposition composition, MediaPrismPlayer mediaPrismPlayer) {
        if (mediaPrismPlayer.released) return null;

        CompositionResult result;
        try {
            CompositionSource src = CompositionSource.DEFAULT_SOURCE;

            if (mediaPrismPlayer.released) return null;

            // A CancellationException thrown here is handled by the fallback below; any other
            // exception propagates to the caller.
            CompositionState state = CompositionStateFactory.buildCompositionState(composition, src);

            Checks.requireNonNullResult(src);
            result = new CompositionResult();
            result.composition = state;
            result.source = src;
        } catch (CancellationException err) {
            if (mediaPrismPlayer.released) return null;

            // Cancelled: fall back to the composition with empty metadata
            EmptyMetadataMap emptyMap = EmptyMetadataMap.INSTANCE;

            // The fallback keeps the composition itself but attaches an unmodifiable copy of the
            // empty metadata map, so consumers still get a usable state.
            CompositionState fallbackState = new CompositionState();
            fallbackState.composition = composition;
            fallbackState.metadata = Collections.unmodifiableMap(BinaryCodecUtils.copyToHashMap(emptyMap));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            CompositionSource src = CompositionSource.DEFAULT_SOURCE;

            Checks.requireNonNullResult(src);
            CompositionResult fallbackResult = new CompositionResult();
            fallbackResult.composition = fallbackState;
            fallbackResult.source = src;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return fallbackResult;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Reads all values and clears the map under mapLock, so each call returns the entries present
     * at that moment and leaves the map empty for later adds that also use mapLock.
     */
    public static final List drainPendingEvents(MediaPrismPlayer mediaPrismPlayer) {
        synchronized (mediaPrismPlayer.mapLock) {
            java.util.Map pendingMap = mediaPrismPlayer.pendingEvents;
            List valuesList = CollectionHelpers.valuesToList(pendingMap);
            pendingMap.clear();
            return valuesList;
        }
    }

    /**
     * Swaps in the new composition under stateLock and clears trimming, the source id and the
     * pending source. It sends the composition event and then posts ApplyCompositionTask with both
     * the new and the previous composition. seek is false when called from setComposition, which
     * passes the current positionNs, and true from setCompositionAt, which passes the caller's
     * position.
     */
    private final void applyComposition(MediaComposition mediaComposition, long positionNs, boolean seek) {
        synchronized (stateLock) {
            MediaComposition previousComposition = currentComposition;
            currentComposition = mediaComposition;
            trimming = false;
            currentSourceId = null;
            pendingSource = null;

            // Emitted while stateLock is held, so compositionEvent always describes the
            // composition most recently stored in currentComposition.
            emitCompositionEvent(mediaComposition, this);

            // Request time passed to the task together with the target position.
            long now = System.nanoTime();

            Integer code = PlayerCodes.UPDATE_CODE;
            // After release the composition is still stored, but no task is queued.
            if (!released) {
                eventHandler.post(new ApplyCompositionTask(
                        mediaComposition, previousComposition, this, this, code, positionNs, now, seek));
            }
        }
    }

    /**
     * Serializes the composition into a JSON string, its toString text and a summary, then stores
     * the event in compositionEvent and emits it. Because the early returns come before that
     * store, compositions applied while there is no host or sink are never recorded for later
     * replay.
     */
    public static final void emitCompositionEvent(MediaComposition composition, MediaPrismPlayer mediaPrismPlayer) {
        SessionHost host = mediaPrismPlayer.host;
        if (host == null) return;

        EventSink eventSink = host.eventSink;
        if (eventSink == null || mediaPrismPlayer.released) return;

        // Emits json, text, and summary of the composition
        java.util.Map capturedSpecMap = new CompositionSerializer(composition).map;
        long now = System.nanoTime();
        String jsonString = CommonUtils.jsonToString(new JSONObject(capturedSpecMap));
        String text = composition.toString();
        String summary = composition.A06();

        CompositionEvent event = new CompositionEvent();
        event.start = now;
        event.json = jsonString;
        event.text = text;
        event.summary = summary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        mediaPrismPlayer.compositionEvent = event;
        eventSink.emit(event);
    }

    /**
     * Reads spec metadata from the future, captures a spec from the given JSON string or the
     * session's spec, and always hands the result, possibly null, to callback. Failures reading
     * the future or capturing the spec are logged and give null. A failure in the callback itself
     * is logged by the outer catch. The trace section is closed on both paths, and if logging
     * fails it is closed before the error is rethrown.
     */
    public static final void deliverSpec(ListenableFuture future, MediaPrismPlayer player,
        String fallbackSpec, Function1 callback) {
        int traceCookie;
        try {
            TraceUtil.beginSection(TraceNames.nameOf(PlayerCodes.SPEC_TRACE_KEY), -2123825856);
            String capturedSpec = null;
            SpecMetadata metadata;
            if (future != null) {
                try {
                    metadata = (SpecMetadata) Futures.A04(future);
                } catch (Throwable th) {
                    LogUtil.error("MediaPrismPlayer", "Failed to get media accuracy spec metadata", th);
                    metadata = null;
                }
            } else {
                metadata = null;
            }

            // The session is consulted only when no fallbackSpec string is given, so a given
            // string always takes precedence.
            MediaSession activeSession = null;
            if (fallbackSpec == null) activeSession = player.session;

            // Without a given spec the session's spec is used; with neither nothing is captured
            if (metadata != null && (fallbackSpec != null || activeSession != null)) {
                try {
                    JSONObject json;
                    if (fallbackSpec == null) {
                        json = activeSession.specHolder.holder.toJsonObject();
                    } else {
                        json = ObjectFactory.parseJson(fallbackSpec);
                    }
                    capturedSpec = SpecCapture.capture(metadata, null, null, null, json);
                } catch (Throwable th) {
                    LogUtil.error("MediaPrismPlayer", "Failed to capture media accuracy spec", th);
                }
            }

            // Called once on the success path. If it throws, the outer catch only logs, so the
            // callback is not retried.
            callback.invoke(capturedSpec);
            traceCookie = -1396834642;
        } catch (Throwable th) {
            try {
                LogUtil.error("MediaPrismPlayer",
                    TraceNames.nameOf(PlayerCodes.SPEC_TRACE_KEY).concat(": Failed to deliver spec"), th);
                traceCookie = -1010212531;
            } catch (Throwable th2) {
                TraceUtil.endSection(-1293510613);
                throw th2;
            }
        }
        TraceUtil.endSection(traceCookie);
    }

    /**
     * Closes a span opened by recordStateEvent. begin is the span's start, finish is l or, when l
     * is null, the current time, and sequence is the span's number. Example: span start 1,000 ns
     * and l null at 5,000 ns gives begin 1,000 and finish 5,000. hold is dereferenced without a
     * check, so it must be non-null. Unlike recordStateEvent, this method emits even after
     * release.
     */
    public static final void emitTimingEvent(RangeSpan hold, MediaPrismPlayer mediaPrismPlayer, Long l) {
        SessionHost host = mediaPrismPlayer.host;
        if (host == null) return;

        EventSink eventSink = host.eventSink;
        if (eventSink == null) return;

        long now = System.nanoTime();
        String label = hold.label;
        long start = hold.start;
        long finish = l != null ? l.longValue() : now;
        long sequence = hold.end;

        Checks.requireNonNullResult(label);

        TimingEvent timing = new TimingEvent();
        timing.start = now;
        timing.label = label;
        timing.begin = start;
        timing.finish = finish;
        timing.sequence = sequence;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventSink.emit(timing);
    }

    /**
     * Emits a PrepareEvent holding only the current time, whenever a host with a sink exists; it
     * does not check released.
     */
    public static final void emitPrepareEvent(MediaPrismPlayer mediaPrismPlayer) {
        SessionHost host = mediaPrismPlayer.host;
        if (host == null) return;
        EventSink eventSink = host.eventSink;
        if (eventSink == null) return;

        long now = System.nanoTime();

        PrepareEvent event = new PrepareEvent();
        event.start = now;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventSink.emit(event);
    }

    /**
     * On the first call it starts the host and sets cleanedUp. Every call then detaches the host
     * with attach(null). After initPipeline has run, cleanedUp is already true, so only the detach
     * happens.
     */
    public static final void cleanup(MediaPrismPlayer mediaPrismPlayer) {
        if (!mediaPrismPlayer.cleanedUp) {
            MultiAdapter session = mediaPrismPlayer.host;
            if (session != null) session.start();
            mediaPrismPlayer.cleanedUp = true;
        }

        MultiAdapter session = mediaPrismPlayer.host;
        if (session != null) session.attach(null);
    }

    // Builds the choreographer, sink, audio, renderer, decoder and flow stages and starts them
    public static final void initPipeline(MediaPrismPlayer mediaPrismPlayer, SessionHost host) {
        // Does nothing if a pipeline already exists. In finally, whenever no pipeline ended up
        // installed, including when a build step threw, the host is started on its own. cleanedUp
        // is set in every case.
        try {
            if (mediaPrismPlayer.pipeline == null) {
                // Read up front and passed to mediaPipeline.start after every stage is built.
                int width = mediaPrismPlayer.videoWidth;
                PipelineConfig pipelineConfig = mediaPrismPlayer.pipelineConfig;
                Checks.requireNonNullValue(pipelineConfig);
                // The pipeline config's default dimensions size the initial FrameSpec, which the
                // choreographer, sink and audio pipeline all share.
                Dimensions defaultSize = pipelineConfig.dimensions;
                int frameWidth = defaultSize.width;
                int frameHeight = defaultSize.height;

                SurfaceSize surfaceSize = new SurfaceSize(frameWidth, frameHeight);
                FrameSpec initialSpec = new FrameSpec();
                initialSpec.size = surfaceSize;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                Context context = mediaPrismPlayer.context;

                MediaSession session;
                // Throws when no MediaSession is set; the finally block still runs, so the host is
                // started.
                if ((session = mediaPrismPlayer.session) == null) {
                    throw PlayerErrors.missingDependency();
                }

                ResourceConfig resources = mediaPrismPlayer.resourceConfig;
                CodecFactory codecFactory = mediaPrismPlayer.decoderFactory;
                AudioPipelineSetup setup = mediaPrismPlayer.setup;
                PipelineListener pipelineListener = new PipelineListener(mediaPrismPlayer);
                RenderClock renderClock = new RenderClock(mediaPrismPlayer);
                ProbeState probeState = mediaPrismPlayer.sinkState;

                ChoreographerCallbacks choreographerCallbacks = new ChoreographerCallbacks(mediaPrismPlayer);
                FrameCallbacks frameCallbacks = new FrameCallbacks(mediaPrismPlayer);
                SinkCallbacks sinkCallbacks = new SinkCallbacks(mediaPrismPlayer);
                VsyncCallbacks vsyncCallbacks = new VsyncCallbacks(mediaPrismPlayer);

                ThreadScheduler threadSchedulers;
                // The host's event sink doubles as the scheduler. A null host or sink falls back
                // to DefaultScheduler below.
                if (host != null) {
                    threadSchedulers = host.eventSink;
                } else {
                    threadSchedulers = null;
                }

                Function0 surfaceProvider = mediaPrismPlayer.surfaceProvider;
                boolean enabled = pipelineConfig.resources.flags.isEnabled();

                Checks.requireNonNullValue(probeState);
                Checks.requireNonNullFunction(surfaceProvider);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                PlayerFunction audioCallbacks = new PlayerFunction(mediaPrismPlayer, 61);

                Checks.checkIndex(context, 0);
                Checks.checkIndex(resources, 3);
                Checks.checkIndex(codecFactory, 4);
                Checks.requireNonNullAny(setup);

                // Pipeline setup
                MediaPipeline mediaPipeline = new MediaPipeline();
                mediaPipeline.session = session;
                mediaPipeline.errorListener = pipelineListener;
                mediaPipeline.host = host;

                // The handle and the pipeline reference each other; the flow stage later receives
                // the same handle.
                PipelineHandle pipelineHandle = new PipelineHandle(mediaPipeline);
                mediaPipeline.handle = pipelineHandle;

                if (threadSchedulers == null) {
                    threadSchedulers = DefaultScheduler.INSTANCE;
                }

                Checks.requireNonNullCallback(threadSchedulers);

                // Choreographer setup
                ChoreographerBuilder choreographerBuilder = new ChoreographerBuilder(
                        "MediaPrismChoreographer",
                        PlayerCodes.DEFAULT_CODE
                );

                choreographerBuilder.session = session;
                choreographerBuilder.sinkState = probeState;
                choreographerBuilder.callbacks = choreographerCallbacks;
                choreographerBuilder.frameCallbacks = frameCallbacks;
                choreographerBuilder.syncCallbacks = sinkCallbacks;
                choreographerBuilder.vsyncCallbacks = vsyncCallbacks;
                choreographerBuilder.renderClock = renderClock;
                choreographerBuilder.scheduler = threadSchedulers;
                choreographerBuilder.surface = surfaceProvider;
                choreographerBuilder.flag = enabled;

                // getSystemService may return null or another type, so the instanceof checks leave
                // the builder field null in those cases instead of failing a cast.
                Object windowManagerService = context.getSystemService(Context.WINDOW_SERVICE);
                choreographerBuilder.windowManager = (windowManagerService instanceof WindowManager)
                        ? (WindowManager) windowManagerService : null;

                Object displayManagerService = context.getSystemService(Context.DISPLAY_SERVICE);
                choreographerBuilder.displayManager = (displayManagerService instanceof DisplayManager)
                        ? (DisplayManager) displayManagerService : null;

                ChoreographerConfig choreographerConfig = new ChoreographerConfig();
                choreographerConfig.frameSpec = initialSpec;
                choreographerConfig.frameRateLimiter = new FrameRateLimiter();
                // Every timing field and both delay bounds start at Long.MIN_VALUE rather than
                // zero.
                choreographerConfig.startTimeNs = Long.MIN_VALUE;
                choreographerConfig.presentTimeNs = Long.MIN_VALUE;
                choreographerConfig.lastPtsNs = Long.MIN_VALUE;
                choreographerConfig.lastDecodeNs = Long.MIN_VALUE;
                choreographerConfig.lastRenderNs = Long.MIN_VALUE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                choreographerBuilder.config = choreographerConfig;
                choreographerBuilder.minDelay = Long.MIN_VALUE;
                choreographerBuilder.maxDelay = Long.MIN_VALUE;
                choreographerBuilder.clockCallback = new ClockCallback(choreographerBuilder, 2);
                TaskRunnable task = new TaskRunnable(choreographerBuilder, 1);
                choreographerBuilder.task = task;
                choreographerBuilder.hook = new ChoreographerHook(choreographerBuilder);
                // Links the probe state to the choreographer task, so the probe and the
                // choreographer share that task object.
                probeState.probe.ready = task;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Sink setup
                SinkBuilder sinkBuilder = new SinkBuilder("MediaPrismPlayerSink",
                        PlayerCodes.SINK_CODE);

                // The probe state acts as the sink's callbacks, and the sink shares the same
                // FrameSpec instance as the choreographer.
                sinkBuilder.callbacks = probeState;
                sinkBuilder.frameSpec = initialSpec;
                sinkBuilder.choreographer = choreographerBuilder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                CodecFactory rendererCodecs = codecFactory.getCodecs().getCodec();

                // Audio setup
                FrameSpec sinkFrameSpec = sinkBuilder.frameSpec;
                PlayerConfigSnapshot baseConfig = setup.config;

                // When setup.flag is set, the snapshot is rebuilt from every field of the
                // original, with tags passed through copySet. The literal true fills the boolean
                // slot that none of the fields read above supplies. The positional order of the
                // constructor arguments differs from the order in which the fields are read.
                if (setup.flag) {
                    ComponentBundle bundle = baseConfig.bundle;
                    int height = baseConfig.height;
                    int configWidth = baseConfig.width;
                    int depth = baseConfig.depth;
                    MediaComposition configComposition = baseConfig.composition;
                    java.util.Set tags = baseConfig.tags;
                    java.util.Set tagsCopy = tags != null
                            ? CollectionHelpers.copySet(tags) : null;
                    int bitrate = baseConfig.bitrate;
                    int fps = baseConfig.fps;
                    boolean enableVideo = baseConfig.enableVideo;
                    float scale = baseConfig.scale;
                    CodecConfig codecConfig = baseConfig.codec;
                    FilterChain filters = baseConfig.filters;
                    boolean enableAudio = baseConfig.enableAudio;
                    AudioSettings audioSettings = baseConfig.audio;
                    FileStore fileStore = baseConfig.store;
                    Tracer tracer = baseConfig.tracer;
                    boolean reuse = baseConfig.reuse;
                    EffectProcessor processor = baseConfig.processor;
                    List items = baseConfig.items;
                    List extraItems = baseConfig.extraItems;
                    boolean looping = baseConfig.looping;
                    boolean strict = baseConfig.strict;
                    boolean trim = baseConfig.trim;
                    baseConfig = new PlayerConfigSnapshot(
                            fileStore,
                            filters,
                            codecConfig,
                            configComposition,
                            audioSettings,
                            processor,
                            bundle,
                            tracer,
                            extraItems,
                            items,
                            tagsCopy,
                            scale,
                            bitrate,
                            depth,
                            fps,
                            configWidth,
                            height,
                            reuse,
                            true,
                            looping,
                            enableVideo,
                            enableAudio,
                            trim,
                            strict
                    );
                }

                // All audio inputs come from setup and must pass the checks below before the audio
                // pipeline config is built.
                Context audioPipelinecontext = setup.context;
                RendererFactory audioProvider = setup.rendererFactory;
                MediaSourceFactory audioResoures = setup.mediaSource;
                RetryPolicy audioCodecFactory = setup.retry;
                ProviderHolder audioFrameProvider = setup.provider;
                Function0 audioFlags = setup.function;

                Checks.checkIndex(audioPipelinecontext, 0);
                Checks.checkIndex(audioProvider, 2);
                Checks.checkIndex(baseConfig, 3);
                Checks.checkIndex(audioResoures, 4);
                Checks.requireNonNullAny(audioCodecFactory);
                Checks.requireNonNullField(audioFrameProvider);
                Checks.requireNonNullCallback(audioFlags);

                AudioPipelineConfig audioPipelineInputs = new AudioPipelineConfig();
                audioPipelineInputs.context = audioPipelinecontext;
                audioPipelineInputs.session = session;
                audioPipelineInputs.rendererFactory = audioProvider;
                audioPipelineInputs.mediaSource = audioResoures;
                audioPipelineInputs.retry = audioCodecFactory;
                audioPipelineInputs.provider = audioFrameProvider;
                audioPipelineInputs.sinkSpec = sinkFrameSpec;
                audioPipelineInputs.renderClock = renderClock;
                audioPipelineInputs.function = audioFlags;
                // The audio pipeline reads the session's spec holder, the same object deliverSpec
                // turns into JSON.
                audioPipelineInputs.holder = session.specHolder.holder;
                audioPipelineInputs.config = baseConfig.toConfig();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                AudioPipelineBuilder audioPipeline = new AudioPipelineBuilder("MediaPrismAudioPipeline",
                    PlayerCodes.SINK_CODE);
                audioPipeline.config = audioPipelineInputs;
                // callbacks and hook are attached after the builder holds the inputs object. Both
                // are set before the pipeline is started.
                audioPipelineInputs.callbacks = audioCallbacks;
                audioPipelineInputs.hook = new PipelineFunction(audioPipeline, 36);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                mediaPipeline.audio = audioPipeline;

                ThreadScheduler rendererScheduler;
                // Falls back to DefaultScheduler both when there is no host and when the host has
                // no sink.
                if (host == null || (rendererScheduler = host.eventSink) == null) {
                    rendererScheduler = DefaultScheduler.INSTANCE;
                }

                Checks.checkIndex(rendererScheduler, 4);

                // Renderer setup
                RendererBuilder rendererBuilder = new RendererBuilder(
                        "MediaPrismRenderer", PlayerCodes.SINK_CODE
                );

                rendererBuilder.session = session;
                rendererBuilder.renderClock = renderClock;
                rendererBuilder.sinkState = probeState;
                rendererBuilder.scheduler = rendererScheduler;
                // The renderer's queue becomes the decoder's output queue (queue2). Its signal
                // runs the renderer task, and its target is set to the decoder task further down.
                SignalQueue queue = rendererBuilder.queue = new SignalQueue(4, true);

                RenderHandle renderHandle = rendererCodecs.createRenderHandle(session, renderClock,
                        rendererScheduler);

                rendererBuilder.handle = renderHandle;
                rendererBuilder.hook = rendererBuilder.listener = new RendererHooks(rendererBuilder);

                TaskRunnable queueRunnable = new TaskRunnable(rendererBuilder, 3);
                rendererBuilder.task = queueRunnable;

                queue.signal = queueRunnable;
                probeState.probe.target = queueRunnable;
                // Both the probe and the decoders use the render target supplied by the render
                // handle.
                probeState.renderTarget = renderHandle.getRenderTarget();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                RenderTarget renderTarget = renderHandle.getRenderTarget();
                SignalQueue queue2 = rendererBuilder.queue;
                Checks.checkIndex(renderTarget, 1);
                Checks.checkIndex(queue2, 2);

                // Decoder setup
                DecoderBuilder decoderBuilder = new DecoderBuilder(
                    "MediaPrismDecoder",
                    PlayerCodes.SINK_CODE
                );

                decoderBuilder.queue = queue2;
                decoderBuilder.renderClock = renderClock;
                decoderBuilder.timeoutUs = 10000L;

                // The decoder's own queue: its signal runs the decoder task, while the flow stage
                // later takes it as its input queue and sets its target to the flow task.
                SignalQueue queue3 = decoderBuilder.decoderQueue = new SignalQueue(2, false);
                decoderBuilder.buffers = ObjectFactory.newContainer();
                decoderBuilder.hooks = new DecoderHooks(decoderBuilder);

                TaskRunnable queueRunnable2 = new TaskRunnable(decoderBuilder, 2);
                decoderBuilder.task = queueRunnable2;

                DecoderCallbacks decoderCallbacks = decoderBuilder.callbacks = new DecoderCallbacks(decoderBuilder);
                decoderBuilder.statsHook = new DecoderStatsHook(decoderBuilder);
                DecoderStateHooks decoderStateHooks = decoderBuilder.stateHooks = new DecoderStateHooks(decoderBuilder);

                queue3.signal = queueRunnable2;
                queue2.target = queueRunnable2;
                // Decoder callbacks listen on the renderer queue, so output-side events from the
                // renderer queue reach the decoder.
                queue2.listener = decoderCallbacks;

                // Graph setup
                TrackProvider trackProvider = resources.trackProvider;
                Function0 clockSupplier = resources.clockSupplier;
                ClockSource source = resources.clockSource;
                Function0 graphSupplier = resources.graphSupplier;

                Checks.checkIndex(trackProvider, 2);
                Checks.checkIndex(clockSupplier, 4);
                Checks.requireNonNullFunction(graphSupplier);

                TrackGraph graph = new TrackGraph();
                graph.renderClock = renderClock;
                graph.trackProvider = trackProvider;
                graph.stateHooks = decoderStateHooks;
                graph.clockSupplier = clockSupplier;
                graph.clockSource = source;
                graph.graphSupplier = graphSupplier;
                graph.pendingItems = ObjectFactory.newCollection();
                graph.activeItems = ObjectFactory.newCollection();
                graph.itemsById = CommonUtils.newMap();
                graph.sourcesById = CommonUtils.newMap();
                graph.statesById = CommonUtils.newMap();
                graph.effectsById = CommonUtils.newMap();
                graph.framesById = CommonUtils.newMap();
                graph.callbacks = new EffectCallbacks(graph);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Decoder manager setup
                PlayerConfigSnapshot decoderSetup = resources.config;
                boolean decoderFlag = resources.enableFlag;
                Function0 decoderSupplier = resources.decoderSupplier;
                Function0 managerSupplier = resources.managerSupplier;
                Function0 queueSupplier = resources.queueSupplier;

                Checks.checkIndex(decoderSetup, 1);
                Checks.checkIndex(decoderSupplier, 3);
                Checks.checkIndex(managerSupplier, 4);
                Checks.requireNonNullAny(queueSupplier);

                // Holds one decoder for each MediaKind. The six put calls below use distinct keys,
                // so none replaces another.
                DecoderManager decoderManager = new DecoderManager();
                decoderManager.graph = graph;
                decoderManager.enableFlag = decoderFlag;
                decoderManager.decoderSupplier = decoderSupplier;
                decoderManager.managerSupplier = managerSupplier;
                decoderManager.queueSupplier = queueSupplier;
                decoderManager.decoders = CommonUtils.newMap();
                decoderManager.maxDecoders = 2;
                decoderManager.queue = new TreeSet<>();
                decoderManager.pendingKeys = ObjectFactory.newCollection();
                decoderManager.lastFrame = Long.MIN_VALUE;
                decoderManager.config = decoderSetup.toConfig();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                MediaKind drawableKey = MediaKind.DRAWABLE;
                DrawableDecoder drawableDecoder = new DrawableDecoder();
                // Every decoder registered below draws into the same renderTarget taken from the
                // render handle.
                drawableDecoder.renderTarget = renderTarget;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                decoderManager.decoders.put(drawableKey, drawableDecoder);

                MediaKind gifKey = MediaKind.GIF;
                Context decoderContext = resources.context;
                Checks.checkIndex(decoderContext, 0);
                GifDecoder gifDecoder = new GifDecoder();
                gifDecoder.context = decoderContext;
                gifDecoder.renderTarget = renderTarget;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                decoderManager.decoders.put(gifKey, gifDecoder);

                MediaKind photoKey = MediaKind.MULTI_PHOTO;
                RetryPolicy multiPhoto = resources.retry;
                Function0 photoSupplier = resources.photoSupplier;
                Checks.checkIndex(multiPhoto, 3);
                Checks.checkIndex(photoSupplier, 4);
                MultiPhotoDecoder multiPhotoDecoder = new MultiPhotoDecoder();
                multiPhotoDecoder.context = decoderContext;
                multiPhotoDecoder.renderTarget = renderTarget;
                multiPhotoDecoder.retry = multiPhoto;
                multiPhotoDecoder.function = photoSupplier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                decoderManager.decoders.put(photoKey, multiPhotoDecoder);

                MediaKind noOpKey = MediaKind.NO_OP;
                NoOpDecoder noOpDecoder = new NoOpDecoder(0);
                decoderManager.decoders.put(noOpKey, noOpDecoder);

                MediaKind photoDecoderKey = MediaKind.PHOTO;
                PlayerConfig decoderPlayerConfig = resources.playerConfig;
                PhotoDecoder photoDecoder = new PhotoDecoder();
                photoDecoder.context = decoderContext;
                photoDecoder.renderTarget = renderTarget;
                photoDecoder.config = decoderPlayerConfig;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                decoderManager.decoders.put(photoDecoderKey, photoDecoder);

                MediaKind videoKey = MediaKind.VIDEO;
                FrameProvider videoFrameProvider = resources.frameProvider;
                RendererFactory videoPlayerProvider = resources.rendererFactory;
                StateSource videoStateSource = resources.stateSource;
                ProcessingPriority videoPriority = resources.priority;
                Function0 videoSupplier = resources.videoSupplier;
                Function0 codecSupplier = resources.codecSupplier;
                Function0 binderSupplier = resources.binderSupplier;
                Checks.checkIndex(videoFrameProvider, 2);
                Checks.checkIndex(videoPlayerProvider, 3);
                Checks.checkIndex(videoStateSource, 4);
                Checks.requireNonNullAny(videoPriority);
                Checks.requireNonNullFunction(videoSupplier);
                Checks.requireNonNullProvider(codecSupplier);
                Checks.checkIndex(binderSupplier, 13);
                VideoDecoder videoDecoder =
                        new VideoDecoder();
                videoDecoder.context = decoderContext;
                videoDecoder.renderTarget = renderTarget;
                videoDecoder.frameProvider = videoFrameProvider;
                videoDecoder.rendererFactory = videoPlayerProvider;
                videoDecoder.stateSource = videoStateSource;
                videoDecoder.priority = videoPriority;
                videoDecoder.videoSupplier = videoSupplier;
                videoDecoder.codecSupplier = codecSupplier;
                videoDecoder.decoderSupplier = decoderSupplier;
                videoDecoder.clockSupplier = clockSupplier;
                videoDecoder.clockSource = source;
                videoDecoder.binderSupplier = binderSupplier;
                // The video decoder's retry policy is derived from the same resources.retry used
                // by the multi-photo decoder.
                videoDecoder.retry = multiPhoto.createWithRetry(PlayerCodes.PREPARE_CODE, 16);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                decoderManager.decoders.put(videoKey, videoDecoder);
                // Created after all decoders are registered, so the graph's input callbacks see
                // the complete decoder map.
                graph.inputCallbacks = new VideoInputCallbacks(decoderManager);

                EmojiCatalogFunction catalog = new EmojiCatalogFunction(293);
                MediaGraphBinder binder = new MediaGraphBinder();
                binder.session = session;
                binder.manager = decoderManager;
                binder.graph = graph;
                binder.function = binderSupplier;
                binder.catalog = catalog;
                binder.callback = new BinderCallback(binder);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The binder ties the session, decoder manager and graph together and is reached
                // through the decoder builder.
                decoderBuilder.binder = binder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Flow setup
                MultiAdapter[] adapters = new MultiAdapter[4];

                FlowBuilder flow = new FlowBuilder("MediaFlow", PlayerCodes.SINK_CODE);

                flow.session = session;
                flow.decoder = decoderBuilder;
                flow.renderer = rendererBuilder;
                flow.handle = pipelineHandle;
                flow.frameRateLimiter = new FrameRateLimiter();
                // The flow shares the decoder queue; setting the queue's target to the flow task
                // lets decoder output drive the flow.
                SignalQueue flowQueue = flow.queue = decoderBuilder.decoderQueue;
                flow.enabled = ObjectFactory.newFlag(false);
                flowQueue.target = flow.task = new TaskRunnable(flow, 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                mediaPipeline.flow = flow;
                adapters[0] = flow;
                adapters[1] = audioPipeline;
                mediaPipeline.decoderQueue = decoderBuilder.decoderQueue;
                mediaPipeline.outputQueue = queue2;
                adapters[2] = sinkBuilder;
                adapters[3] = host;

                // Starts the adapters in array order: flow, audio pipeline, sink and then host.
                // The list is also stored on the pipeline as its members.
                for (Iterator iterator = (mediaPipeline.members = ArrayHelpers.listOf(adapters)).iterator();
                        iterator.hasNext();) {
                    MultiAdapter adapter = (MultiAdapter) iterator.next();
                    adapter.start();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Assigned only after every stage is built and started, so a failure earlier
                // leaves pipeline null. That lets the finally block start the host and lets a
                // later ensurePipelineReady try again.
                mediaPrismPlayer.pipeline = mediaPipeline;
                mediaPipeline.start(width);
            }
        } finally {
            if (mediaPrismPlayer.pipeline == null && host != null) {
                host.start();
            }
            mediaPrismPlayer.cleanedUp = true;
        }
    }

    /**
     * Emits the current position and playbackState name with the given code. It is called on the
     * caller's thread before the matching task is posted, so it reports the state from before the
     * request takes effect.
     */
    public static final void postStateEvent(MediaPrismPlayer mediaPrismPlayer, Integer errorCode) {
        SessionHost host = mediaPrismPlayer.host;
        if (host == null) return;

        EventSink eventSink = host.eventSink;
        if (eventSink == null || mediaPrismPlayer.released) return;

        long ts = System.nanoTime();
        long position = mediaPrismPlayer.positionNs;
        String stateName = mediaPrismPlayer.playbackState.name();

        PlaybackStateEvent playbackStateEvent = new PlaybackStateEvent();
        playbackStateEvent.start = ts;
        playbackStateEvent.code = errorCode;
        playbackStateEvent.position = position;
        playbackStateEvent.state = stateName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventSink.emit(playbackStateEvent);
    }

    /**
     * Posts an ErrorTask to eventHandler and changes no state directly.
     */
    public static final void setErrorState(MediaPrismPlayer mediaPrismPlayer, Throwable th) {
        mediaPrismPlayer.eventHandler.post(new ErrorTask(mediaPrismPlayer, th));
    }

    /**
     * Under errorLock, and only if not released, it writes ERROR into the state field (not
     * playbackState) and posts ErrorStateTask to errorHandler with the stop/error code.
     */
    public static final void setErrorStateAsync(MediaPrismPlayer mediaPrismPlayer, Throwable th) {
        synchronized (mediaPrismPlayer.errorLock) {
            if (!mediaPrismPlayer.released) {
                mediaPrismPlayer.state = PlaybackState.ERROR;

                Integer code = PlayerCodes.STOP_OR_ERROR_CODE;
                mediaPrismPlayer.errorHandler.post(
                        new ErrorStateTask(mediaPrismPlayer, mediaPrismPlayer, code, th));
            }
        }
    }

    /**
     * Returns false if released or already built. Otherwise it creates a host from playerOptions,
     * builds the pipeline and replays the last composition event, a mode change and any extra
     * metadata to the new sink, then returns true. Holding mapLock throughout means release()
     * waits until the build finishes. An exception from initPipeline propagates after the host is
     * stored.
     */
    public static final boolean ensurePipelineReady(MediaPrismPlayer mediaPrismPlayer) {
        synchronized (mediaPrismPlayer.mapLock) {
            if (mediaPrismPlayer.released || mediaPrismPlayer.pipeline != null) return false;

            Function1 sessionFactory = mediaPrismPlayer.sessionFactory;
            SessionHost session;
            if (sessionFactory != null) {
                session = (SessionHost) sessionFactory.invoke(mediaPrismPlayer.playerOptions);
            } else {
                session = null;
            }
            try {
                initPipeline(mediaPrismPlayer, session);
            } finally {
                // Stored in finally, so the host is kept even when the build fails. During
                // initPipeline, the player's own host field still holds its earlier value.
                mediaPrismPlayer.host = session;
                mediaPrismPlayer.sessionTimeNs = 0L;
            }

            if (session != null) {
                EventSink eventSink = session.eventSink;
                if (eventSink != null) {
                    final long now = System.nanoTime();
                    CompositionEvent lastCompositionEvent = mediaPrismPlayer.compositionEvent;
                    // Brings the new sink up to date with the composition that was sent earlier,
                    // if one exists.
                    if (lastCompositionEvent != null) eventSink.emit(lastCompositionEvent);
                    boolean z = mediaPrismPlayer.muted;
                    long j = mediaPrismPlayer.positionNs;
                    String name = mediaPrismPlayer.playbackState.name();
                    ModeChangeEvent modeChangeEvent = new ModeChangeEvent();
                    modeChangeEvent.start = now;
                    modeChangeEvent.muted = z;
                    modeChangeEvent.position = j;
                    modeChangeEvent.state = name;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventSink.emit(modeChangeEvent);
                    Object obj2 = mediaPrismPlayer.extraMetadata.get();
                    java.util.Map map = (java.util.Map) obj2;
                    Checks.requireNonNullMap(map);
                    // An empty metadata map is not replayed.
                    java.util.Map map2 = !map.isEmpty() ? (java.util.Map) obj2 : null;
                    if (map2 != null) {
                        HashMap copy = BinaryCodecUtils.copyToHashMap(map2);
                        MapEvent mapEvent = new MapEvent();
                        mapEvent.start = now;
                        mapEvent.map = copy;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventSink.emit(mapEvent);
                    }
                }
            }

            return true;
        }
    }

    /**
     * Returns null, and play() has an empty body in this class.
     */
    @Override public final PlaybackInfo getPlaybackState() { return null; }
    @Override public final void play() {}

    /**
     * Clears the stored seek position so getCurrentPositionNs reports positionNs, emits a state
     * event with SINK_CODE, then queues StopTask unless released.
     */
    @Override public final void stop() {
        this.lastSeekNs = -1L;
        postStateEvent(this, PlayerCodes.SINK_CODE);
        final Integer code = PlayerCodes.STOP_OR_ERROR_CODE;
        if (!this.released) eventHandler.post(new StopTask(this, this, code));
    }

    /**
     * Resets trimming and the pending source before posting PrepareTask, matching what
     * applyComposition clears.
     */
    @Override public final void prepare() {
        this.trimming = false;
        this.currentSourceId = null;
        this.pendingSource = null;
        postStateEvent(this, PlayerCodes.DEFAULT_CODE);
        final Integer code = PlayerCodes.PREPARE_CODE;
        if (!this.released) eventHandler.post(new PrepareTask(this, this, code));
    }

    /**
     * Clears the same fields as prepare, opens a span labelled for PREPARE, and hands the span and
     * target position to SeekTask, which receives the span even if it is null. lastSeekNs is not
     * changed here.
     */
    @Override public final void seekTo(long positionNs) {
        this.trimming = false;
        this.currentSourceId = null;
        this.pendingSource = null;
        postStateEvent(this, PlayerCodes.DEFAULT_CODE);
        RangeSpan hold = recordStateEvent(SeekReason.PREPARE, this);
        final Integer code = PlayerCodes.PREPARE_CODE;
        if (!this.released) eventHandler.post(new SeekTask(hold, this, this, code, positionNs));
    }

    /**
     * Merges options into extraMetadata and emits only the passed options. When there is no host
     * or sink, or the player is released, it returns before merging, so those options are not
     * stored.
     */
    @Override public final void setOptions(java.util.Map options) {
        Checks.requireNonNullValue(options);
        SessionHost host = this.host;
        if (host == null) return;
        EventSink eventSink = host.eventSink;
        if (eventSink == null || this.released) return;
        AtomicReference ref;
        java.util.Map base;
        AbstractMap merged;
        // Builds a new LinkedHashMap each attempt, so the published map is never modified in
        // place. The loop retries if another thread swapped the map in between. Example: base
        // {a=1} with options {a=2, b=3} gives {a=2, b=3}.
        do {
            ref = this.extraMetadata;
            Object current = ref.get();
            Checks.checkNotNull(current);
            base = (java.util.Map) current;
            merged = new LinkedHashMap<>(base);
            merged.putAll(options);
        } while (!AtomicUtil.compareAndSet(base, merged, ref));

        final long ts = System.nanoTime();
        HashMap copy = BinaryCodecUtils.copyToHashMap(options);
        MapEvent event = new MapEvent();
        event.start = ts;
        event.map = copy;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventSink.emit(event);
    }

    /**
     * Clears the stored seek position, opens a span with no reason (UNSPECIFIED unless trimming)
     * and posts SetPositionTask with the seek code.
     */
    @Override public final void setPosition(long positionNs) {
        this.lastSeekNs = -1L;
        RangeSpan hold = recordStateEvent(null, this);
        final Integer code = PlayerCodes.SEEK_CODE;
        if (!this.released) eventHandler.post(new SetPositionTask(hold, this, this, code, positionNs));
    }

    @Override public final void runOnReady(Function0 callback) {}
    @Override public final void setSource(String uri) {}

    /**
     * The listener is only passed to AddListenerTask on the event thread; nothing is stored here.
     */
    @Override public final void addListener(EffectChainBuilder listener) {
        Checks.requireNonNullValue(listener);
        final Integer code = PlayerCodes.UPDATE_CODE;
        if (!this.released) eventHandler.post(new AddListenerTask(listener, this, this, code));
    }

    /**
     * The next three setters only store their argument in a volatile field and post no task.
     */
    @Override public final void setRenderer(Renderer renderer) {
        Checks.requireNonNullValue(renderer);
        this.eventListener = renderer;
    }

    /**
     * positionNs is not used; only the frame is stored.
     */
    @Override public final void setFrame(VideoFrame frame, long positionNs) {
        Checks.requireNonNullValue(frame);
        this.renderSettings = frame;
    }

    @Override public final void setSurfaceCallback(SurfaceCallback callback) {
        Checks.requireNonNullValue(callback);
        this.colorSettings = callback;
    }

    /**
     * Stores the flag in muted even with no host, then emits a ModeChangeEvent carrying it, along
     * with the position and state name, when a sink is available.
     */
    @Override public final void setLooping(boolean loop) {
        this.muted = loop;
        SessionHost host = this.host;
        if (host == null) return;
        EventSink eventSink = host.eventSink;
        if (eventSink == null || this.released) return;

        final long ts = System.nanoTime();
        final long position = this.positionNs;
        final String state = this.playbackState.name();
        ModeChangeEvent event = new ModeChangeEvent();
        event.start = ts;
        event.muted = loop;
        event.position = position;
        event.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventSink.emit(event);
    }

    /**
     * All four crop edges go to CropTask unchanged, with no range checks here.
     */
    @Override public final void setCrop(float left, float top, float right, float bottom) {
        final Integer code = PlayerCodes.UPDATE_CODE;
        if (!this.released) eventHandler.post(new CropTask(this, this, code, left, top, right, bottom));
    }

    @Override public final void setFlags(java.util.Set flags) {}

    /**
     * Returns true even when released and nothing is posted, so the result does not confirm that
     * the effect was applied.
     */
    @Override public final boolean applyEffect(TrackType trackType, MediaEffect effect, String description) {
        CommonUtils.requireAllNonNull(trackType, effect, description);
        final Integer code = PlayerCodes.UPDATE_CODE;
        if (!this.released) eventHandler.post(new ApplyEffectTask(trackType, effect, this, this, code, description));
        return true;
    }

    @Override public final boolean applyEffects(List effects) {
        Checks.requireNonNullValue(effects);
        final Integer code = PlayerCodes.UPDATE_CODE;
        if (!this.released) eventHandler.post(new ApplyEffectsTask(this, this, code, effects));
        return true;
    }

    @Override public final void setVolumeLevel(int level) {
        final Integer code = PlayerCodes.VOLUME_CODE;
        if (!this.released) eventHandler.post(new VolumeTask(this, this, code, level));
    }

    /**
     * Keeps the current position and passes seek=false. setCompositionAt below passes the caller's
     * position and seek=true.
     */
    @Override public final void setComposition(MediaComposition composition) {
        Checks.checkIndex(composition, 0);
        applyComposition(composition, this.positionNs, false);
    }

    @Override public final void setCompositionAt(MediaComposition composition, long positionNs) {
        Checks.requireNonNullValue(composition);
        applyComposition(composition, positionNs, true);
    }

    @Override public final void setOutputSurface(Surface surface) {}

    /**
     * Example: lastSeekNs 2,000,000 while paused returns 2,000,000; while PLAYING, or with
     * lastSeekNs -1, positionNs is returned.
     */
    @Override public final long getCurrentPositionNs() {
        long seekNs = this.lastSeekNs;
        return seekNs != -1L && this.playbackState != PlaybackState.PLAYING
            ? seekNs : this.positionNs;
    }

    @Override public final boolean isPlaying() {
        return this.playbackState == PlaybackState.PLAYING;
    }

    /**
     * Emits a state event with PREPARE_CODE before queuing PauseTask with PAUSE_CODE.
     */
    @Override public final void pause() {
        postStateEvent(this, PlayerCodes.PREPARE_CODE);
        final Integer code = PlayerCodes.PAUSE_CODE;
        if (!this.released) eventHandler.post(new PauseTask(this, this, code));
    }

    /**
     * The check-and-set under mapLock means only the first call posts ReleaseTask. Later calls
     * return immediately, and every posting method above stops queueing once released is true.
     */
    @Override public final void release() {
        synchronized (this.mapLock) {
            if (this.released) return;
            this.released = true;
        }
        eventHandler.post(new ReleaseTask(this));
    }
}
