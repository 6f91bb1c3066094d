/*
 * Runs one of six coroutine bodies, chosen by kind, for editor and product screens: relaunching a
 * block while a lifecycle is resumed, acting on a product action, collecting editor events,
 * loading carousel data into a producer state, saving and publishing a story draft, and running
 * one async task per item and then awaiting them all. create copies the captured fields into a
 * fresh instance of the same kind, invoke runs that copy from the start, and invokeSuspend
 * branches on kind and resumes at label. Across suspensions the untyped fields double as saved
 * locals, so what a field holds depends on kind and label.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ShoppingProductType;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Extends a two-argument suspend lambda base; label is the resume point and is 0 for every fresh
 * instance.
 */
public final class EditorSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int kind;
    /**
     * The untyped fields hold different captured values per kind, and kinds 3 to 5 overwrite some
     * of them to carry locals across suspensions; key, targetId, primary and session never change
     * after construction.
     */
    public Object source;
    public final Object session;
    public Object target;
    public Object result;
    public final Object primary;
    public Object callback;
    public final String key;
    public final String targetId;
    public Object holder;


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EditorSuspendLambda spec;
        switch (this.kind) {
            case 0:
                return new EditorSuspendLambda(this.primary, this.holder, this.result, this.source, this.callback, this.target, this.session, this.key, this.targetId, completion, 0);
            case 1:
                return new EditorSuspendLambda(this.primary, this.holder, this.result, this.source, this.callback, this.target, this.session, this.key, this.targetId, completion, 1);
            case 2:
                return new EditorSuspendLambda(this.primary, this.holder, this.result, this.source, this.callback, this.target, this.session, this.key, this.targetId, completion, 2);
            case 3:
                spec = new EditorSuspendLambda((ThreadsCarouselEditorSessionRepository) this.primary, (UserSession) this.session, this.key, this.targetId, completion);
                spec.target = obj;
                return spec;
            case 4:
                return new EditorSuspendLambda(this.primary, this.session, this.target, this.callback, this.source, this.holder, this.key, this.targetId, completion, 4);
            default:
                spec = new EditorSuspendLambda(this.primary, this.session, this.target, this.callback, this.source, this.holder, this.key, this.targetId, completion, 5);
                spec.result = obj;
                return spec;
        }
    }


    /**
     * Used by create for kinds 0 to 2. Its parameter order differs from the next constructor's, so
     * passing values in the wrong order silently puts them into the wrong fields.
     */
    public EditorSuspendLambda(Object primary, Object holder, Object result, Object source, Object callback, Object target, Object session, String key, String targetId, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.session = session;
        this.target = target;
        this.result = result;
        this.primary = primary;
        this.callback = callback;
        this.key = key;
        this.targetId = targetId;
        this.holder = holder;
    }

    /**
     * Used for kinds 4 and 5. It has no result parameter, so result stays null until create sets
     * it for kind 5.
     */
    public EditorSuspendLambda(Object primary, Object session, Object target, Object callback, Object source, Object holder, String key, String targetId, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.primary = primary;
        this.callback = callback;
        this.target = target;
        this.holder = holder;
        this.key = key;
        this.session = session;
        this.targetId = targetId;
    }

    /**
     * Kind 3 constructor: source, target, result, callback and holder start null, and create fills
     * target with the producer scope before the body runs.
     */
    public EditorSuspendLambda(ThreadsCarouselEditorSessionRepository repository, UserSession session, String key, String targetId, Continuation completion) {
        super(2, completion);
        this.kind = 3;
        this.primary = repository;
        this.key = key;
        this.session = session;
        this.targetId = targetId;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object outcome = value;
            // Each branch follows one pattern. On label 0 it rethrows a failed input, sets label
            // before a suspending call, and returns COROUTINE_SUSPENDED if that call suspends. On
            // resume with a non-zero label it rethrows any failure carried in value and continues
            // with value as the call's result.
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    // Kind 2 collects the editor model's event stream, handing each event to a
                    // collector built from the captured context, link handler, controller, host,
                    // key, target id, handled flag and completion callback.
                    if (kind == 2) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(value);
                        } else {
                            ResultUtils.throwOnFailure(value);
                            EventStream events = ((EditorModel) this.source).events;
                            AtomicBoolean handled = (AtomicBoolean) this.primary;
                            EditorHost host = (EditorHost) this.holder;
                            EditorController controller = (EditorController) this.target;
                            String key = this.key;
                            Function0 onDone = (Function0) this.callback;
                            LinkHandler linkHandler = (LinkHandler) this.result;
                            Context context = (Context) this.session;
                            String targetId = this.targetId;
                            EventCollector collector = new EventCollector(context, linkHandler, controller, host, key, targetId, handled, onDone);
                            this.label = 1;
                            if (events.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        // Control reaches this line only after the collect call returns or resumes
                        // without throwing, and the body then throws instead of completing, so the
                        // collect is not expected to end normally.
                        throw new NothingValueException(0);
                    }
                    CoroutineSingletons suspended;
                    // Kind 3 sets Loading, fetches shelf data on the repository's dispatcher,
                    // prepares the carousel for the session, loads the board document, and sets a
                    // CarouselResult; labels 1, 2 and 3 mark the three suspension points. Leaving
                    // the loaded block builds the result, while leaving caught or failed logs the
                    // error and sets ErrorState.
                    if (kind == 3) {
                        ProducerStateScope scope = (ProducerStateScope) this.target;
                        MutableState state = scope;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.label;
                        MutableState errorState;
                        Object nextState;
                        Exception error;
                        failed: {
                            caught: {
                                MutableState readyState;
                                ThreadBoardData boardData;
                                ShelfData shelfData;
                                loaded: {
                                    prepared: {
                                        if (step != 0) {
                                            if (step != 1) {
                                                if (step != 2) {
                                                    // Resume after loadDocument (label 3): restores the
                                                    // states, board data and shelf that were saved
                                                    // before that call.
                                                    readyState = (MutableState) this.result;
                                                    errorState = (MutableState) this.callback;
                                                    boardData = (ThreadBoardData) this.holder;
                                                    shelfData = (ShelfData) this.source;
                                                    try {
                                                        ResultUtils.throwOnFailure(value);
                                                        break loaded;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break caught;
                                                    }
                                                }
                                                // Resume after prepareCarousel (label 2): callback
                                                // and holder were both set to the state before
                                                // suspending, so readyState and errorState are the
                                                // same scope.
                                                readyState = (MutableState) this.callback;
                                                errorState = (MutableState) this.holder;
                                                shelfData = (ShelfData) this.source;
                                                try {
                                                    ResultUtils.throwOnFailure(value);
                                                    break prepared;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break caught;
                                                }
                                            }
                                            // Resume after the shelf fetch (label 1). This rethrow
                                            // sits outside every try, so a failed fetch propagates
                                            // out of the coroutine rather than setting ErrorState.
                                            ResultUtils.throwOnFailure(value);
                                        } else {
                                            ResultUtils.throwOnFailure(value);
                                            // Loading is set before the fetch so it is visible
                                            // while the repository call runs on its dispatcher.
                                            state.setValue(LoadingState.INSTANCE);
                                            ThreadsCarouselEditorSessionRepository repository = (ThreadsCarouselEditorSessionRepository) this.primary;
                                            String key = this.key;
                                            this.target = state;
                                            this.label = 1;
                                            CapturedCall call = new CapturedCall(key, repository, 12);
                                            outcome = Coroutines.withContext(this, repository.dispatcher, new LaunchedContinuation(call, null, 17));
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                        }
                                        shelfData = (ShelfData) outcome;
                                        // Only a non-null shelf whose title equals targetId goes
                                        // on to preparation; a null shelf, or a shelf with any
                                        // other title, ends with EmptyState.
                                        if (shelfData != null) {
                                            String targetId = this.targetId;
                                            if (Checks.areEqual(shelfData.title, targetId)) {
                                                try {
                                                    ThreadBoardDataLoader loader = ThreadBoardData.LOADER;
                                                    UserSession session = (UserSession) this.session;
                                                    // The state is saved into target, holder and
                                                    // callback so that a resume at label 2 can restore
                                                    // both the ready state and the error state.
                                                    this.target = state;
                                                    this.source = shelfData;
                                                    this.holder = state;
                                                    this.callback = state;
                                                    this.label = 2;
                                                    outcome = loader.prepareCarousel(session, this);
                                                } catch (Exception e) {
                                                    error = e;
                                                    errorState = scope;
                                                    break failed;
                                                }
                                                // If prepareCarousel finished without suspending,
                                                // its result is used at once, with both states set
                                                // to the scope.
                                                if (outcome != suspended) {
                                                    errorState = scope;
                                                    readyState = scope;
                                                    break prepared;
                                                }
                                                return suspended;
                                            }
                                        }
                                        nextState = EmptyState.INSTANCE;
                                        state.setValue(nextState);
                                        return Unit.INSTANCE;
                                    }
                                    try {
                                        // The prepared board data loads the document from the
                                        // shelf's source. Locals are saved first because this call
                                        // can suspend with label 3.
                                        boardData = (ThreadBoardData) outcome;
                                        BoardData board = shelfData.source;
                                        this.target = state;
                                        this.source = shelfData;
                                        this.holder = boardData;
                                        this.callback = errorState;
                                        this.result = readyState;
                                        this.label = 3;
                                        if (boardData.loadDocument(board, this) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break caught;
                                    }
                                }
                                try {
                                    Checks.checkNotNull(shelfData);
                                    Checks.checkArgNotNull(boardData, 1);
                                    CarouselResult carouselResult = new CarouselResult();
                                    nextState = carouselResult;
                                    carouselResult.shelf = shelfData;
                                    carouselResult.viewState = boardData;
                                } catch (Exception e) {
                                    error = e;
                                    break caught;
                                }
                                // The volatile write comes after the result's fields are filled
                                // and before setValue hands the result to readyState.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                state = readyState;
                                state.setValue(nextState);
                                return Unit.INSTANCE;
                            }
                        }
                        // Exceptions from preparation, loading or result building end here: the
                        // scope's context is checked, the error is reported, and ErrorState is set
                        // on errorState, which is the same scope.
                        JobChecks.ensureActive(scope.getScopeContext());
                        Logs.reportError("ThreadsCarouselEditorDestination", "Could not prepare carousel media for the editor",
                                error);
                        nextState = ErrorState.INSTANCE;
                        state = errorState;
                        state.setValue(nextState);
                        return Unit.INSTANCE;
                    }
                    Object pending;
                    // Kind 5, meaning any kind other than 0 to 4: starts one async task per item
                    // in the source set, in the default context and within the task scope held in
                    // result, then awaits them all.
                    if (kind != 4) {
                        TaskScope scope = (TaskScope) this.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(value);
                        } else {
                            AbstractCollection tasks = ListFactory.startList(value);
                            for (Object item : (java.util.Set) this.source) {
                                Object session = this.session;
                                String targetId = this.targetId;
                                Object callback = this.callback;
                                Object primary = this.primary;
                                String key = this.key;
                                ItemTaskLambda task = new ItemTaskLambda(session, primary, callback, item, targetId, key, null, 4);
                                tasks.add(Coroutines.async(DefaultContext.INSTANCE, task, scope));
                            }
                            // The tasks are copied into an array for awaitAll. result is cleared
                            // before suspending and is never read again after resume.
                            PendingResult[] results = (PendingResult[]) tasks.toArray(new PendingResult[0]);
                            PendingResult[] resultsCopy = Arrays.copyOf(results, results.length);
                            this.result = null;
                            this.label = 1;
                            outcome = AwaitHelpers.awaitAll(this, resultsCopy);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        // awaitAll yields the task results. Their count goes boxed into holder, so
                        // three items give 3, and the list goes to target, whose return value
                        // becomes the body's result.
                        AbstractCollection collected = CollectionHelpers.copyOf((Iterable) outcome);
                        ((ValueRef) this.holder).value = Boxing.boxInt(collected.size());
                        pending = ((ResultSink) this.target).set(collected);
                        return pending;
                    }
                    // Kind 4 saves a story draft for the medium, logs the outcome, and publishes
                    // the draft; every exit removes targetId from PENDING_IDS when it is non-null.
                    // Exceptions go to the saveFailed handling. A throwable that is not an
                    // Exception, or one that escapes that handling, goes to rethrown and is thrown
                    // after the cleanup.
                    pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = this.label;
                    done: {
                        Throwable failure;
                        rethrown: {
                            Exception error;
                            saveFailed: {
                                SavedDraft draft;
                                saved: {
                                    if (step != 0) {
                                        if (step != 1) {
                                            // Resume after publish (label 2): the draft was stored
                                            // in result before suspending, because it is needed
                                            // again here.
                                            draft = (SavedDraft) this.result;
                                            try {
                                                try {
                                                    ResultUtils.throwOnFailure(value);
                                                    break saved;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break saveFailed;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break rethrown;
                                            }
                                        }
                                        // Resume after the save (label 1): the saved draft arrives
                                        // in value and becomes outcome.
                                        try {
                                            try {
                                                ResultUtils.throwOnFailure(value);
                                            } catch (Exception e) {
                                                error = e;
                                                break saveFailed;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            break rethrown;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(value);
                                        try {
                                            try {
                                                // The save runs through withContext on a dispatcher
                                                // taken from the executor pool, with the captured
                                                // context, medium and session and with the request's
                                                // handoffId.
                                                Context context = (Context) this.primary;
                                                UserSession session = (UserSession) this.callback;
                                                Medium medium = (Medium) this.target;
                                                String handoffId = ((HandoffRequest) this.holder).handoffId;
                                                this.label = 1;
                                                HandoffDefaults defaults = HandoffDefaults.INSTANCE;
                                                outcome = Coroutines.withContext(this, ExecutorPool.INSTANCE.dispatcherFor(203572401),
                                                        new SaveDraftLambda(context, medium, session, handoffId, null));
                                                if (outcome == pending) {
                                                    return pending;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break saveFailed;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            break rethrown;
                                        }
                                    }
                                    UserSession session;
                                    LogSurface surface;
                                    String key;
                                    Object logger;
                                    try {
                                        try {
                                            draft = (SavedDraft) outcome;
                                            session = (UserSession) this.callback;
                                            surface = StoryHandoff.SURFACE;
                                            key = this.key;
                                            logger = this.session;
                                        } catch (Exception e) {
                                            error = e;
                                            break saveFailed;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break rethrown;
                                    }
                                    AnalyticsLogger analytics = (AnalyticsLogger) logger;
                                    try {
                                        try {
                                            boolean succeeded;
                                            String reason;
                                            // A null draft is logged as a failure with a looked-up
                                            // reason, and a non-null draft as a success with no
                                            // reason. Logging happens before the null check, so
                                            // both cases produce exactly one STORY_DRAFT_SAVED
                                            // event.
                                            if (draft != null) {
                                                succeeded = true;
                                                reason = null;
                                            } else {
                                                succeeded = false;
                                                reason = StringPool.lookupString(282);
                                            }
                                            Integer sourceType = ((HandoffRequest) this.holder).sourceType;
                                            Checks.checkNotNull(session);
                                            Checks.checkArgNotNull(key, 2);
                                            HandoffEvents.log(analytics, surface, session, sourceType, "STORY_DRAFT_SAVED", key, reason, succeeded);
                                            // Without a draft nothing can be published, so a
                                            // message is reported and the body finishes through
                                            // the cleanup.
                                            if (draft == null) {
                                                Logs.reportMessage(StringTable.lookupString(403), "SFG: failed to save handoff story draft");
                                                break done;
                                            }
                                            DraftPublisher publisher = DraftPublisher.INSTANCE;
                                            Context context = (Context) this.primary;
                                            String userId = session.userId;
                                            String draftId = draft.draftId;
                                            String mediaId = draft.mediaId;
                                            // The draft is kept in result because publish can
                                            // suspend, and its ids are read again after resume.
                                            this.result = draft;
                                            this.label = 2;
                                            outcome = publisher.publish(context, userId, draftId, mediaId, this);
                                            if (outcome == pending) {
                                                return pending;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break saveFailed;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break rethrown;
                                    }
                                }
                                try {
                                    try {
                                        // A true publish result ends the body. Otherwise, when the
                                        // publisher says it handles the draft locally, a runnable
                                        // is posted to the main thread. In every other case the
                                        // session-scoped DraftNotifier announces the draft to the
                                        // listener held in source.
                                        if (SharedHelpers.unboxBoolean(outcome)) {
                                            java.util.Set pendingIds = StoryHandoff.PENDING_IDS;
                                            break done;
                                        }
                                        DraftPublisher publisher = DraftPublisher.INSTANCE;
                                        Context context = (Context) this.primary;
                                        UserSession session = (UserSession) this.callback;
                                        String draftId = draft.draftId;
                                        String mediaId = draft.mediaId;
                                        if (publisher.isHandledLocally(context, session, draftId, mediaId)) {
                                            Context applicationContext = context.getApplicationContext();
                                            CapturedCall call = new CapturedCall(applicationContext, draftId, 49);
                                            MainThread.post(new HandoffRunnable(session, draftId, call));
                                            break done;
                                        }
                                        ((DraftNotifier) SharedHelpers.getScoped(session, DraftNotifier.class, new SessionFactory(session, 102)))
                                                .showDraftSaved((DraftListener) this.source, draftId, mediaId);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break rethrown;
                                }
                            }
                            // Exception path: the cancellation check runs first. The error is then
                            // reported, and a STORY_DRAFT_SAVED event is logged with reason
                            // save_threw followed by the error's description. Anything thrown here
                            // also goes to the rethrow path.
                            try {
                                RuntimeHelpers.checkCancelled(this);
                                java.util.Set pendingIds = StoryHandoff.PENDING_IDS;
                                Logs.reportError(StringTable.lookupString(403), "SFG: handoff story draft save threw", error);
                                UserSession session = (UserSession) this.callback;
                                LogSurface surface = StoryHandoff.SURFACE;
                                String key = this.key;
                                AnalyticsLogger analytics = (AnalyticsLogger) this.session;
                                String reason = Strings.concat("save_threw: ", SharedHelpers.describe(error));
                                HandoffEvents.log(analytics, surface, session, ((HandoffRequest) this.holder).sourceType, "STORY_DRAFT_SAVED", key, reason,
                                        ArgChecks.checkedFalse(2, session, key));
                                break done;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        // Cleanup runs before rethrowing, so the target id does not stay in the
                        // pending set after a failure.
                        String targetId = this.targetId;
                        if (targetId != null) {
                            StoryHandoff.PENDING_IDS.remove(targetId);
                        }
                        throw failure;
                    }
                    // Same cleanup on normal exits and on handled-error exits; Unit is returned
                    // afterwards.
                    String targetId = this.targetId;
                    if (targetId != null) {
                        StoryHandoff.PENDING_IDS.remove(targetId);
                    }
                } else {
                    // Kind 1 handles a product action. A null source ends the body at once;
                    // otherwise it waits for the first snapshot value that matches the predicate,
                    // then updates the UI state and acts on the action.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        if (this.source == null) {
                            return Unit.INSTANCE;
                        }
                        ValueFlow flow = SnapshotFlows.fromSnapshot((Function0) this.session);
                        ValueMatchLambda predicate = new ValueMatchLambda(50, null);
                        this.label = 1;
                        if (FlowAwaits.awaitFirst(this, predicate, flow) == suspended) {
                            return suspended;
                        }
                    }
                    MutableValueFlow uiState = ((ProductViewModel) this.target).uiState;
                    Object current;
                    // Retries until the state update is applied atomically.
                    while (!uiState.compareAndSet(current = uiState.getValue(), ProductUiState.copyDefault((ProductUiState) current, 16744447))) {}
                    // Ordinal 0 increments the counter in holder, so 2 becomes 3. Ordinal 1 clears
                    // holder and opens a link. Any other ordinal throws.
                    int ordinal = ((ProductAction) this.source).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw SharedHelpers.noWhenBranchMatched();
                        }
                        StateWrites.assign(this.holder, null);
                        ((LinkHandler) this.result)
                                .openLink((Context) this.primary, ((ProductUiState) this.callback).product.productType == ShoppingProductType.MARKETPLACE ? this.key : this.targetId);
                    } else {
                        MutableState counter = (MutableState) this.holder;
                        counter.setValue(Boxing.boxInt(Numbers.intValue((Number) counter.getValue()) + 1));
                    }
                }
            } else {
                // Kind 0 runs a fresh block with the captured values each time the lifecycle of
                // the owner in callback reaches RESUMED. This body resumes only when
                // repeatOnLifecycle returns.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                } else {
                    ResultUtils.throwOnFailure(value);
                    Lifecycle lifecycle = ((LifecycleOwner) this.callback).getLifecycle();
                    LifecycleState resumed = LifecycleState.RESUMED;
                    Object holder = this.holder;
                    Object result = this.result;
                    String key = this.key;
                    String targetId = this.targetId;
                    Object session = this.session;
                    Object primary = this.primary;
                    Object target = this.target;
                    Object source = this.source;
                    ResumedBlockLambda block = new ResumedBlockLambda(session, primary, target, source, result, holder, key, targetId, null, 0);
                    this.label = 1;
                    if (LifecycleLauncher.repeatOnLifecycle(resumed, lifecycle, this, block) == suspended) {
                        return suspended;
                    }
                }
            }
            // Kinds 0, 1 and 4 end here with Unit; the other kinds return or throw earlier.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including cancellation and the exception thrown by kind 2, reaches
            // the caller as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object value, Object cards) {
        // Each call gets a new continuation from the helper and runs it from its start with Unit
        // as input, so repeated invokes never share label or saved locals.
        return ((EditorSuspendLambda) SharedHelpers.createContinuation(cards, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
