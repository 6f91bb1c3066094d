/*
 * One coroutine class that carries several unrelated suspend bodies and picks one by variant:
 * reading a data store with error recovery, a traced store read, collecting filtered quote
 * streams, processing a draft and launching a step, muting or unmuting, fanning list chunks out to
 * parallel tasks, and reporting a note. Constructors fill primary, secondary, extra and flag,
 * whose meaning differs per variant. create copies these into a fresh instance for each run, and
 * invoke starts it. invokeSuspend is a state machine on label: before each suspending call it
 * saves the next label, returns COROUTINE_SUSPENDED if the callee suspends, and on resume jumps to
 * the branch for that label with the callee's result.
 */
package app.ui;

import android.content.Context;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreImpl$readDataOrHandleCorruption$2$1;
import androidx.datastore.core.DataStoreTracer_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel$observeTab$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.quicksnap.data.api.QuickSnapApi;
import com.dalnera.user.userlist.data.LikesListRepository;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;

public final class SuspendTask2 extends SuspendBody implements TwoArgFunction {
    /**
     * Resume point within the chosen variant: 0 on the first run, then the number of the
     * suspension point last passed.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * The four argument slots below are shared by all variants, each giving them its own meaning
     * and type.
     */
    public Object primary;
    public final Object extra;
    public boolean flag;
    public Object secondary;

    /**
     * Variant 0 keeps the store in primary and the recovery block in extra; create later sets flag
     * from the launch value.
     */
    public SuspendTask2(DataStoreImpl impl, ContinuationRef continuation, TwoArgFunction block) {
        variant = 0;
        primary = impl;
        extra = block;
        super(2, continuation);
    }

    /**
     * Variant 6 keeps the repository in secondary; create later puts the launch value into
     * primary, which the body reads as the scope.
     */
    public SuspendTask2(LikesListRepository repository, List list, ContinuationRef continuation, boolean enabled) {
        variant = 6;
        extra = list;
        secondary = repository;
        flag = enabled;
        super(2, continuation);
    }

    /**
     * Used by create for kinds 1 to 4 and 7, copying every slot as given.
     */
    public SuspendTask2(Object first, Object third, Object second, ContinuationRef continuation, int kind, boolean enabled) {
        variant = kind;
        flag = enabled;
        extra = third;
        secondary = second;
        primary = first;
        super(2, continuation);
    }

    /**
     * Variant 5 keeps the session in primary; create later puts the launch value into secondary,
     * which the body reads as the scope.
     */
    public SuspendTask2(UserSession session, List list, ContinuationRef continuation, boolean enabled) {
        variant = 5;
        extra = list;
        primary = session;
        flag = enabled;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        boolean enabled;
        Object second;
        Object first;
        Object third;
        int kind;
        switch (this.variant) {
            case 0: {
                DataStoreImpl impl = (DataStoreImpl) this.primary;
                TwoArgFunction block = (TwoArgFunction) this.extra;
                SuspendTask2 task = new SuspendTask2(impl, continuation, block);
                task.flag = ComposerUtils.toBoolean(value);
                return task;
            }
            case 1:
                second = this.secondary;
                first = this.primary;
                enabled = this.flag;
                third = this.extra;
                kind = 1;
                break;
            case 2:
                first = this.primary;
                enabled = this.flag;
                second = this.secondary;
                third = this.extra;
                kind = 2;
                break;
            case 3:
                second = this.secondary;
                third = this.extra;
                enabled = this.flag;
                first = this.primary;
                kind = 3;
                break;
            case 4:
                enabled = this.flag;
                third = this.extra;
                second = this.secondary;
                first = this.primary;
                kind = 4;
                break;
            case 5: {
                List list = (List) this.extra;
                UserSession session = (UserSession) this.primary;
                boolean sessionFlag = this.flag;
                SuspendTask2 task = new SuspendTask2(session, list, continuation, sessionFlag);
                task.secondary = value;
                return task;
            }
            case 6: {
                List list = (List) this.extra;
                LikesListRepository repository = (LikesListRepository) this.secondary;
                boolean repositoryFlag = this.flag;
                SuspendTask2 task = new SuspendTask2(repository, list, continuation, repositoryFlag);
                task.primary = value;
                return task;
            }
            default:
                enabled = this.flag;
                second = this.secondary;
                first = this.primary;
                third = this.extra;
                kind = 7;
                break;
        }
        // The default branch passes kind 7, so a copy of any variant above 6 is numbered 7 and
        // still runs the default body.
        return new SuspendTask2(first, third, second, continuation, kind, enabled);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // ComposerUtils.recreate supplies the instance for this call, which is then started with
        // Unit as its first result.
        return ((SuspendTask2) ComposerUtils.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        SuspendState suspendedMarker;
        Object awaited;
        // Variants 1, 5 and 6 leave through awaitBlock with awaited, while 2 and 3 leave the
        // switch with collected; both exits turn a suspension marker into a suspended return.
        awaitBlock: {
            SuspendState suspended;
            Object collected;
            AbstractCollection deferreds;
            switch (this.variant) {
                case 0: {
                    // locked is read once before the label dispatch, so every resume works with
                    // the flag saved before the last suspension.
                    boolean locked = this.flag;
                    SuspendState suspendedState = SuspendState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    StoreState storeState;
                    done: {
                        Throwable error;
                        recovered: {
                            failed: {
                                if (state != 0) {
                                    // Label 2 means the recovery block already ran: the error
                                    // comes back from secondary, and the block's result in outcome
                                    // goes on to build the error state.
                                    if (state != 1) {
                                        error = (Throwable) this.secondary;
                                        ResultChecks.throwOnFailure(result);
                                        break recovered;
                                    }
                                    // Label 1 resumes after the read; a failed result jumps to
                                    // recovery with its throwable.
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    try {
                                        DataStoreImpl impl = (DataStoreImpl) this.primary;
                                        TwoArgFunction block = (TwoArgFunction) this.extra;
                                        // flag and label are saved first, because a suspended read
                                        // resumes through label 1 and needs them.
                                        this.flag = locked;
                                        this.label = 1;
                                        outcome = DataStoreImpl.A05(impl, this, block, locked);
                                        if (outcome == suspendedState) {
                                            return suspendedState;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                // A result that is not a StoreState fails this cast and also goes
                                // to recovery.
                                try {
                                    storeState = (StoreState) outcome;
                                    break done;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }
                            // Recovery keeps the error in secondary across the block's possible
                            // suspension and calls the block with the boxed flag.
                            TwoArgFunction block = (TwoArgFunction) this.extra;
                            Boolean boxedLocked = locked;
                            this.secondary = error;
                            this.flag = locked;
                            this.label = 2;
                            outcome = block.invoke(boxedLocked, this);
                            if (outcome == suspendedState) {
                                return suspendedState;
                            }
                        }
                        // The block's result is read as an int version, so a block returning 3
                        // yields ReadErrorState(error, 3).
                        int version = ComposerUtils.toInt(outcome);
                        storeState = new ReadErrorState(error, version);
                    }
                    // The normal read and the recovered error both end here, paired with locked by
                    // finishResult.
                    return ComposerUtils.finishResult(storeState, locked);
                }
                case 1:
                    suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                    // The store, lock flag and block are wrapped into the traced read body and
                    // given to the tracer; on resume the result is returned after the failure
                    // check.
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        DataStoreImpl impl = (DataStoreImpl) this.secondary;
                        boolean hasLock = this.flag;
                        TwoArgFunction block = (TwoArgFunction) this.extra;
                        DataStoreImpl$readDataOrHandleCorruption$2$1 tracedBlock = new DataStoreImpl$readDataOrHandleCorruption$2$1(impl,
                                null, block, hasLock);
                        this.label = 1;
                        awaited = DataStoreTracer_androidKt.A00(tracedBlock, this);
                        break awaitBlock;
                    }
                    ResultChecks.throwOnFailure(result);
                    return result;
                case 2:
                    suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // The source's two streams are combined into pairs, filtered using flag,
                        // and collected by a MultiCollector built from extra and secondary.
                        QuoteTabSource source = (QuoteTabSource) this.primary;
                        StateStream firstStream = source.primaryStream;
                        StateStream secondStream = source.secondaryStream;
                        CombinedStream combined = FlowCombiner.combine(PairCombiner.INSTANCE, firstStream, secondStream);
                        boolean enabled = this.flag;
                        QuotePickerViewModel$observeTab$1$invokeSuspend$$inlined$filter$1 filtered = new QuotePickerViewModel$observeTab$1$invokeSuspend$$inlined$filter$1(combined,
                                enabled);
                        Object target = this.secondary;
                        Object owner = this.extra;
                        MultiCollector collector = new MultiCollector(2, owner, target);
                        this.label = 1;
                        collected = filtered.collect(collector, this);
                        break;
                    }
                    // Label 1 only confirms that collection finished.
                    ResultChecks.throwOnFailure(result);
                    return Unit.INSTANCE;
                case 3: {
                    suspended = SuspendState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        // Label 2 resumes after the launched step, which ends this body.
                        if (state != 1) {
                            ResultChecks.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // Label 1 resumes after processDraft and falls through to launch the step.
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ClipsSharingDraftViewModel model = (ClipsSharingDraftViewModel) this.secondary;
                        DraftSaveState saveState = (DraftSaveState) this.extra;
                        boolean enabled = this.flag;
                        this.label = 1;
                        if (ClipsSharingDraftViewModel.processDraft(model, new ModelTask(model, saveState), this, enabled) == suspended) {
                            return suspended;
                        }
                    }
                    // The step runs on the shared dispatcher with primary as its payload; its
                    // result is checked for suspension below.
                    TaskDispatcher dispatcher = Dispatchers2.INSTANCE.dispatcher;
                    Object payload = this.primary;
                    OperationStep step = new OperationStep(payload, null, 21);
                    this.label = 2;
                    collected = CoroutineLauncher.launch(this, dispatcher, step);
                    break;
                }
                case 4: {
                    SuspendState suspendedState = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // flag chooses mute or unmute, and the label records which call was made;
                        // both resume through the same path.
                        boolean muted = this.flag;
                        QuickSnapApi api = (QuickSnapApi) this.extra;
                        String id = StringCasts.asString(this.secondary);
                        if (muted) {
                            this.label = 1;
                            outcome = api.mute(id, this);
                        } else {
                            this.label = 2;
                            outcome = api.unmute(id, this);
                        }
                        if (outcome == suspendedState) {
                            return suspendedState;
                        }
                    }
                    // A false result from either call, fresh or resumed, shows a failure toast
                    // with a string resource, using the context held in primary.
                    if (!ComposerUtils.toBoolean(outcome)) {
                        Context context = (Context) this.primary;
                        NullChecks.checkIndex(context, 0);
                        ToastHelper.showMessage(context, context.getString(2131970286), "update_quicksnap_mute_state_failure", 0,
                                false);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // scope is read before the label check because secondary is cleared before
                    // awaiting.
                    TaskScope scope = (TaskScope) this.secondary;
                    suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Each group from chunked with size 200 becomes an ItemTask of kind 5,
                        // started with async on the default dispatcher within scope.
                        AbstractCollection chunks = ListUtils5.chunked((Iterable) this.extra, 200);
                        Object owner = this.primary;
                        boolean enabled = this.flag;
                        deferreds = ListFactory5.newArrayList(chunks);
                        for (Object chunk : chunks) {
                            ItemTask task = new ItemTask(owner, chunk, null, 5, enabled);
                            deferreds.add(CoroutineLauncher.async(DispatchersHolder.DEFAULT, task, scope));
                        }
                        // Dropping the scope reference before suspending is possible because the
                        // resume path only checks the result.
                        this.secondary = null;
                        this.label = 1;
                        // awaitAll's result is returned as this body's result, either directly or
                        // after resuming at label 1.
                        awaited = DeferredAwaiter.awaitAll(deferreds, this);
                        break awaitBlock;
                    }
                    ResultChecks.throwOnFailure(result);
                    return result;
                }
                // Same fan-out as variant 5, with the scope in primary and the owner in secondary,
                // and ItemTasks of kind 6.
                case 6: {
                    TaskScope scope = (TaskScope) this.primary;
                    suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        AbstractCollection chunks = ListUtils5.chunked((Iterable) this.extra, 200);
                        Object owner = this.secondary;
                        boolean enabled = this.flag;
                        deferreds = ListFactory5.newArrayList(chunks);
                        for (Object chunk : chunks) {
                            ItemTask task = new ItemTask(owner, chunk, null, 6, enabled);
                            deferreds.add(CoroutineLauncher.async(DispatchersHolder.DEFAULT, task, scope));
                        }
                        this.primary = null;
                        this.label = 1;
                        awaited = DeferredAwaiter.awaitAll(deferreds, this);
                        break awaitBlock;
                    }
                    ResultChecks.throwOnFailure(result);
                    return result;
                }
                default: {
                    SuspendState suspendedState = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // With flag set and a swipe state for the activity, handleBubble runs
                        // first and may suspend; otherwise, and after resuming, the report flow
                        // below runs directly.
                        if (this.flag) {
                            BubbleContext context = (BubbleContext) this.secondary;
                            SwipeState swipeState = SwipeState.fromActivity(context.activity);
                            if (swipeState != null) {
                                this.label = 1;
                                if (BubbleContext.handleBubble(swipeState, context, this) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                        }
                    }
                    BubbleContext bubbleContext = (BubbleContext) this.secondary;
                    UserSession session = bubbleContext.session;
                    FragmentActivity activity = bubbleContext.activity;
                    ModuleInfo module = bubbleContext.module;
                    RepostThoughtBubbleUiState state = (RepostThoughtBubbleUiState) this.primary;
                    String inventorySource = state.inventorySource;
                    EntryPoint entryPoint = EntryPoint.NOTE_LONG_PRESS;
                    BadgeData badge = (BadgeData) this.extra;
                    Integer carouselIndex = null;
                    String carouselMediaId;
                    // A badge supplies the carousel media id and index; without one both stay
                    // null.
                    if (badge != null) {
                        carouselMediaId = badge.label;
                        carouselIndex = badge.count;
                    } else {
                        carouselMediaId = null;
                    }
                    String noteId = state.noteId;
                    String trackingToken = state.trackingToken;
                    NullChecks.requireNonNull(session);
                    NullChecks.checkIndex(activity, 1);
                    NullChecks.requireValue(module);
                    // A note id of "0" only shows a toast and sends no report, though the
                    // analytics below still run.
                    if (noteId.equals("0")) {
                        ToastHelper.showToast(activity, "note_not_uploaded", 2131968405, 0);
                    } else {
                        SessionRefreshHelper.syncSessionState(session);
                        // An experiment gate picks between running a NoteReportTask and launching
                        // a validated ReportRequest with a no-op listener.
                        boolean useReportTask = ComposerUtils.isGateEnabled(ExperimentGate3.getGate(session, false), 36316319310486198L);
                        ReportSource reportSource = ReportSource.DEFAULT;
                        ReportKind reportKind = ReportKind.DEFAULT;
                        if (useReportTask) {
                            String requestId = ComposerUtils.generateId();
                            MultiCallback callback = new MultiCallback(109);
                            new NoteReportTask(activity, module, session, reportSource, reportKind, noteId, requestId, callback).run();
                        } else {
                            ReportRequest request = SessionScopedFactory.createValidated(activity, module, session, reportSource, reportKind, noteId);
                            request.listener = new NoopListener(0);
                            ReportRequest.launch(request);
                        }
                        DirectNotesController.getInstance(session);
                    }
                    String moduleName = module.getModuleName();
                    NullChecks.checkIndex(moduleName, 1);
                    AnalyticsEvent event = AnalyticsFactory2.forSession(session).createEvent("instagram_media_note_report_click_client");
                    Long numericNoteId = NumericIdParser.parseNumericId(session, noteId);
                    // The click event is logged only when sampled and the note id parses as a
                    // number; carousel_index stays null without a badge.
                    if (event.isSampled() && numericNoteId != null) {
                        event.putLong("note_id", numericNoteId);
                        event.putString("container_module", moduleName);
                        event.putString("inventory_source", inventorySource);
                        event.putLong("carousel_index", carouselIndex != null ? MapFactory.toLong(carouselIndex) : null);
                        event.putString("carousel_media_id", carouselMediaId);
                        event.putEnum(entryPoint, "event_source");
                        AnalyticsSessionHelper.putNavChain(event);
                        event.putString("tracking_token", trackingToken);
                        event.log();
                    }
                    // A second gate decides whether a NoteReportEvent is posted on the session's
                    // event bus.
                    if (ComposerUtils.isGateEnabled(ExperimentGate3.getGate(session, false), 36318733085060172L)) {
                        EventBus6.getInstance(session).post(new NoteReportEvent());
                    }
                    return Unit.INSTANCE;
                }
            }
            // Variants 2 and 3 end here, passing on a suspension or finishing with Unit.
            if (collected == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // Variants 1, 5 and 6 end here, returning the awaited value itself when nothing suspended.
        if (awaited == suspendedMarker) {
            return suspendedMarker;
        }
        return awaited;
    }
}
