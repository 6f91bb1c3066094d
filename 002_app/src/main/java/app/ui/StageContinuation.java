/*
 * Runs one of several coroutine bodies, picked by the final stage field set at construction,
 * inside a single suspendable state-machine class. Each constructor copies its inputs into the
 * shared slots source, payload, extra, target and count. create() rebuilds an instance with the
 * same stage and captured values for a new completion, and invoke() obtains such an instance and
 * starts invokeSuspend with Unit. Within most stages, resumeLabel records which suspension point
 * was reached, so a resumed call skips work already done, and the slots also hold locals across
 * suspensions. The bodies import an audio file and apply it as an overlay, set up a video encoder
 * and muxer, sync a store, load audio tracks beside a background job, collect scroll events, send
 * a chat widget selection, and emit status snapshots in a loop.
 */
package app.ui;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.net.Uri;
import android.view.Surface;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.bugreporter.util.FileMapProviderProcessor;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.util.ClipsAudioOverlayUtil;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.sup.listen.ReelsAudioPager;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import instagram.core.camera.CaptureState;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * The base class is given arity 2 through super(2, ...), matching the two-argument invoke below;
 * the same generic slots carry different types depending on stage, so every cast in create and
 * invokeSuspend relies on the constructor layout for that stage.
 */
public final class StageContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Cases 0 to 10 have their own branches in create and invokeSuspend; stage 11, and any other
     * value passed through the shared constructor, falls to the default branch.
     */
    public final int stage;
    /**
     * In suspending stages, 0 means first entry, and it is set before each suspending call so the
     * resumed call jumps to the matching point. Stage 6 instead stores the encoder width here,
     * which works because stage 6 never suspends and never reads it as a label.
     */
    public int resumeLabel;
    /**
     * Holds an integer argument for the stage (duration, height, track limit), and in stages 10
     * and 11 also a saved 0/1 flag that must survive a suspension.
     */
    public int count;
    public Object payload;
    public final Object source;
    public Object extra;
    public Object target;

    // Stage 10: sends a widget action and records the selection.
    public StageContinuation(ChatRequest chatRequest, JSONState state, ChatActionRouter router, WidgetAction widgetAction, CoroutineContinuation completion) {
        super(2, completion);
        stage = 10;
        // Layout read back by create case 10 and by invokeSuspend: payload is the router, extra
        // the request, source the widget action and target the JSON state.
        payload = router;
        extra = chatRequest;
        source = widgetAction;
        target = state;
    }

    // Stage 6: sets up the video encoder, its input surface and the muxer.
    public StageContinuation(File tempFile, CoroutineContinuation completion, ValueHolder30 encoderHolder, ValueHolder30 surfaceHolder, ValueHolder30 muxerHolder, int width, int height) {
        super(2, completion);
        stage = 6;
        // Width goes into resumeLabel and height into count; create case 6 passes resumeLabel and
        // count back in that order, and invokeSuspend hands them to the encoder factory as its
        // first two arguments.
        resumeLabel = width;
        count = height;
        payload = tempFile;
        source = encoderHolder;
        extra = surfaceHolder;
        target = muxerHolder;
    }

    // Stage 8: loads audio tracks from the pager.
    public StageContinuation(ReelsAudioPager listener, AudioTrackSource source, CoroutineContinuation completion, int maxTracks) {
        super(2, completion);
        stage = 8;
        // extra is left unset here; create fills it with the value it receives, which stage 8
        // later casts to its coroutine scope holder.
        payload = listener;
        this.source = source;
        count = maxTracks;
    }

    // Shared constructor for stages 0 to 5, 7 and 9.
    public StageContinuation(Object state, Object pending, Object capture, Object auth, CoroutineContinuation continuation, int duration, int mode) {
        super(2, continuation);
        // Parameter order differs from field order (capture goes to target, auth to extra); create
        // passes source, payload, target, extra in this parameter order, so a rebuilt instance
        // keeps each value in the same slot.
        this.stage = mode;
        this.source = state;
        this.payload = pending;
        this.extra = auth;
        this.count = duration;
        this.target = capture;
    }

    // Stage 11: emits status snapshots while a registered listener is active.
    public StageContinuation(Context context, CoroutineContinuation completion) {
        super(2, completion);
        stage = 11;
        // extra is filled by create with the value it receives, which the default branch uses as
        // its emitter.
        source = context;
    }

    public static Object dispatchStage(Object handler, Object facade, StageContinuation continuation) {
        Object coroutineScope = continuation.source;
        int audioSettingsVersion = continuation.count;
        Object eventType = continuation.extra;
        Object item = continuation.payload;
        // Setting the label before delegating means that, if the dispatcher suspends, the resumed
        // call in stages 1 to 5 takes the early branch that checks and returns the result instead
        // of dispatching a second time.
        continuation.resumeLabel = 1;
        // The new coroutine receives extra, source, the handler, the facade, payload, null, count
        // and 2, in that order; stages 1 to 5 differ only in which handler singleton they pass.
        return StageDispatcher.dispatch(continuation, new ReelsLoadCoroutine(eventType, coroutineScope, handler, facade, item, null, audioSettingsVersion, 2));
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        StageContinuation cont;
        switch (stage) {
            case 0:
                return new StageContinuation(source, payload, target, extra, completion, count, 0);
            case 1:
                return new StageContinuation(source, payload, target, extra, completion, count, 1);
            case 2:
                return new StageContinuation(source, payload, target, extra, completion, count, 2);
            case 3:
                return new StageContinuation(source, payload, target, extra, completion, count, 3);
            case 4:
                return new StageContinuation(source, payload, target, extra, completion, count, 4);
            case 5:
                return new StageContinuation(source, payload, target, extra, completion, count, 5);
            case 6:
                return new StageContinuation((File) payload, completion, (ValueHolder30) source, (ValueHolder30) extra,
                        (ValueHolder30) target, resumeLabel, count);
            case 7:
                return new StageContinuation(source, payload, target, extra, completion, count, 7);
            case 8:
                cont = new StageContinuation((ReelsAudioPager) payload, (AudioTrackSource) source, completion, count);
                cont.extra = value;
                return cont;
            case 9:
                return new StageContinuation(source, payload, target, extra, completion, count, 9);
            case 10:
                return new StageContinuation((ChatRequest) extra, (JSONState) target, (ChatActionRouter) payload,
                        (WidgetAction) source, completion);
            default:
                cont = new StageContinuation((Context) source, completion);
                cont.extra = value;
                return cont;
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The object returned by createFrom is cast to this class and started with Unit as its
        // initial result.
        return ((StageContinuation) CollectionUtils4.createFrom(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Anything thrown inside, including checked exceptions from getCanonicalPath or the
        // MediaMuxer constructor, is rethrown unchanged through sneakyThrow, so invokeSuspend
        // needs no throws clause.
        try {
            switch (stage) {
                case 0: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    // A nonzero label means the overlay apply call suspended earlier; its result
                    // is checked and returned as the stage result without repeating the copy.
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) source;
                    Uri uri = (Uri) payload;
                    // The boolean is turned into 0 or 1 and is used only in the duration pair
                    // built for the audio surface.
                    int resolvedFlag = StringResolver2.resolveFlag(1, context, uri) ? 1 : 0;
                    File tempFile = null;
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        long timestampMillis = System.currentTimeMillis();
                        String baseName = AudioFileHelper.getDisplayName(context, uri);
                        if (baseName != null) {
                            // File.getName keeps only the last path segment, so a display name
                            // such as "a/b/song.mp3" becomes "song.mp3" and the copy lands
                            // directly in the app files directory.
                            baseName = new File(baseName).getName();
                        }
                        // When the resolver gives no display name, "temp_audio" is used; the
                        // current time is combined with the base name using "_" so repeated
                        // imports of the same file get distinct names.
                        String name = StringUtils.formatName("_", timestampMillis, baseName == null ? "temp_audio" : baseName);
                        inputStream = context.getContentResolver().openInputStream(uri);
                        File createdFile = ObjectHelpers.newFile(context.getFilesDir(), name);
                        outputStream = ObjectHelpers.newFileOutputStream(createdFile);
                        // If the resolver returns a null stream, no bytes are copied, yet
                        // createdFile is still assigned to tempFile below.
                        if (inputStream != null) {
                            try {
                                // The inner catch hands the output stream and the copy failure to
                                // CloseSuppressor before rethrowing, and the outer catch does the
                                // same with the input stream, so the original failure propagates
                                // to the catch below.
                                try {
                                    StreamUtils2.copyTo(inputStream, outputStream);
                                } catch (Throwable copyFailure) {
                                    CloseSuppressor.addSuppressed(outputStream, copyFailure);
                                    throw copyFailure;
                                }
                                outputStream.close();
                            } catch (Throwable writeFailure) {
                                CloseSuppressor.addSuppressed(inputStream, writeFailure);
                                throw writeFailure;
                            }
                            inputStream.close();
                        }
                        // Assigned only after the copy finished without throwing; any exception
                        // leaves tempFile null.
                        tempFile = createdFile;
                    } catch (Exception e) {
                        // Failures are logged and not rethrown; the null tempFile then makes the
                        // stage return null.
                        Logger9.logError("ImportAudioFileUtil", "Failed creating temp file", e);
                    } finally {
                        // Runs on every path, including failures before either stream was
                        // assigned, which is why each close is guarded by a null check.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (Exception e) {
                            Logger9.logError("ImportAudioFileUtil", "Failed closing input and output streams", e);
                        }
                    }
                    // The coroutine completes with null and no overlay is applied when the temp
                    // file could not be created.
                    if (tempFile == null) {
                        return null;
                    }
                    String canonicalPath = tempFile.getCanonicalPath();
                    String displayName = AudioFileHelper.getDisplayName(context, uri);
                    String formatted = displayName != null ? StringUtils2.replaceLast(displayName, ".", displayName) : displayName;
                    UserSession userSession = (UserSession) extra;
                    Checks.requireNonNull(canonicalPath);
                    // Duration is read from the copied file on disk rather than from the content
                    // URI.
                    int duration = AudioFileHelper.getDuration(canonicalPath);
                    ErrorCallback2 loadCallback = new ErrorCallback2(
                            userSession, canonicalPath, formatted, 4);
                    MusicAssetModel musicAsset = MusicAssetFactory
                            .create(context, userSession, AudioAttribution2.IMPORTED_AUDIO, duration)
                            .load(loadCallback);
                    ProvenanceMetadata provenance = ProvenanceExtractor.INSTANCE
                            .extractExternal(userSession, canonicalPath);
                    ClipsAudioOverlayUtil overlayUtil = ClipsAudioOverlayUtil.INSTANCE;
                    Pair2 audioDuration = null;
                    // The pair of the 0/1 flag and the file duration is built only when target is
                    // the audio surface type; for other targets null is passed to apply.
                    if (target == SurfaceType3.AUDIO) {
                        audioDuration = CollectionUtils4.pairOf(ObjectHelpers.boxInt(resolvedFlag), ObjectHelpers.boxInt(AudioFileHelper.getDuration(canonicalPath)));
                    }
                    CaptureState captureState = CaptureState.POST_CAPTURE;
                    InstagramAudioApplySource source = InstagramAudioApplySource.IMPORT_AUDIO;
                    // Set before the suspending call so that a resume enters the early-return
                    // branch at the top of this case.
                    resumeLabel = 1;
                    Object applyResult = overlayUtil.apply(userSession, source, musicAsset, null, null, provenance, captureState, audioDuration, this, count);
                    if (applyResult == cs) {
                        return cs;
                    }
                    return applyResult;
                }
                // Stages 1 to 5 share this shape and differ only in the handler singleton given to
                // dispatchStage; target is passed as the facade.
                case 1: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Object value = target;
                    Object dispatched = dispatchStage(StageSourceA.INSTANCE, value, this);
                    if (dispatched == cs) {
                        return cs;
                    }
                    return dispatched;
                }
                case 2: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Object value = target;
                    Object dispatched = dispatchStage(StageSourceB.INSTANCE, value, this);
                    if (dispatched == cs) {
                        return cs;
                    }
                    return dispatched;
                }
                case 3: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Object value = target;
                    Object dispatched = dispatchStage(StageSourceC.INSTANCE, value, this);
                    if (dispatched == cs) {
                        return cs;
                    }
                    return dispatched;
                }
                case 4: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Object value = target;
                    Object dispatched = dispatchStage(FileMapProviderProcessor.INSTANCE, value, this);
                    if (dispatched == cs) {
                        return cs;
                    }
                    return dispatched;
                }
                case 5: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    Object value = target;
                    Object dispatched = dispatchStage(StageSourceD.INSTANCE, value, this);
                    if (dispatched == cs) {
                        return cs;
                    }
                    return dispatched;
                }
                case 6: {
                    // This stage has no suspension point, so it runs to completion on its first
                    // call and ignores resumeLabel as a label.
                    ResultUtils.throwOnFailure(result);
                    MediaCodec encoder = CodecFactory
                        .createVideoEncoder(resumeLabel, count, 30, 6000000);
                    ((ValueHolder30) source).value = encoder;
                    // MediaCodec only allows createInputSurface after configure and before start,
                    // so this call must stay ahead of the start call below.
                    Surface inputSurface = encoder.createInputSurface();
                    ((ValueHolder30) extra).value = inputSurface;
                    Checks.requireSurface(inputSurface);
                    MediaCodecTracker.start(encoder);
                    String path = ((File) payload).getPath();
                    // Output format 0 is MediaMuxer's MPEG-4 format; the muxer writes to the temp
                    // file passed in at construction.
                    MediaMuxer muxer = new MediaMuxer(path, 0);
                    ((ValueHolder30) target).value = muxer;
                    // Encoder, surface and muxer are returned together in addition to being stored
                    // in the holders.
                    return new PendingItem2(encoder, inputSurface, muxer);
                }
                case 7: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    // On resume the store load already ran, so only the result check is needed
                    // before the sync step below.
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        IGDMDSyncFullManager executor = (IGDMDSyncFullManager) payload;
                        // The label is set before the checks, so if sync is disabled or the store
                        // is null, execution simply falls through to the sync step without
                        // suspending.
                        resumeLabel = 1;
                        boolean enabled = CollectionUtils4.isEnabled(executor
                                .syncEnabled);
                        if (enabled) {
                            MDCoreAuthoritativeStore reelsStore = executor.store;
                            if (reelsStore != null) {
                                // The store load suspends only when it returns the suspension
                                // marker; otherwise execution continues straight to the sync step.
                                if (reelsStore.loadFresh(this, 236,
                                        CollectionUtils4.getLongConfig(
                                                MobileConfigProvider
                                                        .resolveGate(executor.gateKey),
                                                36610030654201348L)) == cs) {
                                    return cs;
                                }
                            }
                        }
                    }
                    // extra is used only as a condition: when it is non-null, the store in target
                    // is synced into the syncer in source using count.
                    if (extra != null) {
                        MDCoreStoreSyncer runtime =
                            (MDCoreStoreSyncer) source;
                        MDCoreAuthoritativeStore store =
                            (MDCoreAuthoritativeStore) target;
                        int value = count;
                        runtime.syncFromStore(store, value);
                    }
                    break;
                }
                case 8: {
                    CoroutineScopeHolder coroutineScope2 = (CoroutineScopeHolder) extra;
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    // Label 0 launches the background job and loads tracks, label 1 resumes after
                    // the load, and label 2 resumes after handing the job to invokeWith.
                    int label = resumeLabel;
                    ErrorReporter errorReporter;
                    if (label != 0) {
                        if (label != 1) {
                            ResultUtils.throwOnFailure(result);
                            return result;
                        }
                        // On resume from the load, the job saved in target is recovered, because
                        // the local from the first pass is gone.
                        errorReporter = (ReportingJob) target;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ReelsAudioPager audioPagerRef = (ReelsAudioPager) payload;
                        int connectTimeoutMillis = count;
                        // The task is launched in the scope from extra before the load starts, so
                        // it runs concurrently with loadTracks and is cancelled if a usable page
                        // arrives.
                        SuspendTask audioTimeoutPoster = new SuspendTask(
                            audioPagerRef, null, connectTimeoutMillis, 5);
                        errorReporter = CoroutineLauncher.launchIn(
                                DispatcherHolder.DISPATCHER, audioTimeoutPoster, coroutineScope2);
                        AudioTrackSource audioTrackSource = (AudioTrackSource) source;
                        // extra is cleared and the job kept in target so that the resumed call can
                        // still reach it.
                        extra = null;
                        target = errorReporter;
                        resumeLabel = 1;
                        result = ReelsAudioPager.loadTracks(audioPagerRef, audioTrackSource, this, connectTimeoutMillis);
                        if (result == cs) {
                            return cs;
                        }
                    }
                    // A result of any other type, or a search whose filtered list is empty, falls
                    // through to the path that hands the job to invokeWith.
                    if (result instanceof AudioSearchResult) {
                        AudioSearchResult result8 = (AudioSearchResult) result;
                        if (result8 != null) {
                            List tracks2 = result8.tracks;
                            AudioTrackSource filterPair = (AudioTrackSource) source;
                            List filteredTracks = AudioResultMapper.filterTracks(filterPair, tracks2);
                            // A non-empty filtered list cancels the background job and returns the
                            // built result with the page token and the count value.
                            if (!filteredTracks.isEmpty()) {
                                errorReporter.cancel(null);
                                int connectTimeoutMillis = count;
                                return AudioResultMapper.buildResult(
                                    filterPair, result8.pageToken, filteredTracks, connectTimeoutMillis);
                            }
                        }
                    }
                    // Slots are cleared and the label set to 2 so that a resume returns the value
                    // from invokeWith directly through the early branch above.
                    extra = null;
                    target = null;
                    resumeLabel = 2;
                    Object joined = ObjectHelpers.invokeWith(errorReporter, this);
                    if (joined == cs) {
                        return cs;
                    }
                    return joined;
                }
                case 9: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    // On resume the collection has already finished, so the stage just completes
                    // with Unit.
                    if (resumeLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                        break;
                    }
                    // The initial result is wrapped in a holder and passed to the collector
                    // together with the list state and the captured source, payload, target and
                    // count.
                    ValueHolder30 launch = StringResolver2.holderOf(result);
                    LazyListState listState = (LazyListState) extra;
                    ObservableFlow scrollFlow = listState.A09.BiC();
                    int cleanupErrorState = count;
                    Object lock = source;
                    Object completionRef = payload;
                    Object listener = target;
                    ScrollAnalyticsCollector collector = new ScrollAnalyticsCollector(
                        launch, listState, completionRef, listener, lock, cleanupErrorState, 1);
                    resumeLabel = 1;
                    // collect suspends until the flow completes; the stage then completes with
                    // Unit.
                    if (scrollFlow.collect(collector, this) == cs) {
                        return cs;
                    }
                    break;
                }
                case 10: {
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    // Label 0 is the first entry, 1 resumes after waiting for the send state, and
                    // 2 resumes after the update launch; count carries the sent flag across these
                    // points.
                    int label = resumeLabel;
                    boolean sent = false;
                    Throwable failure = null;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        sent = count != 0;
                    }
                    try {
                        // On resume this stays true only for label 1, so a resume at label 2 skips
                        // the update branch and goes straight to the cleanup checks.
                        boolean awaitingSend = true;
                        if (label == 0) {
                            HatchChatClient chatClient = ((ChatActionRouter) payload).chatClient;
                            ChatRequest chatRequest = (ChatRequest) extra;
                            // The request is bound to the chat client before its state flow is
                            // read and transformed for waiting.
                            chatClient.bind(chatRequest);
                            StateFlow2 stateFlow = chatClient.stateFlow;
                            FlowTransform transform = new FlowTransform(7, stateFlow, chatRequest);
                            HatchActionContinuation action = new HatchActionContinuation(21, null);
                            FareSelectionCollector dispatch = new FareSelectionCollector(action, transform, 10);
                            FlowOperator2 operator = new FlowOperator2(37, null);
                            // count is reset to 0 before suspending so that a resume at label 1
                            // starts with sent false.
                            count = 0;
                            resumeLabel = 1;
                            result = CoroutineUtils.awaitResult(this, operator, dispatch);
                            if (result == cs) {
                                return cs;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            awaitingSend = label == 1;
                        }
                        // Only the SENT result triggers the update; any other result leaves sent
                        // false, so the pending selection is dropped below.
                        if (awaitingSend && result == SendState2.SENT) {
                            sent = true;
                            ChatActionRouter router = (ChatActionRouter) payload;
                            WidgetAction widgetAction = (WidgetAction) source;
                            JSONState state = (JSONState) target;
                            // count is set to 1 before the launch so that, if it suspends and
                            // resumes at label 2, sent reads true and the selection is kept.
                            count = 1;
                            resumeLabel = 2;
                            JsonBuilder builder = new JsonBuilder();
                            // The update marks the widget locked and stores the selected value
                            // under both the key from the resource lookup and "selectedValue".
                            JsonBuilders.putBoolean(true, "locked", builder);
                            String lookupKey = ResourceStrings.lookupString(171);
                            String selected = widgetAction.selectedValue;
                            JsonBuilders.putString(lookupKey, selected, builder);
                            JsonBuilders.putString("selectedValue", selected, builder);
                            JsonObject update = builder.build();
                            HatchChatClient chatClient = router.chatClient;
                            String conversationId = widgetAction.conversationId;
                            String fieldKey = widgetAction.fieldKey;
                            SwitchFunction5 transformer = new SwitchFunction5(20);
                            HatchConversationRepository repository = chatClient.conversationRepository;
                            // The update runs on the repository's dispatcher, and this coroutine
                            // waits on it through the returned value.
                            Object launched = CoroutineLauncher.launch(this, repository.dispatcher,
                                    new ChatUpdateRequest(state, repository, fieldKey, conversationId, null, transformer, update));
                            if (launched == cs) {
                                return cs;
                            }
                            break;
                        }
                    } catch (CancellationException e) {
                        // Cancellation and other throwables are held until cleanup has run, then
                        // rethrown below; plain exceptions end the stage with Unit.
                        failure = e;
                    } catch (Exception e) {
                        // Non-cancellation exceptions are not rethrown.
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // Runs after a non-SENT result or a failure, so a selection that was never
                    // sent is removed from the router's selection state.
                    if (!sent) {
                        // Drop the pending selection for this field.
                        MutableStateHolder selections = ((ChatActionRouter) payload).selectionState;
                        WidgetAction widgetAction = (WidgetAction) source;
                        Object expected;
                        Map map;
                        // compareAndSet succeeds only if no other writer changed the map since it
                        // was read; otherwise the loop reads the new map and retries, so a
                        // concurrent update is not overwritten.
                        do {
                            Object value = selections.getValue();
                            expected = value;
                            map = (Map) value;
                        } while (!selections.compareAndSet(expected, MapUtils.minus(widgetAction.fieldKey, map)));
                    }
                    // Cleanup runs first, so a cancelled send still drops its selection before the
                    // cancellation propagates.
                    if (failure != null) {
                        throw failure;
                    }
                    break;
                }
                default: {
                    // The emitter is read from extra on every entry, and each suspension point
                    // below stores it back before suspending.
                    Emitter emitter = (Emitter) extra;
                    SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Object listener;
                    EventChannel channel;
                    // First entry creates the channel and its listener, initializes the registry
                    // with the context and registers the listener; a resume restores both from
                    // payload and target instead.
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        channel = EventChannels.create(BufferPolicy.DEFAULT, null, -1);
                        ChannelListener channelListener = new ChannelListener(channel);
                        listener = channelListener;
                        ListenerRegistry registry = ListenerRegistry.INSTANCE;
                        Context context = (Context) source;
                        Checks.requireNonNull(context);
                        registry.init(context);
                        registry.register(channelListener);
                    } else {
                        listener = payload;
                        channel = (EventChannel) target;
                    }
                    try {
                        int received;
                        // Label 1 means a status fetch finished, 2 an emit finished, and 3 a timed
                        // wait finished; received is rebuilt for each case.
                        if (label == 0) {
                            received = 0;
                        } else if (label == 1) {
                            received = count;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            // After an emit, the next step is the timed wait, with 10000 ms given
                            // to runWithTimeout, before the next status fetch.
                            if (label == 2) {
                                int signaled = count;
                                ResultUtils.throwOnFailure(result);
                                ChannelWaitTask waitTask = new ChannelWaitTask(channel, null, 29);
                                extra = emitter;
                                target = channel;
                                payload = listener;
                                count = signaled;
                                resumeLabel = 3;
                                result = TimeoutUtils.runWithTimeout(this, waitTask, 10000L);
                                if (result == cs) {
                                    return cs;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                            }
                            // A null wait result counts as no wake, so received becomes 0.
                            Boolean woke = (Boolean) result;
                            if (woke != null) {
                                received = woke.booleanValue() ? 1 : 0;
                            } else {
                                received = 0;
                            }
                        }
                        // Every entry except label 1 starts a status fetch first; at label 1 the
                        // fetched snapshot is already in result.
                        if (label != 1) {
                            Context context = (Context) source;
                            Checks.requireNonNull(context);
                            extra = emitter;
                            target = channel;
                            payload = listener;
                            count = received;
                            resumeLabel = 1;
                            DispatcherBase dispatcherBase = DefaultDispatchers.INSTANCE;
                            result = CoroutineLauncher.launch(this, DispatcherSet.DISPATCHER, new HatchActionContinuation(context, null, 25));
                            if (result == cs) {
                                return cs;
                            }
                        }
                        // The loop never ends normally: it only returns the suspension marker or
                        // exits through the catch below.
                        while (true) {
                            int signaled;
                            StatusSnapshot snapshot;
                            StatusSnapshot fetched = (StatusSnapshot) result;
                            // A failed receive means no new signal arrived since the last check.
                            if (channel.tryReceive() instanceof FailedResult) {
                                signaled = 0;
                                // A snapshot counts as signaled when the channel had an item or
                                // the previous wait woke up.
                                if (received != 0) {
                                    signaled = 1;
                                }
                            } else {
                                signaled = 1;
                            }
                            if (fetched == null) {
                                snapshot = null;
                            } else {
                                boolean active;
                                // The emitted active flag is true when the fetched status is
                                // active or a signal arrived; for example, an inactive fetch with
                                // an empty channel and received 1 is emitted as active.
                                if (!fetched.active) {
                                    active = false;
                                    if (signaled != 0) {
                                        active = true;
                                    }
                                } else {
                                    active = true;
                                }
                                long primaryValue = fetched.primaryValue;
                                long secondaryValue = fetched.secondaryValue;
                                boolean flag = fetched.flag;
                                // A new snapshot is built instead of changing the fetched one,
                                // copying its values and the computed active flag.
                                snapshot = new StatusSnapshot();
                                snapshot.primaryValue = primaryValue;
                                snapshot.secondaryValue = secondaryValue;
                                snapshot.flag = flag;
                                snapshot.active = active;
                                // Writing a volatile field after filling the new snapshot orders
                                // those field stores before the snapshot is handed on.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            extra = emitter;
                            target = channel;
                            payload = listener;
                            count = signaled;
                            resumeLabel = 2;
                            // A null fetch result is emitted as a null snapshot.
                            if (emitter.emit(snapshot, this) == cs) {
                                return cs;
                            }
                            ChannelWaitTask waitTask = new ChannelWaitTask(channel, null, 29);
                            extra = emitter;
                            target = channel;
                            payload = listener;
                            count = signaled;
                            resumeLabel = 3;
                            // The wait uses 10000 ms, as the one after a resumed emit does, so
                            // both paths pace fetches the same way.
                            Object waited = TimeoutUtils.runWithTimeout(this, waitTask, 10000L);
                            if (waited == cs) {
                                return cs;
                            }
                            Boolean woke = (Boolean) waited;
                            if (woke != null) {
                                received = woke.booleanValue() ? 1 : 0;
                            } else {
                                received = 0;
                            }
                            Context context = (Context) source;
                            Checks.requireNonNull(context);
                            extra = emitter;
                            target = channel;
                            payload = listener;
                            count = received;
                            resumeLabel = 1;
                            DispatcherBase dispatcherBase = DefaultDispatchers.INSTANCE;
                            result = CoroutineLauncher.launch(this, DispatcherSet.DISPATCHER, new HatchActionContinuation(context, null, 25));
                            if (result == cs) {
                                return cs;
                            }
                        }
                    } catch (Throwable e) {
                        ListenerRegistry registry = ListenerRegistry.INSTANCE;
                        Checks.requireValue(listener);
                        ListenerRegistry.LISTENERS.remove(listener);
                        channel.close(null);
                        throw e;
                    }
                }
            }
            // Stages that break out of the switch complete with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the throwable is rethrown unwrapped
     * without a checked declaration; the return type lets callers write throw so the compiler sees
     * the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
