/*
 * Implements eight coroutine bodies, chosen by kind. Kind 0 checks a gallery prefetch result; 1
 * resolves a remote font's availability; 2 runs a font repository lookup; 3 builds and collects
 * the gallery prefetch flow. Kind 4 emits a list state and says whether fetching may go on; 5 and
 * 6 map clips to tracks; 7 turns a polling failure into a reported result. invoke copies the
 * captured object and both arguments into a fresh instance and runs its body. Each body has one
 * suspension point, and label tells a first entry from a resumption. Kind 3 puts a kind-0 instance
 * into its flow, and the two share one PrefetchState.
 */
package app.ui;

import android.content.Context;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.ar.core.discovery.minigallery.services.MiniGalleryService;
import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.basel.text.data.remote.RemoteFontAvailabilityResolver;
import com.dalnera.basel.text.data.remote.RemoteFontDownloadQueue;
import com.dalnera.basel.text.data.remote.RemoteFontDownloadTracker;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.pendingmedia.model.AsyncLiveQueryFailureException;
import com.dalnera.pendingmedia.model.AsyncLiveQueryTimeoutException;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class FontPrefetchCoroutine extends SuspendLambda2 implements Function3 {
    /**
     * Stays 0 until the body reaches its suspension point. It is set to 1 just before suspending,
     * so a resumed call only rethrows a failure and returns.
     */
    public int label;
    /**
     * Holds the object the body works on: the captured value for kinds 1 and up, but the second
     * invoke argument (the result to check) for kind 0.
     */
    public Object receiver;
    /**
     * Kind 0 keeps its shared PrefetchState here; other kinds keep the first invoke argument and
     * clear it before suspending.
     */
    public Object firstArg;
    /**
     * Fixed per instance; it selects the branch in invokeSuspend, and invoke copies it to the new
     * instance.
     */
    public final int kind;
    /**
     * Kind 0 keeps its flow collector here; other kinds keep the second invoke argument. Only kind
     * 4 leaves it set across suspension.
     */
    public Object secondArg;

    /**
     * Builds the kind-0 template that holds just the PrefetchState; the collector and the result
     * arrive later through invoke.
     */
    public FontPrefetchCoroutine(PrefetchState prefetchState, CoroutineContinuation continuation) {
        super(3, continuation);
        kind = 0;
        this.firstArg = prefetchState;
    }

    /**
     * Builds an instance for kinds 1 and up, with the captured object in receiver and both
     * argument fields still empty.
     */
    public FontPrefetchCoroutine(Object captured, CoroutineContinuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.receiver = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuationArg) {
        CoroutineContinuation continuation = (CoroutineContinuation) continuationArg;
        FontPrefetchCoroutine fontPrefetchCoroutine;
        int nextKind;
        switch (kind) {
            case 0:
                // Kind 0 stores the arguments in other fields than the rest: the first goes into
                // secondArg as the collector, the second into receiver as the result.
                fontPrefetchCoroutine = new FontPrefetchCoroutine((PrefetchState) this.firstArg, continuation);
                fontPrefetchCoroutine.secondArg = first;
                fontPrefetchCoroutine.receiver = second;
                return fontPrefetchCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                nextKind = 1;
                break;
            case 2:
                nextKind = 2;
                break;
            case 3:
                nextKind = 3;
                break;
            case 4:
                nextKind = 4;
                break;
            case 5:
                nextKind = 5;
                break;
            case 6:
                nextKind = 6;
                break;
            default:
                nextKind = 7;
                break;
        }
        fontPrefetchCoroutine = new FontPrefetchCoroutine(this.receiver, continuation, nextKind);
        fontPrefetchCoroutine.firstArg = first;
        fontPrefetchCoroutine.secondArg = second;
        return fontPrefetchCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Catching and rethrowing through sneakyThrow lets the default branch throw a plain
        // Throwable without declaring it; nothing is wrapped or changed.
        try {
            switch (this.kind) {
                case 0: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.secondArg;
                    Object result = this.receiver;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    // A non-zero label means the collect below finished asynchronously; only its
                    // failure, if any, is rethrown.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // ApiSuccess needs no action. ApiError2 is logged and marks the shared state
                    // failed. Any other type throws. Both accepted cases then go on to the
                    // collect.
                    if (!(result instanceof ApiSuccess)) {
                        if (!(result instanceof ApiError2)) {
                            throw CollectionUtils4.unexpectedType();
                        }
                        Logger9.warn(StringTable4.lookupString(231), "Prefetching Mini Gallery categories failed");
                        ((PrefetchState) this.firstArg).markFailed();
                    }
                    Flow2 flow = DefaultFlow.INSTANCE;
                    // Fields are cleared and label set before collecting, so a suspended collect
                    // holds no references to the inputs and resumes into the early return.
                    this.secondArg = null;
                    this.receiver = null;
                    this.label = 1;
                    // Any return other than the suspension marker means the collect completed
                    // synchronously, so the body ends with Unit.
                    if (CoroutineRunner2.collect(this, flow, flowCollector6) != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                case 1: {
                    String font = (String) this.firstArg;
                    FetchTrigger fetchTrigger = (FetchTrigger) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    // On resumption the resolver's value arrives in obj and is returned as is, so
                    // callers get the availability result on both the direct and the resumed path.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    ChatController chatController = (ChatController) this.receiver;
                    RemoteFontInventoryRepository repository = chatController.fontRepository;
                    // The repository is built once per ChatController and cached in its
                    // fontRepository field; later calls skip this block.
                    if (repository == null) {
                        RemoteFontDownloadQueue sharedQueue = RemoteFontInventoryRepository.A0C;
                        UserSession session = chatController.userSession;
                        CoroutineScope3 coroutineScope = ScopeProvider2.scopeOf(chatController);
                        ArgumentChecks.checkIndex(session, 0);
                        repository = new RemoteFontInventoryRepository();
                        repository.A00 = session;
                        repository.A09 = coroutineScope;
                        repository.A01 = "text_composer";
                        repository.A0B = StateFactory6.wrap(DefaultConfig9.INSTANCE);
                        // Several collaborators are wrapped in LazyFactory.lazy and read later
                        // through getValue, as A02 and A04 are elsewhere in this class.
                        repository.A05 = LazyFactory.lazy(new LazyBlockLambda(repository, 3));
                        repository.A04 = LazyFactory.lazy(new LazyBlockLambda(repository, 2));
                        repository.A06 = LazyFactory.lazy(new LazyBlockLambda(repository, 4));
                        repository.A03 = LazyFactory.lazy(new LazyBlockLambda(repository, 1));
                        if (RemoteFontDownloadTracker.A05 == null) {
                            RemoteFontDownloadTracker.A05 = false;
                        }
                        // Starts a RefreshAction on an app dispatcher within the controller's
                        // scope and keeps the returned job in A0A.
                        repository.A0A = CoroutineLauncher.launch(
                                AppCoroutineDispatchers.INSTANCE.getDispatcher(1892047635),
                                new RefreshAction(repository, null, 45),
                                coroutineScope);
                        repository.A07 = LazyFactory.lazy(new SafeOfFactory(repository, 1));
                        repository.A08 = LazyFactory.lazy(new SafeOfFactory(repository, 2));
                        repository.A02 = LazyFactory.lazy(new LazyBlockLambda(repository, 0));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Assigned only after every field above is set.
                        chatController.fontRepository = repository;
                    }
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    // Only a TAP trigger records the font with the download tracker before the
                    // queue checks.
                    if (fetchTrigger == FetchTrigger.TAP) {
                        RemoteFontDownloadTracker.A00.A02(font);
                    }
                    RemoteFontDownloadQueue queue = RemoteFontInventoryRepository.A0C;
                    ArgumentChecks.requireNonNull(font);
                    ArgumentChecks.checkIndex(fetchTrigger, 1);
                    // The queue's A01 map is read only while holding queue.A00, and the block
                    // below takes the same lock.
                    synchronized (queue.A00) {
                        queue.A01.get(font);
                    }
                    AbstractCollection slots = CollectionUtils4.newList();
                    Object lock = queue.A00;
                    pending:
                    {
                        // Under the lock, any entry in A01 throws with "running". Otherwise the
                        // prioritized list is sorted with the two TypeDispatcher selectors, and
                        // any first element throws with "priority". Only when both are empty does
                        // control leave through break pending.
                        synchronized (lock) {
                            Collection running = SessionProvider5.valuesOf(queue.A01);
                            ArrayList prioritized = CollectionUtils4.newList();
                            Iterator runningIterator = running.iterator();
                            NullPointerException failure;
                            if (runningIterator.hasNext()) {
                                runningIterator.next();
                                failure = LayoutInflaterUtils.newIllegalState("running");
                            } else {
                                Function1[] selectors = {new TypeDispatcher(332), new TypeDispatcher(333)};
                                Iterator sortedIterator =
                                        ListUtils4.sortWith(prioritized, new SelectorComparator(selectors)).iterator();
                                if (!sortedIterator.hasNext()) {
                                    break pending;
                                }
                                ArgumentChecks.checkNotNull(sortedIterator.next());
                                failure = LayoutInflaterUtils.newIllegalState("priority");
                            }
                            throw failure;
                        }
                    }
                    // A non-empty slots list throws with "slot"; an empty one falls through to the
                    // resolver.
                    Iterator slotIterator = slots.iterator();
                    if (slotIterator.hasNext()) {
                        slotIterator.next();
                        throw LayoutInflaterUtils.newIllegalState("slot");
                    }
                    // The resolver from A02 gets this coroutine as its continuation and may
                    // suspend. label is already 1, so a resumption takes the early return above.
                    Object availability = ((RemoteFontAvailabilityResolver) repository.A02.getValue())
                            .A03(fetchTrigger, font, this);
                    if (availability == suspended) {
                        return suspended;
                    }
                    return availability;
                }
                case 2: {
                    String firstText = (String) this.firstArg;
                    String secondText = (String) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    RemoteFontInventoryRepository repository = (RemoteFontInventoryRepository) this.receiver;
                    RemoteFontDownloadQueue queue = RemoteFontInventoryRepository.A0C;
                    // A04 supplies the resource the lookup runs against.
                    ResourceHolder3 resourceHolder3 = (ResourceHolder3) repository.A04.getValue();
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    // LookupFunction gets the second invoke argument first and the first second.
                    // The lookup's own value is dropped, and the body ends with Unit either way.
                    Object lookupResult = DBUtil__DBUtil_androidKt.A01(
                            resourceHolder3.resource, this, new LookupFunction(secondText, firstText, 0));
                    if (lookupResult != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                case 3: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.firstArg;
                    Object lifecycleArg = this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // The second invoke argument is mapped to an entry point, which keys both the
                    // prefetch state and the gallery service request.
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleArg;
                    ContextSessionHolder3 effectRepository = ((EffectTrayViewModel) this.receiver).effectRepository;
                    EntryPoint3 entryPoint = EntryPointMapper.mapToEntryPoint(lifecycleCallback);
                    UserSession session = effectRepository.userSession;
                    ArgumentChecks.checkIndex(session, 0);
                    // Every stage built below receives this same PrefetchState, including the
                    // kind-0 instance that can mark it failed.
                    PrefetchState prefetchState = new PrefetchState();
                    prefetchState.session = session;
                    prefetchState.entryPoint = entryPoint;
                    prefetchState.callable = MediaHelpers.newCallable(130);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Context context = effectRepository.context;
                    EffectCollectionService effectCollectionService = EffectCollectionProvider.get(session);
                    // Stages wrap the service flow from the inside out: the kind-0 result check,
                    // the SuspendTaskContinuation3 step, the ContentConfigurer, and then the
                    // PrefetchCompletionLambda as the outermost layer.
                    FareSelectionCollector prefetchFlow =
                            new MiniGalleryService(context, effectCollectionService, session).A03(entryPoint, false, true);
                    TransformedFlow transformedFlow =
                            FlowTransforms.transform(new FontPrefetchCoroutine(prefetchState, null), prefetchFlow);
                    SuspendTaskContinuation3 suspendTaskContinuation3 =
                            new SuspendTaskContinuation3(prefetchState, null, 3);
                    FareSelectionCollector stepFlow =
                            new FareSelectionCollector(suspendTaskContinuation3, transformedFlow, 7);
                    ContentConfigurer contentConfigurer = new ContentConfigurer(prefetchState, null);
                    FareSelectionCollector configuredFlow = new FareSelectionCollector(6, stepFlow, contentConfigurer);
                    PrefetchCompletionLambda completionLambda = new PrefetchCompletionLambda(null, prefetchState, 5);
                    Flow2 flow = new FareSelectionCollector(completionLambda, configuredFlow, 12);
                    Object baseFlow = flow;
                    // With the experiment on, one more stage wraps the finished flow with
                    // dbOpenLambda; otherwise the flow is collected as built.
                    if (ExperimentGate13.INSTANCE.isEnabled(ExperimentFlag.MINI_GALLERY_PREFETCH_DB_OPEN_V435, session)) {
                        ClipsCreationSuspendLambda dbOpenLambda =
                                new ClipsCreationSuspendLambda(prefetchState, entryPoint, null);
                        flow = new FareSelectionCollector(8, baseFlow, dbOpenLambda);
                    }
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    // Collecting the outermost flow into the caller's collector drives every stage
                    // above.
                    if (CoroutineRunner2.collect(this, flow, flowCollector6) != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                case 4: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.firstArg;
                    ListState4 listState4 = (ListState4) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    // On resumption the emit has already finished, so control falls through to
                    // compute the result from the state still held in secondArg.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        this.firstArg = null;
                        // listState4 stays in secondArg because the status check after the emit
                        // needs it on resumption.
                        this.secondArg = listState4;
                        this.label = 1;
                        if (flowCollector6.emit(listState4, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Returns TRUE only for a status other than UNKNOWN, ERROR_CLOSED and
                    // CANCELED. CANCELED passes this first test but yields FALSE, and UNKNOWN
                    // yields FALSE directly.
                    FetchStatus fetchStatus = listState4.status;
                    if (fetchStatus != FetchStatus.UNKNOWN && fetchStatus != FetchStatus.ERROR_CLOSED) {
                        FetchStatus fetchStatus2 = FetchStatus.CANCELED;
                        Boolean valueOf = Boolean.valueOf(fetchStatus != fetchStatus2);
                        return valueOf;
                    }
                    Boolean valueOf2 = Boolean.FALSE;
                    return valueOf2;
                }
                case 5: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.firstArg;
                    ScopedFilter scopedFilter = (ScopedFilter) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    List clips = scopedFilter.scope;
                    ClipMapper clipMapper = (ClipMapper) this.receiver;
                    AbstractCollection tracks = CollectionUtils4.newList();
                    // Each clip maps at volume 0.0 when muted and at its own volume otherwise. A
                    // muted clip with volume 0.8 still maps at 0.0. The audio store supplies the
                    // third argument for each clip.
                    for (ClipItem clipItem : (List<ClipItem>) clips) {
                        ClipTrack clipTrack = ClipMapper.mapClip(clipMapper, clipItem,
                                clipItem.muted ? 0.0F : clipItem.volume,
                                ClipsAudioStore.A05(clipMapper.audioStore, clipItem));
                        // Clips that map to null are dropped, so tracks may be shorter than clips.
                        // An empty list is still emitted inside LoadingWithState.
                        if (clipTrack != null) {
                            tracks.add(clipTrack);
                        }
                    }
                    Object loadingWithState = new LoadingWithState(tracks);
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    if (flowCollector6.emit(loadingWithState, this) != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                case 6: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.firstArg;
                    List clipList = (List) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // The whole list is mapped in one call, and the result is emitted as is.
                    Object mapClips = ClipMapper.mapClips((ClipMapper) this.receiver, clipList);
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    if (flowCollector6.emit(mapClips, this) != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                default: {
                    FlowCollector6 flowCollector6 = (FlowCollector6) this.firstArg;
                    Throwable error = (Throwable) this.secondArg;
                    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // A cancellation is rethrown untouched, so the coroutine still cancels. A
                    // PlacementTimeoutException is excluded from this and is reported as a timeout
                    // instead.
                    if (error instanceof CancellationException && !(error instanceof PlacementTimeoutException)) {
                        throw error;
                    }
                    Throwable failure;
                    if (error instanceof PlacementTimeoutException) {
                        ArgumentChecks.requireNonNull(error);
                        failure = new AsyncLiveQueryTimeoutException("Async publish live query timed out");
                        // The timeout failure keeps the original error as its cause.
                        failure.initCause(error);
                    } else {
                        // Any other error becomes a failure carrying its message and itself; a
                        // null error passes null for both.
                        String message = error != null ? error.getMessage() : null;
                        failure = new AsyncLiveQueryFailureException(message, error);
                    }
                    ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                    // The report uses context from the polling handler's session.
                    Context contextFor = SessionContext6.contextFor(((PublishPollingHandler) this.receiver).userSession);
                    // The report's result is wrapped in a LiveQueryResult and emitted downstream
                    // in place of the error, so the collector receives a value rather than an
                    // exception.
                    Object liveQueryResult = LiveQueryResult.of(errorReporter.report(
                            new ErrorContext2(contextFor), "Failed on configure polling", failure, -1));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.firstArg = null;
                    this.secondArg = null;
                    this.label = 1;
                    if (flowCollector6.emit(liveQueryResult, this) != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
