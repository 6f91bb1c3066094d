/*
 * Runs one of fifteen small suspend bodies, chosen by caseIndex, each acting on the target object
 * (cast to a different type per case) and the string key: saving an image, loading, deleting or
 * refreshing clip drafts, setting up a trim preview player, running or retrying a publish session,
 * collecting publish flows, reading or writing a store entry, fetching a map scene and dispatching
 * a drafts action. create copies target and key into a fresh instance for a new completion, invoke
 * starts it through CollectionUtils4.createCoroutine with Unit, and invokeSuspend does the work.
 * The label field records how far a body got before it suspended, and each resume re-enters
 * invokeSuspend with the same caseIndex. Labeled blocks route every case to one of four shared
 * exits: return a callee's result, compare a callee's result with the suspended marker, throw on a
 * failed resume value, or finish with Unit.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.factory.ClipsCreationDraftStore;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.service.MediaPublisherFactory;
import com.dalnera.music.api.StoryAudioBrowserPrefetchTracker;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Declares only label plus the three constructor values, so across a suspension each case can rely
 * only on label, target, key and the value passed back into invokeSuspend.
 */
public final class MediaTaskContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume state: 0 means the body has not started; cases set it to 1, or to 2 for the second
     * call in case 4, just before the call that may suspend, so a resume takes the after-call
     * branch. The default case also sets it to 1 even though it finishes without checking for
     * suspension.
     */
    public int label;
    // Selects which of the merged suspend bodies this instance runs.
    public final int caseIndex;
    /**
     * Receiver of the selected body; its runtime type must match the cast used by that case, for
     * example a TrimmingScreenFragment for case 1 or a PostEngineRegistry for case 5, or the cast
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * The string each body passes to its callee, used as a lookup key, draft id or post id
     * depending on the case; every case reads it, and cases 5 and 8 also format it into their
     * failure logs.
     */
    public final String key;

    /**
     * Stores all three values as given; caseIndex is not range-checked here, and any value outside
     * 0 to 13 behaves like 14 in both create and invokeSuspend.
     */
    public MediaTaskContinuation(Object target, String key, ContinuationFrame completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
        this.key = key;
    }

    /**
     * Returns a fresh instance bound to the new completion with the same target, key and caseIndex
     * and its label back at 0; the value argument is not used. An index above 13 or below 0 falls
     * to default and becomes 14, which selects the same body anyway.
     */
    @Override
    public final ContinuationFrame create(Object value, ContinuationFrame completion) {
        switch (caseIndex) {
            case 0:
                return new MediaTaskContinuation(target, key, completion, 0);
            case 1:
                return new MediaTaskContinuation(target, key, completion, 1);
            case 2:
                return new MediaTaskContinuation(target, key, completion, 2);
            case 3:
                return new MediaTaskContinuation(target, key, completion, 3);
            case 4:
                return new MediaTaskContinuation(target, key, completion, 4);
            case 5:
                return new MediaTaskContinuation(target, key, completion, 5);
            case 6:
                return new MediaTaskContinuation(target, key, completion, 6);
            case 7:
                return new MediaTaskContinuation(target, key, completion, 7);
            case 8:
                return new MediaTaskContinuation(target, key, completion, 8);
            case 9:
                return new MediaTaskContinuation(target, key, completion, 9);
            case 10:
                return new MediaTaskContinuation(target, key, completion, 10);
            case 11:
                return new MediaTaskContinuation(target, key, completion, 11);
            case 12:
                return new MediaTaskContinuation(target, key, completion, 12);
            case 13:
                return new MediaTaskContinuation(target, key, completion, 13);
            default:
                return new MediaTaskContinuation(target, key, completion, 14);
        }
    }

    /**
     * Builds the started coroutine through CollectionUtils4.createCoroutine, casts it back to this
     * class and runs its first step with Unit as the resume value, so the label 0 code sees a
     * successful result. The return is either the body's result or the suspended marker.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        MediaTaskContinuation started = (MediaTaskContinuation) CollectionUtils4.createCoroutine(completion, value, this);
        return started.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on caseIndex, then on label. Label 0 runs the body up to its suspending call; any
     * other label checks the resumed value with throwOnFailure and continues after that call. The
     * labeled blocks are the shared exits: resultBranch returns outcome, awaitCall returns the
     * marker when callResult equals it and otherwise finishes, resumed throws on a failed value
     * and then finishes, and finished returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Starts as the resume value; cases 1 and 4 overwrite it with the value a first call
        // returned directly, so the code after that call reads one variable whether or not the
        // call suspended.
        Object current = result;
        CoroutineMarkers suspended;
        Object outcome;

        resultBranch:
        {
            finished:
            {
                resumed:
                {
                    // Cases that break awaitCall store their callee's return here; it is compared
                    // with outcome, which those cases set to the suspended marker first.
                    Object callResult;
                    awaitCall:
                    {
                        // Set only by cases 5 and 8 when they catch a CancellationException; their
                        // plain break leaves the switch and reaches the rethrow after it, so a
                        // cancellation is never logged as a failure.
                        CancellationException cancellation;
                        // Set when case 5 or 8 catches any other exception; it is logged with the
                        // key and the coroutine then finishes with Unit instead of failing.
                        Exception failure;
                        Object[] formatArgs;
                        String tag;
                        String message;
                        ValueFlow flow;
                        switch (caseIndex) {
                            // Asks the target's saveFunction to handle the key and hands its
                            // result straight back; after a resume the value passed in is returned
                            // as is, once throwOnFailure has let it through.
                            case 0:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    SignedImageSaver saver = (SignedImageSaver) target;
                                    SuspendFunction2 saveFunction = saver.saveFunction;
                                    String key = this.key;
                                    this.label = 1;
                                    // outcome may be the suspended marker or the final value; both
                                    // leave through resultBranch, which returns it unchanged.
                                    outcome = saveFunction.invoke(key, this);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            // Sets up the trim preview player once. It first checks the source
                            // asset on the io dispatcher, and a failed presence test dismisses the
                            // screen. It then needs the fragment added, a valid and ready preview
                            // surface and no player yet, otherwise it ends quietly. Any exception
                            // inside the setup try blocks reaches the shared error path below,
                            // which logs it and dismisses the screen with reason
                            // player_setup_failed.
                            case 1: {
                                CoroutineMarkers suspendedState = CoroutineMarkers.COROUTINE_SUSPENDED;
                                int state = label;
                                // Stays null unless the preview view and its holder both exist;
                                // the guard further down treats a null surface as not ready.
                                Surface surface = null;
                                Exception setupError;
                                setupFailed:
                                {
                                    // Label 1 means the asset check suspended and has now resumed;
                                    // a failed resume value becomes setupError and leads to the
                                    // dismissal path instead of leaving the coroutine.
                                    if (state != 0) {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                        } catch (Exception ex) {
                                            setupError = ex;
                                            break setupFailed;
                                        }
                                    } else {
                                        // On the first run a failed resume value is thrown here,
                                        // outside the try, so it leaves the coroutine rather than
                                        // reaching the dismissal path.
                                        ResultUtils.throwOnFailure(result);
                                        try {
                                            // Checks the source asset off the calling thread.
                                            TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.io();
                                            String key = this.key;
                                            // The check is built with the key; what it produces is
                                            // read by the presence test after this block.
                                            SourceAssetCheck assetCheck = new SourceAssetCheck(key, null, 3);
                                            this.label = 1;
                                            // Label becomes 1 before the switch so that, if runOn
                                            // suspends, the resume takes the state != 0 branch
                                            // above; when runOn returns at once, current already
                                            // holds the check result and execution falls through.
                                            current = ContextSwitcher.runOn(this, dispatcher, assetCheck);
                                            if (current == suspendedState) {
                                                return suspendedState;
                                            }
                                        } catch (Exception ex) {
                                            setupError = ex;
                                            break setupFailed;
                                        }
                                    }
                                    TrimmingScreenFragment fragment;
                                    TrimsState trimsState;
                                    PlayerInterface playerInterface;
                                    LazyValue3 clipLazy;
                                    MediaComposition composition;
                                    int startMs;
                                    int endMs;
                                    try {
                                        // Whatever isPresent rejects counts as a missing source:
                                        // the dismiss reason is recorded before the screen is
                                        // dismissed, and the coroutine ends with Unit rather than
                                        // an error.
                                        if (!CollectionUtils4.isPresent(current)) {
                                            MediaHelpers.logMessage("source asset missing or empty; dismissing: ", key, "BaselTrimScreen");
                                            TrimmingScreenFragment missingFragment = (TrimmingScreenFragment) target;
                                            TrimmingScreenFragment.recordDismissReason(missingFragment, "source_asset_missing");
                                            TrimmingScreenFragment.dismissScreen(missingFragment);
                                            return Unit.INSTANCE;
                                        }
                                        fragment = (TrimmingScreenFragment) target;
                                        SurfaceView preview = fragment.previewView;
                                        if (preview != null) {
                                            SurfaceHolder holder = preview.getHolder();
                                            if (holder != null) {
                                                surface = holder.getSurface();
                                            }
                                        }
                                        // Ends quietly when any precondition fails. Requiring
                                        // playerConfig to be null makes the rest run at most once
                                        // per fragment, because playerConfig is assigned further
                                        // down; a second launch after that returns here.
                                        if (!fragment.isAdded() || preview == null || !fragment.surfaceReady || surface == null
                                                || !surface.isValid() || fragment.playerConfig != null) {
                                            return Unit.INSTANCE;
                                        }
                                        // Wraps the preview view; the same holder goes to the
                                        // builder and supplies the SurfaceHolder that gets the
                                        // callback below.
                                        ViewOutputHolder viewHolder = new ViewOutputHolder();
                                        viewHolder.view = preview;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Every session used below is read again from
                                        // userSessionLazy through ObjectHelpers.getUserSession
                                        // rather than kept in one local.
                                        LazyValue3 userSessionLazy = fragment.userSessionLazy;
                                        // When isGateEnabled returns false for this lookup, the
                                        // branch builds a transcoder, a renderer and a pipeline
                                        // configuration, records an event and then throws AppError
                                        // with a message from StringTable; the catch at the end of
                                        // this try turns that into the logging and dismissal path.
                                        if (!CollectionUtils4.isGateEnabled(CollectionUtils4.getFlagOrDefault(ObjectHelpers.getUserSession(userSessionLazy), false), 36330050320689341L)) {
                                            fragment.requireContext();
                                            boolean frameHdr = CollectionUtils4.isGateEnabled(CollectionUtils4.getFlagOrDefault(ObjectHelpers.getUserSession(userSessionLazy), false), 36317513311331317L);
                                            Context context2 = fragment.requireContext();
                                            Context renderContext = fragment.requireContext();
                                            UserSession session = ObjectHelpers.getUserSession(userSessionLazy);
                                            IgluTranscoder transcoder = new IgluTranscoder(renderContext, session, null, 1016, false, false, false);
                                            java.util.Map pipelineConfig = ModelHelpers.newHashMap();
                                            pipelineConfig.put(PipelineConfig.sourceKey, null);
                                            PipelineKey rendererKey = PipelineConfig.rendererKey;
                                            Object renderer;
                                            // frameHdr, from a second gate lookup, picks the
                                            // renderer: true builds an AudioRendererFactory, false
                                            // an ImageTranscoder with the default color cache, and
                                            // the flag is passed to whichever is built.
                                            if (frameHdr) {
                                                NullChecks.requireNonNull(context2);
                                                renderer = new AudioRendererFactory(context2, frameHdr);
                                            } else {
                                                ColorCache colorCache = ColorProvider.DEFAULT;
                                                renderer = new ImageTranscoder(context2, colorCache, frameHdr);
                                            }
                                            pipelineConfig.put(rendererKey, renderer);
                                            PipelineKey enabledKey = PipelineConfig.enabledKey;
                                            Boolean enabledFalse = false;
                                            pipelineConfig.put(enabledKey, enabledFalse);
                                            pipelineConfig.put(PipelineConfig.frameKey, null);
                                            pipelineConfig.put(PipelineConfig.outputKey, null);
                                            pipelineConfig.put(PipelineConfig.transcoderKey, transcoder);
                                            pipelineConfig.put(PipelineConfig.clockKey, null);
                                            pipelineConfig.put(PipelineConfig.sessionKey, null);
                                            pipelineConfig.put(PipelineConfig.layoutKey, null);
                                            pipelineConfig.put(PipelineConfig.loggingKey, enabledFalse);
                                            new PipelineConfig(pipelineConfig);
                                            UserSession frameSession = ObjectHelpers.getUserSession(userSessionLazy);
                                            new SessionMediaSource(frameSession);
                                            MapFactory.toMap(StringResolver2.pairOf("source_type", "basel_trim_upon_import"));
                                            EventLogger10.recordEvent(327);
                                            userSessionLazy.getValue();
                                            String errorMessage = StringTable.lookup(13);
                                            throw new AppError(errorMessage);
                                        }
                                        // With the first gate on, setup continues here with a
                                        // frame renderer, a session media source and a media
                                        // pipeline, each built from the session held in
                                        // userSessionLazy.
                                        Context context = fragment.requireContext();
                                        Context frameContext = fragment.requireContext();
                                        UserSession session = ObjectHelpers.getUserSession(userSessionLazy);
                                        NullChecks.checkIndex(session, 1);
                                        FrameRendererFactory frameRenderer = FrameRendererFactories.create(frameContext, new RenderSettings(frameContext, session), session, 0, false);
                                        UserSession rendererSession = ObjectHelpers.getUserSession(userSessionLazy);
                                        SessionMediaSource sessionSource = new SessionMediaSource(rendererSession);
                                        UserSession selectionSession = ObjectHelpers.getUserSession(userSessionLazy);
                                        NullChecks.checkIndex(selectionSession, 0);
                                        TrimFlags trimFlags = new TrimFlags(selectionSession, false);
                                        TrimFlagsExtended extendedFlags = new TrimFlagsExtended(selectionSession, false, false);
                                        // The pipeline gets the selection session, both flag
                                        // objects and a feature holder, and is set unmuted before
                                        // it is handed to the builder.
                                        MediaPipeline mediaPipeline = MediaPipelineFactory.create(new SourceConfig("", selectionSession, false), trimFlags, extendedFlags,
                                                new FeatureHolder(extendedFlags, selectionSession, false));
                                        mediaPipeline.muted = false;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        LinkedHashMap sessionExtras = MapFactory.toMap(StringResolver2.pairOf("source_type",
                                                "basel_trim_upon_import"));
                                        TrimEffectConfig trimEffects = TrimEffectConfig.DEFAULT;
                                        ImportSessionLogger importLogger = ImportSessionLoggers.create(ObjectHelpers.getUserSession(userSessionLazy), "basel_trim_upon_import", "", false);
                                        String sessionId = CollectionUtils4.generateId();
                                        Integer rendererScale = Constants2.DEFAULT;
                                        ImageLoadOptions loadOptions = new ImageLoadOptions(rendererScale, null, -1, false);
                                        LazyHandle lazyContext = LazyFactory.createDeferred(new LazyFactory2(context, 5));
                                        Boolean frameEnabled = false;
                                        DataSourceFactory2 dataSourceFactory = new DataSourceFactory2(0);
                                        EmptyList2 emptyList = EmptyList2.EMPTY;
                                        // Collects everything the player needs; it becomes
                                        // fragment.playerConfig below, which both marks setup as
                                        // done for the guard above and is the object playback is
                                        // configured on.
                                        CompositionBuilder builder = new CompositionBuilder();
                                        builder.context = context;
                                        builder.viewHolder = viewHolder;
                                        builder.frameRenderer = frameRenderer;
                                        builder.sessionMediaSource = sessionSource;
                                        builder.sessionId = sessionId;
                                        builder.loadOptions = loadOptions;
                                        builder.pipeline = mediaPipeline;
                                        builder.lazyContext = lazyContext;
                                        builder.enabled = frameEnabled;
                                        builder.extras = sessionExtras;
                                        builder.trimEffectConfig = trimEffects;
                                        builder.dataSourceFactory = dataSourceFactory;
                                        builder.emptyList = emptyList;
                                        builder.importLogger = importLogger;
                                        builder.outputOptions = mediaPipeline.config.source.buildOptions();
                                        // The holder callback is built around the builder and
                                        // attached to the preview's SurfaceHolder before the
                                        // builder is published on the fragment.
                                        SurfaceHolderCallback surfaceCallback = new SurfaceHolderCallback(builder, 1);
                                        viewHolder.view.getHolder().addCallback(surfaceCallback);
                                        SurfaceView view = viewHolder.view;
                                        NullChecks.checkIndex(view, 0);
                                        PreviewSurface previewSurface = new PreviewSurface();
                                        previewSurface.view = view;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        builder.previewSurface = previewSurface;
                                        // The index and offset fields start at -1 and scale at
                                        // 1.0f, independent of the trim state, which reaches the
                                        // player later through configurePlayback.
                                        builder.startIndex = -1;
                                        builder.endIndex = -1;
                                        builder.autoPlay = true;
                                        builder.metadata = ModelHelpers.newHashMap();
                                        builder.scale = 1.0f;
                                        builder.offset = -1.0f;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        builder.fragmentArgs = fragment.fragmentArgs;
                                        // Assigned before the composition and playback steps, so
                                        // even if they throw, a later run of this case stops at
                                        // the playerConfig guard instead of building a second
                                        // player.
                                        fragment.playerConfig = builder;
                                        // The trim state is read after publishing the builder, and
                                        // playerConfig is read back as the player interface; if it
                                        // is null the case just finishes with Unit.
                                        trimsState = TrimViewModelHolder.getStateValue(fragment.trimViewModel);
                                        playerInterface = fragment.playerConfig;
                                        if (playerInterface == null) {
                                            break finished;
                                        }
                                        clipLazy = fragment.clipLazy;
                                        // The clip's source video supplies the composition source
                                        // here and, further down, the width and height handed to
                                        // configurePlayback.
                                        GeneratedSourceVideo sourceVideo = ((RemixClip) clipLazy.getValue()).sourceVideo;
                                        AssetManager assetManager = fragment.requireContext().getAssets();
                                        NullChecks.checkResult(assetManager);
                                        AssetSource assetSource = new AssetSource(assetManager, 8);
                                        EffectConfig effectConfig = ViewMathUtils.createEffectConfig(51);
                                        FilterFactory filterFactory = new FilterFactory(effectConfig, false, true, false, false, false);
                                        MediaCompositionBuilder mediaCompositionBuilder = new MediaCompositionBuilder();
                                        mediaCompositionBuilder.setSource(sourceVideo);
                                        mediaCompositionBuilder.selectedIndex = 0;
                                        // The composition gets exactly one snapshot, built from
                                        // the source with index 0 selected, and empty background,
                                        // text and audio segment lists.
                                        ImmutableList snapshots = ImmutableList.of(SnapshotFactory.create(mediaCompositionBuilder.toSnapshot()));
                                        ImmutableList backgroundSegments = ImmutableList.of();
                                        ImmutableList textSegments = ImmutableList.of();
                                        ImmutableList audioSegments = ImmutableList.of();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        UserSession compositionSession = ObjectHelpers.getUserSession(userSessionLazy);
                                        IndexedProvider widthLookup = new IndexedProvider(26);
                                        composition = ObjectHelpers2.newMediaComposition(MediaCompositionTransforms.toMediaCompositionBuilder(null, assetSource, filterFactory,
                                                backgroundSegments, snapshots, audioSegments, textSegments, null, compositionSession, null, null,
                                                null, null, null, emptyList, emptyList, emptyList, emptyList, EmptySet2.INSTANCE, widthLookup,
                                                new IndexedProvider(27), new TagSwitchFunction(100), 1.0f, 0.5625f, true, false, false, false));
                                        // Both bounds are copied out inside the try so the window
                                        // test below can use them after it.
                                        startMs = trimsState.startMs;
                                        endMs = trimsState.endMs;
                                    } catch (Exception ex) {
                                        setupError = ex;
                                        break setupFailed;
                                    }
                                    // The difference is end minus start. For start 1000 and end
                                    // 4000, the value checked is 3000.
                                    boolean crossBoundary = InteropUtils.isAtLeast(endMs - startMs, 150);
                                    try {
                                        int width = ((RemixClip) clipLazy.getValue()).sourceVideo.width;
                                        int height = ((RemixClip) clipLazy.getValue()).sourceVideo.height;
                                        int windowStart = -1;
                                        int windowEnd = -1;
                                        if (crossBoundary) {
                                            windowEnd = endMs;
                                            windowStart = startMs;
                                        }
                                        // windowEnd is passed before windowStart, and the
                                        // durationMs from the trim state follows them; the same
                                        // end-then-start order is used for the saved fields just
                                        // below.
                                        playerInterface.configurePlayback(composition, null, width, height, windowEnd, windowStart, trimsState.durationMs, true, false);
                                        if (crossBoundary) {
                                            fragment.savedEnd = endMs;
                                            fragment.savedStart = startMs;
                                        }
                                        SurfaceView preview = fragment.previewView;
                                        if (preview != null) {
                                            int playbackMode = fragment.lastRefreshCount;
                                            ViewLifecycleHolder lifecycleOwner = (ViewLifecycleHolder) fragment.mViewLifecycleOwnerLiveData.getValue();
                                            if (lifecycleOwner != null) {
                                                // Any render job from an earlier run is cancelled
                                                // before a new DraftCoroutine is launched in the
                                                // view lifecycle's scope, so renderJob tracks one
                                                // job; with no preview or no lifecycle owner nothing
                                                // is cancelled or launched.
                                                Cancellable7 existingRenderJob = fragment.renderJob;
                                                if (existingRenderJob != null) {
                                                    existingRenderJob.cancel(null);
                                                }
                                                CoroutineScope2 scope = LifecycleUtils.forLifecycle(lifecycleOwner.getLifecycle());
                                                fragment.renderJob = ObjectHelpers.launchCoroutine(new DraftCoroutine(preview, fragment, null, playbackMode, 1), scope);
                                            }
                                        }
                                        // startPlayback is called only when the trim state's
                                        // finishOnEnd is set; otherwise the player is configured
                                        // without that call.
                                        if (trimsState.finishOnEnd) {
                                            playerInterface.startPlayback();
                                        }
                                        break finished;
                                    } catch (Exception ex) {
                                        setupError = ex;
                                    }
                                }
                                // The active check runs first, so if it throws, the error log and
                                // the dismissal are both skipped.
                                CoroutineChecks.ensureActive(this);
                                Logger9.logError("BaselTrimScreen", "player setup failed", setupError);
                                TrimmingScreenFragment fragment = (TrimmingScreenFragment) target;
                                TrimmingScreenFragment.recordDismissReason(fragment, "player_setup_failed");
                                TrimmingScreenFragment.dismissScreen(fragment);
                                break finished;
                            }
                            // Runs the draft delete task through the logger's traced runner,
                            // tagged with the repository and method names; its return is compared
                            // with the suspended marker, and the case finishes with Unit either
                            // way.
                            case 2:
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    ClipsDraftDataLayerLogger draftLogger = ClipsDraftDataLayerLogger.INSTANCE;
                                    Integer traceLevel = Constants2.DEFAULT;
                                    Object repository = target;
                                    String draftId = key;
                                    DraftRepositoryTask deleteTask = new DraftRepositoryTask(repository, draftId, null, 2);
                                    this.label = 1;
                                    callResult = draftLogger.runTraced(traceLevel, "ClipsDraftRepository", "deleteDraftsAsync", "", this, deleteTask);
                                    break awaitCall;
                                }
                                // After a resume only the result is checked for failure; the value
                                // itself is discarded and Unit is returned.
                                break resumed;
                            // Starts a trace for the key, passes its id to the data source's
                            // loadDraft, and returns whatever loadDraft returns, the draft value
                            // or the suspended marker; after a resume the value passed in is the
                            // result.
                            case 3:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    Integer traceLevel = Constants2.TRACE_LEVEL;
                                    String key = this.key;
                                    int traceId = ClipsDraftDataLayerLogger.startTrace(traceLevel, "ClipsCreationDraftStore",
                                            "loadDraftFromStorage", key);
                                    ClipsDraftDataSource dataSource = ((ClipsCreationDraftStore) target).dataSource;
                                    this.label = 1;
                                    outcome = dataSource.loadDraft(key, this, traceId);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            // Two steps: fetch the draft preview for the key through the traced
                            // runner, then, if it is not null, hand it to updatePreview as a
                            // one-item list. Label 1 resumes into the null check with current
                            // holding the fetched item; label 2 means updatePreview has already
                            // run and only its result is checked.
                            case 4: {
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    // Any label other than 0 or 1, which here means 2, goes to the
                                    // resumed exit.
                                    if (state != 1) {
                                        break resumed;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    ClipsDraftPreviewItemRepository repository = ((DraftPreviewHolder) target).repository;
                                    String previewId = key;
                                    this.label = 1;
                                    current = ClipsDraftDataLayerLogger.INSTANCE.runTraced(Constants2.DEFAULT,
                                            "ClipsDraftPreviewItemRepository", "getDraft", previewId, this,
                                            new DraftRepositoryTask(repository, previewId, null, 4));
                                    if (current == outcome) {
                                        return outcome;
                                    }
                                }
                                // A null fetch result skips the update and finishes with Unit.
                                if (current != null) {
                                    ClipsDraftPreviewItemRepository repository = ((DraftPreviewHolder) target).repository;
                                    // Collections.singletonList gives an immutable one-item list,
                                    // so updatePreview receives only this item.
                                    List previewItems = Collections.singletonList(current);
                                    this.label = 2;
                                    callResult = repository.updatePreview(previewItems, this);
                                    break awaitCall;
                                }
                                break finished;
                            }
                            // Looks up the post engine for the key and runs it. A missing engine
                            // raises IllegalStateException, which is caught with every other
                            // non-cancellation exception, logged with the key and turned into a
                            // normal Unit finish; a CancellationException is rethrown.
                            case 5:
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    try {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                            break finished;
                                        } catch (CancellationException ex) {
                                            cancellation = ex;
                                            // This break leaves the whole switch, not only the
                                            // try, and lands on the throw of cancellation after
                                            // it.
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        failure = ex;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    try {
                                        try {
                                            PostEngineRegistry registry = (PostEngineRegistry) target;
                                            SecureRandom random = PostEngineRegistry.RANDOM;
                                            PublisherState mediaFinder = registry.mediaFinder;
                                            String key = this.key;
                                            // Label is set before findEngine, which takes no
                                            // continuation, so that a resume after engine.run
                                            // suspends takes the label != 0 branch.
                                            this.label = 1;
                                            PostEngine engine = PublisherState.findEngine(mediaFinder, key);
                                            if (engine == null) {
                                                throw LayoutInflaterUtils.newIllegalState("unknown session ", key);
                                            }
                                            callResult = engine.run(this);
                                            break awaitCall;
                                        } catch (CancellationException ex) {
                                            cancellation = ex;
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        failure = ex;
                                    }
                                }
                                // Reached only from the two catch (Exception) blocks above;
                                // success and suspension leave through finished or awaitCall
                                // before this point.
                                formatArgs = new Object[]{key};
                                tag = "GraphMediaPublisher";
                                message = "Run failed for post %s";
                                Logger9.logFailure(tag, failure, message, formatArgs);
                                break finished;
                            // Builds the page flow for the key from pageFlowFactory and collects
                            // it into a TaggedFlowCollector made from the key and the params; the
                            // case finishes with Unit once collect returns or after its resume.
                            case 6:
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    PublishParams publishParams = (PublishParams) target;
                                    Function1 pageFlowFactory = publishParams.pageFlowFactory;
                                    String key = this.key;
                                    ValueFlow pageFlow = (ValueFlow) pageFlowFactory.invoke(key);
                                    TaggedFlowCollector collector = new TaggedFlowCollector(key, publishParams, 8);
                                    this.label = 1;
                                    callResult = pageFlow.collect(collector, this);
                                    break awaitCall;
                                }
                                break resumed;
                            // Combines the session flow from stateFlowFactory with the registry's
                            // state flow for the key, wraps the result in a chain of flow
                            // operators and collects it into a ContinuationCollector bound to the
                            // params. When the registry has no state flow for the key, nothing is
                            // collected and the case finishes at once.
                            case 7:
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    PublishParams publishParams = (PublishParams) target;
                                    PostEngineRegistry registry = publishParams.registry;
                                    String key = this.key;
                                    NullChecks.requireNonNull(key);
                                    StateFlow2 stateFlow = registry.mediaFinder.stateFlowFor(key);
                                    if (stateFlow != null) {
                                        ValueFlow sessionFlow = (ValueFlow) publishParams.stateFlowFactory.invoke(key);
                                        // The chain is built inside out: the combined flow goes
                                        // into FareSelectionCollector, then
                                        // DistinctFlow.transform, then DelayedFlowHolder, and only
                                        // the outermost one is collected.
                                        CombinedFlow combinedFlow = FlowBuilder3.combine(new FlowSeed(3, null), sessionFlow, stateFlow);
                                        SuspendTaskContinuation3 afterCleanup = new SuspendTaskContinuation3(17, null);
                                        FareSelectionCollector cleanupFlow = new FareSelectionCollector(afterCleanup, combinedFlow, 11);
                                        ValueFlow distinctFlow = DistinctFlow.transform(new ResultFormatter(61), DistinctFlow.DEFAULT, cleanupFlow);
                                        DelayedFlowHolder oncePerSession = new DelayedFlowHolder(distinctFlow, 8);
                                        ContinuationCollector updateCollector = new ContinuationCollector(publishParams, 26);
                                        this.label = 1;
                                        callResult = oncePerSession.collect(updateCollector, this);
                                        break awaitCall;
                                    }
                                    break finished;
                                }
                                break resumed;
                            // Prepares the factory, then, under the registry lock, looks up the
                            // post's current session and asks for its retryable inputs at a time
                            // read from the registry clock. Only when all three lookups are
                            // non-null is retryWith called; the engine run and the background work
                            // request are started after the lock is released.
                            case 8: {
                                CoroutineMarkers suspendedState = CoroutineMarkers.COROUTINE_SUSPENDED;
                                retryFailed:
                                {
                                    if (label != 0) {
                                        try {
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (CancellationException ex) {
                                                cancellation = ex;
                                                // As in case 5, a plain break leaves the switch and
                                                // the cancellation is rethrown.
                                                break;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break retryFailed;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        try {
                                            try {
                                                MediaPublisherFactory factory = (MediaPublisherFactory) target;
                                                this.label = 1;
                                                // If prepare finishes without suspending, execution
                                                // continues straight to the retry below with label
                                                // already 1.
                                                if (factory.prepare(this) == suspendedState) {
                                                    return suspendedState;
                                                }
                                            } catch (CancellationException ex) {
                                                cancellation = ex;
                                                break;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break retryFailed;
                                        }
                                    }
                                    try {
                                        try {
                                            // The registry is taken from the factory's
                                            // registryLazy only after prepare has completed.
                                            PostEngineRegistry registry = (PostEngineRegistry) ((MediaPublisherFactory) target).registryLazy.getValue();
                                            String key = this.key;
                                            NullChecks.checkIndex(key, 0);
                                            Object lock = registry.lock;
                                            PublishSession retriedSession;
                                            retryStarted:
                                            {
                                                // Lookup and retryWith run in one synchronized
                                                // block, so other code that also locks registry.lock
                                                // cannot change the session between the read and the
                                                // retry.
                                                synchronized (lock) {
                                                    PublisherState mediaFinder = registry.mediaFinder;
                                                    StateFlow2 stateFlow = mediaFinder.stateFlowFor(key);
                                                    PublishSession publishSession;
                                                    List retryableInputs;
                                                    // The checks short-circuit: getValue runs only for
                                                    // an existing flow and getRetryableInputs only for a
                                                    // non-null session; a null at any step logs the
                                                    // ignored-retry message and finishes.
                                                    if (stateFlow != null
                                                            && (publishSession = (PublishSession) stateFlow.getValue()) != null
                                                            && (retryableInputs = PublishStatusResolver.getRetryableInputs(publishSession, ModelHelpers.invokeForLong(registry.clock))) != null) {
                                                        try {
                                                            retriedSession = mediaFinder.retryWith(key, retryableInputs, new GraphApiMediaPublisher(registry, 170));
                                                            break retryStarted;
                                                        } catch (IllegalStateException ex) {
                                                            Logger9.logFailure("GraphMediaPublisher", ex,
                                                                    "Could not retry post %s", key);
                                                        }
                                                    } else {
                                                        Logger9.logInfo("GraphMediaPublisher",
                                                                "Ignored retry for post %s: unknown, not failed, or failed for good",
                                                                key);
                                                    }
                                                    break finished;
                                                }
                                            }
                                            // A null from retryWith means nothing is launched or
                                            // enqueued; only an info message is logged.
                                            if (retriedSession == null) {
                                                Logger9.logInfo("GraphMediaPublisher",
                                                        "Ignored retry for post %s: it changed since", key);
                                                break finished;
                                            }
                                            TaskScope publishScope = registry.scope;
                                            // Launches a case 5 instance of this class with the
                                            // registry as target and no completion, in the
                                            // registry's scope; it is not awaited here.
                                            CollectionUtils4.launchIn(new MediaTaskContinuation(registry, key, null, 5), publishScope);
                                            PublishWorkScheduler workScheduler = registry.workScheduler;
                                            WorkQueue workQueue = (WorkQueue) workScheduler.queueLazy.getValue();
                                            // The work name is built by StringHelpers.concat from
                                            // a fixed prefix, the scheduler's ownerId, a dash and
                                            // the key, in that order, and is passed to enqueue
                                            // with the built work and priority.
                                            String workName = StringHelpers.concat("mediapublisher-", workScheduler.ownerId, "-", key);
                                            Integer schedulePriority = Constants2.SCHEDULE_PRIORITY;
                                            workQueue.enqueue(PublishWorkScheduler.buildWork(workScheduler, key, new WorkRequestSetup(169)), schedulePriority, workName);
                                            break finished;
                                        } catch (CancellationException ex) {
                                            cancellation = ex;
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        failure = ex;
                                    }
                                }
                                // Reached only from the catch (Exception) paths of case 8; every
                                // other outcome leaves through finished or the cancellation
                                // rethrow.
                                formatArgs = new Object[]{key};
                                tag = "MediaPublisherFactory";
                                message = "Retry failed for post %s";
                                Logger9.logFailure(tag, failure, message, formatArgs);
                                break finished;
                            }
                            // Awaits through awaitWith on the tracker's prefetch state flow with a
                            // PhotoFetchJob for the key and returns the awaited value; a resumed
                            // value is returned once the failure check passes.
                            case 9:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    PrefetchStateFlow stateFlow = ((StoryAudioBrowserPrefetchTracker) target).stateFlow;
                                    String key = this.key;
                                    PhotoFetchJob job = new PhotoFetchJob(key, null);
                                    this.label = 1;
                                    outcome = CoroutineUtils.awaitWith(this, job, stateFlow);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            case 10:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    // Opens the store's flow for the key with false as the second
                                    // argument, awaits it and returns its value directly.
                                    flow = ((StoreContainer) target).store.observeFlow(key, false);
                                    this.label = 1;
                                    outcome = CoroutineUtils.awaitFlow(this, flow);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            // Writes through the store's preference editor instead of reading a
                            // flow.
                            case 11:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    // The flag for the key is set to true on the editor before its
                                    // content ref is taken, and the result of invokeWith on that
                                    // ref is returned.
                                    PreferenceEditor2 editor = ((StoreContainer) target).store.openPreferences();
                                    editor.setFlag(key, true);
                                    ContentRef3 contentRef = editor.toContentRef();
                                    this.label = 1;
                                    outcome = ObjectHelpers.invokeWith(contentRef, this);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            // Like case 10, but opens the flow through observeFlowWith with a
                            // second string argument.
                            case 12:
                                suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    flow = ((StoreContainer) target).store.observeFlowWith(key, "");
                                    this.label = 1;
                                    outcome = CoroutineUtils.awaitFlow(this, flow);
                                    break resultBranch;
                                }
                                ResultUtils.throwOnFailure(result);
                                return result;
                            // Fetches the scene for the key through the cache's static fetchScene;
                            // the fetched value is not kept and the case ends with Unit.
                            case 13:
                                outcome = CoroutineMarkers.COROUTINE_SUSPENDED;
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    HatchMapAgenticSceneFlowCache sceneCache = (HatchMapAgenticSceneFlowCache) target;
                                    String key = this.key;
                                    this.label = 1;
                                    callResult = HatchMapAgenticSceneFlowCache.fetchScene(sceneCache, key, this);
                                    break awaitCall;
                                }
                                break resumed;
                            // Dispatches a DraftSetAction for the key and finishes in the same
                            // step; dispatch is not awaited, so a resume of this case only checks
                            // the passed value.
                            default:
                                if (label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    StoryDraftsStore draftsStore = (StoryDraftsStore) target;
                                    List keyList = Collections.singletonList(key);
                                    this.label = 1;
                                    // The key is wrapped in a one-element list and converted with
                                    // toSetOf before it goes into the action.
                                    java.util.Set keySet = ListUtils4.toSetOf(keyList);
                                    ActionDispatcher31.dispatch(new DraftSetAction(draftsStore, keySet));
                                    break finished;
                                }
                                break resumed;
                        }
                        // Only cases 5 and 8 reach here, through the plain breaks after catching
                        // CancellationException; every other case leaves the switch through a
                        // labeled break or a return.
                        throw cancellation;
                    }
                    // Cases using awaitCall set outcome to the suspended marker first, so equality
                    // here means the callee suspended and the marker must be returned so the
                    // coroutine can be resumed later.
                    if (callResult == outcome) {
                        return outcome;
                    }
                    break finished;
                }
                // Reached from resumed steps with nothing left to do: a failure carried by the
                // resume value is thrown here, otherwise the body ends with Unit.
                ResultUtils.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
        // Both branches return outcome; the comparison only separates the suspended marker from a
        // direct result.
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }
}
