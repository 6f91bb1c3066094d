/*
 * Packs several dozen unrelated suspend lambdas into one class. classId picks which body runs, and
 * three untyped slots, L$0 to L$2, hold each body's captured values plus the locals it must keep
 * across a suspension. A caller builds an instance through one of the constructors. create then
 * copies the captured slots into a fresh instance and binds the incoming argument to a slot chosen
 * by classId, and invoke starts that copy by calling invokeSuspend with Unit. invokeSuspend
 * switches on classId, and each case is a resumable state machine in which label records the
 * suspension point; a case must save what it needs into the slots and set label before it returns
 * COROUTINE_SUSPENDED. Several cases build other instances of this class as child blocks, so the
 * slot layout each constructor produces must match what the child case reads.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreTracer_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.activityfeed.viewmodel.FollowRequestUseCase;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerFirstPageStore;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.barcelona.feed.common.data.InMemoryFeedCache;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedCacheOperations;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedSplitInjectedHeadLoad;
import com.dalnera.barcelona.ghost.feed.data.GhostPostFeedNetworkSource;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsSearcher;
import com.dalnera.barcelona.profile.ghost.data.ProfileGhostPostFeedNetworkSource;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.hatch.IgHatchNotificationMute;
import com.dalnera.profile.fragment.links.whatsapp.util.WhatsAppProfileLinkUpdater;
import com.dalnera.user.follow.ConfirmFollowerUtil;
import com.dalnera.user.userlist.data.LikesListRepository;
import com.meta.analytics.gnv.vista.core.VistaViewPoint;
import com.meta.analytics.gnv.vista.core.VistaViewTarget;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;
import com.lanvedor.accountlinking.ipc.api.models.UseCase;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One instance serves one classId for its whole life, since classId is final; label and the slots
 * are rewritten as the body suspends and resumes.
 */
public final class SuspendContinuation3 extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Chooses the case in create and invokeSuspend. Values 0 to 38 have their own bodies, and any
     * other value falls to the default polling body, which create rebuilds with id 39.
     */
    public final int classId;
    /**
     * L$0, L$1 and L$2 mean different things per classId. A case may overwrite one with a local,
     * such as an iterator or a saved state, before suspending, and sets it to null once the value
     * is no longer needed so the instance stops holding the reference.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Resume point of the state machine: 0 on first entry, then the number each case sets just
     * before a suspending call. Cases 20 and 22 never suspend and use it to carry a list position
     * set by the six-argument constructor.
     */
    public int label;

    /**
     * Captures a single value in L$2. Ids 9 and 31 use it, and their bodies read their owner
     * object (repository or mute object) from L$2.
     */
    public SuspendContinuation3(Object obj, CoroutineContinuation continuation, int i) {
        this.classId = i;
        this.L$2 = obj;
        super(2, continuation);
    }

    /**
     * Copies all three slots and seeds label with i. For ids 20 and 22 that value is the position
     * they box and pass on, not a resume point.
     */
    public SuspendContinuation3(Object obj, Object obj2, Object obj3, CoroutineContinuation continuation, int i, int i2) {
        this.classId = i2;
        this.L$0 = obj;
        this.L$2 = obj2;
        this.L$1 = obj3;
        this.label = i;
        super(2, continuation);
    }

    /**
     * Argument order differs from slot order: obj goes to L$1, obj2 to L$2 and obj3 to L$0. Cases
     * 30 and 38 rely on this to put their flag holder or invoker into L$2 of the child block.
     */
    public SuspendContinuation3(Object obj, Object obj2, Object obj3, CoroutineContinuation continuation, int i) {
        this.classId = i;
        this.L$1 = obj;
        this.L$0 = obj3;
        this.L$2 = obj2;
        super(2, continuation);
    }

    /**
     * Fixed to id 3 with the DataStoreImpl in L$1; create later puts the emitter in L$0.
     */
    public SuspendContinuation3(DataStoreImpl dataStoreImpl, CoroutineContinuation continuation) {
        this.classId = 3;
        this.L$1 = dataStoreImpl;
        super(2, continuation);
    }

    /**
     * Keeps L$0 and L$2 and leaves L$1 for create to fill; classId comes from the first int
     * argument.
     */
    public SuspendContinuation3(Object obj, Object obj2, CoroutineContinuation continuation, int i, int i2) {
        this.classId = i;
        this.L$2 = obj2;
        this.L$0 = obj;
        super(2, continuation);
    }

    /**
     * Fixed to id 11 with the head-load object in L$0; that body takes no argument, so nothing
     * else is captured.
     */
    public SuspendContinuation3(ForYouFeedSplitInjectedHeadLoad forYouFeedSplitInjectedHeadLoad, CoroutineContinuation continuation) {
        this.classId = 11;
        this.L$0 = forYouFeedSplitInjectedHeadLoad;
        super(2, continuation);
    }

    /**
     * obj goes to L$1 and obj2 to L$0, leaving L$2 null. Case 1 uses this with a null continuation
     * to make the per-item case-0 block, whose L$2 is filled by create.
     */
    public SuspendContinuation3(Object obj, Object obj2, CoroutineContinuation continuation, int i) {
        this.classId = i;
        this.L$1 = obj;
        this.L$0 = obj2;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance carrying the captured slots and binds the argument obj to the slot
     * the case reads it from. Ids whose bodies take no argument drop it. The copy starts at label
     * 0, except for ids 20 and 22, whose label is carried over as data.
     */
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.classId) {
            case 0:
            case 15:
            case 16:
            case 27: {
                // obj lands in L$2. Case 0 reads it as the handler, cases 15 and 16 as the query
                // string, and case 27 as the task scope.
                SuspendContinuation3 lambda = new SuspendContinuation3(this.L$1, this.L$0, continuation, this.classId);
                lambda.L$2 = obj;
                return lambda;
            }
            case 3: {
                DataStoreImpl dataStoreImpl = (DataStoreImpl) this.L$1;
                SuspendContinuation3 lambda = new SuspendContinuation3(dataStoreImpl, continuation);
                // The argument is the emitter that case 3 sends the stored values to.
                lambda.L$0 = obj;
                return lambda;
            }
            case 9: {
                SuspendContinuation3 lambda = new SuspendContinuation3(this.L$2, continuation, 9);
                // Case 9 reads L$0 as the search job it sends snapshots into; the repository stays
                // in L$2.
                lambda.L$0 = obj;
                return lambda;
            }
            case 10:
            case 14: {
                // Case 10 reads L$1 as the injected item list, and case 14 as the target of its
                // list collector.
                SuspendContinuation3 lambda = new SuspendContinuation3(this.L$0, this.L$2, continuation, this.classId, 42);
                lambda.L$1 = obj;
                return lambda;
            }
            case 11:
                return new SuspendContinuation3((ForYouFeedSplitInjectedHeadLoad) this.L$0, continuation);
            case 18:
                // The argument is not kept; the body reads only the target setting in L$0 and the
                // updater in L$2, and L$1 is free for the saved previous setting.
                return new SuspendContinuation3(this.L$0, this.L$2, continuation, 18, 42);
            case 20:
            case 22:
                // The position stored in label is copied along with the three slots, since these
                // bodies pass it on as data.
                return new SuspendContinuation3(this.L$0, this.L$2, this.L$1, continuation, this.label, this.classId);
            case 26:
            case 35:
            case 36:
                // These bodies use L$0 and L$1 only as inputs and keep resume data, such as a
                // saved callback or iterator, in L$2, so the argument is dropped.
                return new SuspendContinuation3(this.L$1, this.L$0, continuation, this.classId);
            case 31:
                return new SuspendContinuation3(this.L$2, continuation, 31);
            case 32:
                // Same layout for the linking body: activity in L$0, fragment in L$1, and L$2 left
                // free for the upsell API object kept across the suspension.
                return new SuspendContinuation3(this.L$1, this.L$0, continuation, 32);
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 17:
            case 19:
            case 21:
            case 23:
            case 24:
            case 25:
            case 28:
            case 29:
            case 30:
            case 33:
            case 34:
            case 37:
            case 38:
                // All three captured slots are copied to the same slots through the reordering
                // constructor, and the argument is not used.
                return new SuspendContinuation3(this.L$1, this.L$2, this.L$0, continuation, this.classId);
            default:
                // Ids without their own case run the polling body; the copy is pinned to id 39,
                // which invokeSuspend also sends to its default case.
                return new SuspendContinuation3(this.L$1, this.L$2, this.L$0, continuation, 39);
        }
    }

    /**
     * obj is the lambda argument and obj2 the continuation. Ids 11 and 31 take no argument and are
     * copied directly; every other id goes through Calls.createLambda. Either way the new
     * instance, not this one, runs invokeSuspend with Unit, so this instance's slots stay
     * untouched and it can be invoked again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        SuspendContinuation3 suspendContinuation3;
        if (i != 11) {
            if (i != 31) {
                suspendContinuation3 = (SuspendContinuation3) Calls.createLambda(obj2, obj, this);
            } else {
                CoroutineContinuation continuation = (CoroutineContinuation) obj2;
                suspendContinuation3 = new SuspendContinuation3(this.L$2, continuation, 31);
            }
        } else {
            CoroutineContinuation continuation = (CoroutineContinuation) obj2;
            suspendContinuation3 = new SuspendContinuation3((ForYouFeedSplitInjectedHeadLoad) this.L$0, continuation);
        }
        return suspendContinuation3.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * obj is the value or failure that the last suspending call resumed with, checked by
     * throwOnFailure before use. A case returns COROUTINE_SUSPENDED to pause and its final value
     * otherwise; anything thrown is passed through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        // First entry calls the handler, which is expected to suspend. If it
                        // returns a value instead, or the coroutine is later resumed, control
                        // reaches nothingReturned, so this body ends only by suspending or by
                        // throwing.
                        Calls.checkResult(obj);
                        ChatRequestHandler handler = (ChatRequestHandler) this.L$2;
                        ChatRequest request = (ChatRequest) this.L$1;
                        ChatContext chatContext = (ChatContext) this.L$0;
                        this.label = 1;
                        if (handler.handle(request, chatContext, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw MoreCalls.nothingReturned();
                }
                case 1: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean failed = obj instanceof ContinuationFailure;
                    if (state != 0) {
                        if (failed) {
                            ResultChecks.throwOnFailure(obj);
                        }
                    } else {
                        if (failed) {
                            ResultChecks.throwOnFailure(obj);
                        }
                        // The case-0 block made here carries this block's request in L$1 and its
                        // context in L$0. Its create puts each argument in L$2, which case 0 reads
                        // as the handler to call.
                        InterceptorFlow interceptors = Flows.fromSource(new InterceptorSource(this.L$2, 39));
                        SuspendContinuation3 handler = new SuspendContinuation3(this.L$1, this.L$0, null, 0);
                        this.label = 1;
                        if (Collect.forEach(this, handler, interceptors) == suspended) {
                            return suspended;
                        }
                    }
                    // Reaching this line means the interceptor collection finished or returned
                    // without suspending, and both are treated as an illegal state.
                    throw Calls.illegalState("Interceptors flow should never terminate.");
                }
                case 2:
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // The task wraps L$1 and L$2. Its result comes straight back from the
                        // tracer call, so a suspended return passes through, and the later resume
                        // at label 1 returns obj as is.
                        SuspendTask task = new SuspendTask(this.L$1, this.L$2, null, 0);
                        this.label = 1;
                        return DataStoreTracer_androidKt.A00(task, this);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                case 3: {
                    Emitter emitter = (Emitter) this.L$0;
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object result = obj;
                    Object lastState;
                    // Resume points: labels 1 and 2 continue at the read, label 3 continues after
                    // the first value was emitted, and label 4 continues after the ongoing
                    // collection ended.
                    if (state == 3) {
                        lastState = this.L$2;
                        ResultChecks.throwOnFailure(obj);
                    } else if (state == 0 || state == 1 || state == 2) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(obj);
                        } else {
                            if (state == 1) {
                                ResultChecks.throwOnFailure(obj);
                            } else {
                                ResultChecks.throwOnFailure(obj);
                                // Label 1 is set here but overwritten by 2 below before any
                                // suspension, so the first entry goes straight on to the read
                                // without pausing.
                                StartupChecks.verify(((DataStoreImpl) this.L$1).A09.B5p());
                                this.L$0 = emitter;
                                this.label = 1;
                            }
                            DataStoreImpl dataStoreImpl = (DataStoreImpl) this.L$1;
                            this.L$0 = emitter;
                            this.label = 2;
                            result = DataStoreImpl.A04(dataStoreImpl, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        DataStoreState storeState = (DataStoreState) result;
                        // Only a DataState carries a value to emit. A read-error state throws its
                        // stored error, a final state ends the flow with Unit, and unread or
                        // pending states raise an illegal-state error.
                        if (!(storeState instanceof DataState)) {
                            if (storeState instanceof UnreadState) {
                                throw Calls.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            }
                            if (storeState instanceof ReadErrorState) {
                                throw ((ReadErrorState) storeState).error;
                            }
                            if (!(storeState instanceof FinalState)) {
                                if (storeState instanceof PendingState) {
                                    throw Calls.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                                }
                                throw Calls.noWhenBranchMatched();
                            }
                            return Unit.INSTANCE;
                        }
                        Object value = ((DataState) storeState).value;
                        // The emitter and the emitted state are saved so the body can resume after
                        // the emit; the state is later handed to the filter stage as lastState.
                        this.L$0 = emitter;
                        this.L$2 = storeState;
                        this.label = 3;
                        if (emitter.emit(value, this) == suspended) {
                            return suspended;
                        }
                        lastState = storeState;
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // After the first value, the body collects the store's state flow through a
                    // chain of operators and forwards every result to the same emitter. The chain
                    // is a start task, a condition, a filter given lastState, a wrapper and an
                    // update task.
                    DataStoreImpl dataStoreImpl = (DataStoreImpl) this.L$1;
                    AtomicStateFlow stateFlow = dataStoreImpl.A04.A00;
                    CacheTask cacheTask = new CacheTask(dataStoreImpl, null, 1);
                    FlowOperator withStart = new FlowOperator(cacheTask, stateFlow, 7);
                    ConditionTask condition = new ConditionTask(0, null);
                    FlowOperator bounded = new FlowOperator(condition, withStart, 11);
                    ValueFilterTask filterTask = new ValueFilterTask(null, lastState, 0);
                    FlowOperator filtered = new FlowOperator(filterTask, bounded, 10);
                    FlowWrapper wrapped = new FlowWrapper(filtered, 0);
                    UpdateTask updateTask = new UpdateTask(dataStoreImpl, null, 0);
                    FlowOperator completed = new FlowOperator(6, wrapped, updateTask);
                    // Both slots are cleared before the long-running emitAll so this block no
                    // longer holds the emitter or the old state while it collects.
                    this.L$0 = null;
                    this.L$2 = null;
                    this.label = 4;
                    if (Collect.emitAll(this, completed, emitter) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Labels 1 and 3 resume after runExclusive and return its value unchanged as
                    // this body's result; only labels 0 and 2 do more work.
                    if (state != 0 && state != 2) {
                        ResultChecks.throwOnFailure(obj);
                        return obj;
                    }
                    if (state == 0) {
                        ResultChecks.throwOnFailure(obj);
                        DataStoreImpl dataStoreImpl = (DataStoreImpl) this.L$1;
                        DataStoreState current = (DataStoreState) dataStoreImpl.A04.A00.getValue();
                        // With data already loaded, the update runs at once under the write actor.
                        // L$0 is the caller's context, and the message in L$2 supplies the
                        // transform and the ack.
                        if (current instanceof DataState) {
                            UpdateMessage message = (UpdateMessage) this.L$2;
                            SuspendFunction2 transform = message.transform;
                            CompletableAck ack = message.ack;
                            Object callerContext = this.L$0;
                            this.label = 1;
                            WriteActor actor = DataStoreImpl.A00(dataStoreImpl);
                            UpdateAction action = new UpdateAction(callerContext, dataStoreImpl, ack, transform, null, 1);
                            return actor.runExclusive(action, this);
                        }
                        // A final state throws its stored error and a pending state is treated as
                        // unreachable; read-error and unread states fall through to the check
                        // below.
                        if (!(current instanceof ReadErrorState) && !(current instanceof UnreadState)) {
                            if (current instanceof FinalState) {
                                throw ((FinalState) current).error;
                            }
                            if (current instanceof PendingState) {
                                throw Calls.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            }
                            throw Calls.noWhenBranchMatched();
                        }
                        // If the state is still the one recorded in the message, the store runs
                        // the init task (label 2) and the update follows; a different state causes
                        // its stored error to be thrown.
                        if (current != ((UpdateMessage) this.L$2).lastState) {
                            throw ((ReadErrorState) current).error;
                        }
                        this.label = 2;
                        if (DataStoreTracer_androidKt.A00(new InitTask(dataStoreImpl, null, 0), this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                    }
                    // Shared tail for a resume at label 2 or a non-suspending init: the update is
                    // queued as on the data path but resumes at label 3.
                    DataStoreImpl dataStoreImpl = (DataStoreImpl) this.L$1;
                    UpdateMessage message = (UpdateMessage) this.L$2;
                    SuspendFunction2 transform = message.transform;
                    CompletableAck ack = message.ack;
                    Object callerContext = this.L$0;
                    this.label = 3;
                    WriteActor actor = DataStoreImpl.A00(dataStoreImpl);
                    UpdateAction action = new UpdateAction(callerContext, dataStoreImpl, ack, transform, null, 1);
                    return actor.runExclusive(action, this);
                }
                case 5: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        ObservableStream stream = (ObservableStream) this.L$1;
                        // Collects the wrapped stream into an action built from L$0 and L$2, and
                        // finishes with Unit when the stream completes.
                        FlowWrapper wrapped = new FlowWrapper(stream, 1);
                        CollectorAction action = new CollectorAction(1, this.L$0, this.L$2);
                        this.label = 1;
                        if (wrapped.collect(action, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 6: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        FollowRequestUseCase followRequestUseCase = ((ActivityFeedViewModel) this.L$2).followRequestUseCase;
                        ChallengeItem challengeItem = (ChallengeItem) this.L$1;
                        RequestRow requestRow = (RequestRow) this.L$0;
                        this.label = 1;
                        // The callback is built from the row and the item. The GraphQL data and
                        // the config key are built from the same numeric id and tag string.
                        FollowRequestCallback callback = new FollowRequestCallback(requestRow, challengeItem);
                        ConfirmFollowerUtil confirmFollowerUtil = ConfirmFollowerUtil.INSTANCE;
                        GraphQLData data = challengeItem.toGraphQLData(-1490657859, "itas-android");
                        ConfigKey2 configKey2 = Calls.graphQlKey("itas-android", -1490657859);
                        ArgPairHolderH argPairHolderH = new ArgPairHolderH(configKey2, data);
                        if (confirmFollowerUtil.confirmFollower(followRequestUseCase.userSession, callback, argPairHolderH, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 7:
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        QuotePickerFirstPageStore quotePickerFirstPageStore = (QuotePickerFirstPageStore) this.L$2;
                        QuoteFilter quoteFilter = (QuoteFilter) this.L$1;
                        Function1 function1 = (Function1) this.L$0;
                        this.label = 1;
                        // Returns loadFirstPage's own result as this body's result; id 8 below
                        // makes the same call but returns Unit instead.
                        return quotePickerFirstPageStore.loadFirstPage(quoteFilter, this, function1);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                case 8: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        QuotePickerFirstPageStore quotePickerFirstPageStore = (QuotePickerFirstPageStore) this.L$2;
                        QuoteFilter quoteFilter = (QuoteFilter) this.L$1;
                        Function1 function1 = (Function1) this.L$0;
                        this.label = 1;
                        // Same call as id 7, but the loader's result is discarded, so callers of
                        // id 8 only learn that loading finished.
                        if (quotePickerFirstPageStore.loadFirstPage(quoteFilter, this, function1) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 9: {
                    SearchJob searchJob = (SearchJob) this.L$0;
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object listener;
                    if (state != 0) {
                        if (state != 1) {
                            ResultChecks.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        listener = this.L$1;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        BcnFeedRepository bcnFeedRepository = (BcnFeedRepository) this.L$2;
                        // The listener is built from the repository and the search job and added
                        // to the cache's listener list. An empty cache skips the initial send and
                        // goes straight to waiting.
                        listener = new FeedInsertionListener(bcnFeedRepository, searchJob);
                        InMemoryFeedCache inMemoryFeedCache = bcnFeedRepository.feedCache;
                        inMemoryFeedCache.listeners.add(listener);
                        if (!inMemoryFeedCache.snapshot.items.isEmpty()) {
                            FeedSnapshot snapshot = inMemoryFeedCache.snapshot;
                            this.L$0 = searchJob;
                            this.L$1 = listener;
                            this.label = 1;
                            // The job and listener are saved first because a suspended send
                            // resumes at label 1, which reads the listener back from L$1.
                            if (searchJob.send(snapshot, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Slots are cleared before the long wait. The removal action is built from the
                    // listener and the repository in L$2 and passed to awaitClose along with the
                    // search job.
                    RemoveListenerAction removal = new RemoveListenerAction(4, listener, this.L$2);
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 2;
                    if (ChannelHelper.awaitClose(this, removal, searchJob) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    List list = (List) this.L$1;
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        ForYouFeedRepository2 forYouFeedRepository2 = (ForYouFeedRepository2) this.L$2;
                        ForYouFeedCacheOperations forYouFeedCacheOperations = forYouFeedRepository2.cacheOperations;
                        FeedRequest2 feedRequest = (FeedRequest2) this.L$0;
                        FeedRequestKeyHolder feedRequestKeyHolder = new FeedRequestKeyHolder(feedRequest);
                        // A feature flag read from the session's config chooses split-paint
                        // injection when it is on and direct transfer when it is off.
                        InjectionMode injectionMode = Calls.isEnabled(Calls.configFor(forYouFeedRepository2.environment.session), 36320545557657303L)
                                ? InjectionMode.SPLIT_PAINT
                                : InjectionMode.DIRECT_TRANSFER;
                        // The list was read into a local at entry, so L$1 is cleared before
                        // suspending and the block stops holding it during the store.
                        this.L$1 = null;
                        this.label = 1;
                        if (forYouFeedCacheOperations.storeInjected(feedRequestKeyHolder, injectionMode, list, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state == 0) {
                        ResultChecks.throwOnFailure(obj);
                    }
                    Object result = obj;
                    try {
                        ForYouFeedSplitInjectedHeadLoad load = (ForYouFeedSplitInjectedHeadLoad) this.L$0;
                        // Labels 0 and 1 fetch and classify the injected media. Label 2 resumes
                        // after the merge into the head items, and label 3 resumes after the
                        // injected-items callback.
                        if (state == 0 || state == 1) {
                            if (state == 0) {
                                FeedPerfLogger perfLogger = FeedPerfLogger.getInstance();
                                Object lock = HeadLoadTracker.LOCK;
                                boolean laneStarted = false;
                                HeadLoadTracker tracker;
                                // Under the tracker lock, the injected lane moves from unset to
                                // started only while it is still null. The start mark is written
                                // outside the lock, and only by the call that made that move.
                                synchronized (lock) {
                                    tracker = HeadLoadTracker.INSTANCE;
                                    if (HeadLoadTracker.injectedLaneState == null) {
                                        HeadLoadTracker.injectedLaneState = "started";
                                        laneStarted = true;
                                    }
                                }
                                if (laneStarted) {
                                    HeadLoadTracker.mark(tracker, "head_load_injected_lane_start", HeadLoadTracker.CLOCK.now(), true);
                                }
                                FeedPerfLogger.markPoint(perfLogger, "SEPARATE_INJECTED_MEDIA_ENDPOINT_FETCH_START");
                                Function3 fetchInjectedMedia = load.fetchInjectedMedia;
                                String requestId = load.requestId;
                                String sessionId = load.sessionId;
                                this.label = 1;
                                // fetchInjectedMedia takes the request id, the session id and this
                                // continuation; its result is an Outcome that is either a success
                                // with a media page or a failure.
                                result = fetchInjectedMedia.invoke(requestId, sessionId, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultChecks.throwOnFailure(obj);
                            }
                            Outcome outcome = (Outcome) result;
                            boolean succeeded = outcome instanceof ResultSuccess;
                            List items;
                            if (succeeded) {
                                items = ((MediaPage) ((ResultSuccess) outcome).value).items();
                            } else {
                                // A failure is logged and treated as an empty list, so the rest of
                                // the path runs with zero items and the lane records failed.
                                if (!(outcome instanceof ResultFailure)) {
                                    throw Calls.noWhenBranchMatched();
                                }
                                load.logger.logFailure((Throwable) ((ResultFailure) outcome).error, ExtraCalls.label(272));
                                items = NoItems.INSTANCE;
                            }
                            int size = items.size();
                            FeedPerfLogger perfLogger = FeedPerfLogger.getInstance();
                            Object lock = HeadLoadTracker.LOCK;
                            boolean laneEnded = false;
                            HeadLoadTracker tracker;
                            synchronized (lock) {
                                tracker = HeadLoadTracker.INSTANCE;
                                if ("started".equals(HeadLoadTracker.injectedLaneState)) {
                                    // The lane ends only if it is still started. A failed fetch
                                    // gives failed, a success with 0 items gives empty, and a
                                    // success with 3 items gives delivered.
                                    HeadLoadTracker.injectedLaneState = !succeeded ? "failed" : size <= 0 ? "empty" : "delivered";
                                    laneEnded = true;
                                }
                            }
                            if (laneEnded) {
                                HeadLoadTracker.mark(tracker, "head_load_injected_lane_end", HeadLoadTracker.CLOCK.now(), true);
                            }
                            FeedPerfLogger.markPoint(perfLogger, "SEPARATE_INJECTED_MEDIA_ENDPOINT_FETCH_END");
                            PerfAnnotations annotations = perfLogger.annotations;
                            PerfAnnotations.putBoolean(annotations.target, succeeded, "separate_injected_media_succeeded");
                            PerfAnnotations.putInt(annotations.target, "separate_injected_media_item_count", size);
                            // Three outcomes: no items only logs; when head items already exist,
                            // the injected ones are merged into them; otherwise the injected items
                            // are delivered on their own.
                            if (items.isEmpty()) {
                                load.logger.logNoItems(ExtraCalls.label(271));
                            } else if (!load.headItems.isEmpty()) {
                                PendingResult pending = load.result;
                                // The pending result is kept in L$2 so the merged list can
                                // complete it after a resume at label 2.
                                this.L$1 = null;
                                this.L$2 = pending;
                                this.label = 2;
                                result = ForYouFeedSplitInjectedHeadLoad.mergeIntoHead(load, items, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                pending.complete(result);
                            } else {
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    ((FeedItem) iterator.next()).injected = true;
                                }
                                int count = items.size();
                                FeedPerfLogger headLogger = FeedPerfLogger.getInstance();
                                // The perf logger is closed out as a successful head load only
                                // with at least one item, while it still tracks the for-you
                                // surface and its status is STARTED.
                                if (count > 0 && FeedPerfLogger.isTracking(FeedSurface.FOR_YOU, headLogger)
                                        && headLogger.status == LoadStatus.STARTED) {
                                    headLogger.injectedReady = true;
                                    PerfAnnotations headAnnotations = headLogger.annotations;
                                    headAnnotations.endNetworkPhase();
                                    headAnnotations.endRenderPhase();
                                    headLogger.status = LoadStatus.SUCCEEDED;
                                    headLogger.headDelivered = true;
                                    headLogger.firstPageDone = true;
                                    headLogger.reported = true;
                                }
                                // injectedDelivered is set before the callback runs. The items are
                                // kept in L$1 so that label 3 can complete the result and post the
                                // event with them.
                                load.injectedDelivered.set(true);
                                SuspendFunction2 onInjectedItems = load.onInjectedItems;
                                this.L$1 = items;
                                this.label = 3;
                                if (onInjectedItems.invoke(items, this) == suspended) {
                                    return suspended;
                                }
                                load.result.complete(items);
                                load.logger.post(new ItemsEvent(items, 96));
                            }
                        } else if (state == 2) {
                            PendingResult pending = (PendingResult) this.L$2;
                            ResultChecks.throwOnFailure(obj);
                            pending.complete(obj);
                        } else {
                            Object items = this.L$1;
                            ResultChecks.throwOnFailure(obj);
                            load.result.complete(items);
                            load.logger.post(new ItemsEvent(items, 96));
                        }
                    } catch (Throwable e) {
                        // load.result is also completed with the head items, both on a thrown exit
                        // here and on a normal exit below; the paths above may already have
                        // completed it with other items.
                        ForYouFeedSplitInjectedHeadLoad load = (ForYouFeedSplitInjectedHeadLoad) this.L$0;
                        load.result.complete(load.headItems);
                        throw e;
                    }
                    ForYouFeedSplitInjectedHeadLoad load = (ForYouFeedSplitInjectedHeadLoad) this.L$0;
                    load.result.complete(load.headItems);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    // markComplete(true) runs after a resume and after a thrown failure at either
                    // point; it also runs when the first entry finishes without suspending, but
                    // not when the block returns suspended.
                    if (this.label != 0) {
                        try {
                            ResultChecks.throwOnFailure(obj);
                        } catch (Throwable e) {
                            ((ItemSink) this.L$2).markComplete(true);
                            throw e;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        try {
                            LifecycleHandle lifecycle = (LifecycleHandle) this.L$0;
                            LifecycleStage stage = LifecycleStage.RESUMED;
                            AdDataSource adDataSource = (AdDataSource) this.L$1;
                            ItemSink itemSink = (ItemSink) this.L$2;
                            // The block carrying the ad source and the item sink is handed to
                            // repeatOnStage with the RESUMED stage and the lifecycle from L$0.
                            LifecycleBlock block = new LifecycleBlock(adDataSource, itemSink, null, 20);
                            this.label = 1;
                            if (LifecycleRunner.repeatOnStage(stage, lifecycle, this, block) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            ((ItemSink) this.L$2).markComplete(true);
                            throw e;
                        }
                    }
                    ((ItemSink) this.L$2).markComplete(true);
                    return Unit.INSTANCE;
                }
                case 13:
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        UserSession userSession = ((GhostPostFeedNetworkSource) this.L$2).userSession;
                        String userId = userSession.userId;
                        // A new source is built for each call and given the ghost source's session
                        // and that session's user id.
                        ProfileGhostPostFeedNetworkSource source = new ProfileGhostPostFeedNetworkSource();
                        source.userSession = userSession;
                        source.userId = userId;
                        // A write to a volatile field; under the Java memory model it orders the
                        // two field stores above before any later read of this field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        FeedRequest2 feedRequest = (FeedRequest2) this.L$0;
                        PageCursor pageCursor = (PageCursor) this.L$1;
                        this.label = 1;
                        // fetchPage's result is returned as this body's result; the two nulls are
                        // passed for its remaining inputs.
                        return source.fetchPage(feedRequest, pageCursor, null, null, this);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                case 14: {
                    Object target = this.L$1;
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // The ref starts as an empty list. It is passed to the fetch block, which
                        // FlowCombiner.combine joins with the refresh signal and the session's
                        // update stream.
                        ValueRef ref = MoreCalls.newObjectRef();
                        ref.value = NoItems.INSTANCE;
                        FeedSection feedSection = (FeedSection) this.L$2;
                        RefreshSignal refreshSignal = feedSection.host.refreshSignal;
                        UserSession userSession = (UserSession) this.L$0;
                        ObservableStream updates = SessionStore.forSession(userSession).updates;
                        CombinedFlow combined = FlowCombiner.combine(new FetchBlock(feedSection, userSession, null, ref), refreshSignal, updates);
                        ListCollector collector = new ListCollector(target, 12);
                        // The collector's target is held in a local, so L$1 is cleared before the
                        // collection starts.
                        this.L$1 = null;
                        this.label = 1;
                        if (combined.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 15: {
                    String str = (String) this.L$2;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // The searcher is resolved lazily and may be null. In that case the body
                        // returns null at once without suspending or making any request.
                        ThreadsMagicWordRecsSearcher searcher = (ThreadsMagicWordRecsSearcher) ((LazyValue) this.L$0).getValue();
                        if (searcher != null) {
                            UserSession userSession = (UserSession) this.L$1;
                            // The query string is held in a local, so L$2 is cleared before the
                            // request; the searcher's result is returned unchanged.
                            this.L$2 = null;
                            this.label = 1;
                            return searcher.fetchRecommendations(userSession, str, this);
                        }
                        return null;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                case 16: {
                    String str = (String) this.L$2;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // Same shape as id 15, but it calls fetchSuggestions instead of
                        // fetchRecommendations.
                        ThreadsMagicWordRecsSearcher searcher = (ThreadsMagicWordRecsSearcher) ((LazyValue) this.L$0).getValue();
                        if (searcher != null) {
                            UserSession userSession = (UserSession) this.L$1;
                            this.L$2 = null;
                            this.label = 1;
                            return searcher.fetchSuggestions(userSession, str, this);
                        }
                        return null;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                case 17: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean isMember = false;
                    boolean joinSucceeded = false;
                    boolean requestFailed = false;
                    Object result = obj;
                    // throwOnFailure runs outside the try on first entry, so a failed input at
                    // start escapes. On a resume it runs inside the try, so a failed join result
                    // is handled like any other exception.
                    if (state == 0) {
                        ResultChecks.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultChecks.throwOnFailure(obj);
                        } else {
                            FeedScope feedScope = (FeedScope) this.L$2;
                            TopicCommunityUseCase topicCommunityUseCase = feedScope.topicUseCase;
                            JoinRequest joinRequest = (JoinRequest) this.L$0;
                            String topicName = joinRequest.topicName;
                            String communityId = joinRequest.communityId;
                            NoItems emptyList = NoItems.INSTANCE;
                            ActivityModel activityModel = new ActivityModel(null, null, null, null, topicName, communityId, null, null, null,
                                    null, null, null, emptyList, emptyList, emptyList, emptyList, emptyList, 0, 0, 0, false, false,
                                    false, false, false, false, false);
                            String entryPoint = feedScope.entryPoint;
                            this.label = 1;
                            result = topicCommunityUseCase.joinCommunity(activityModel, entryPoint, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        joinSucceeded = Calls.unboxBoolean(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        requestFailed = true;
                    }
                    // Each write to feedScope below is gated on isCurrentSession with the token in
                    // L$1. When that token is no longer current, the failure callback, the
                    // membership check and the final state update are all skipped.
                    if (requestFailed) {
                        FeedScope feedScope = (FeedScope) this.L$2;
                        if (FeedScope.isCurrentSession((JoinSessionToken) this.L$1, feedScope)) {
                            feedScope.onJoinFailed.invoke();
                        }
                        joinSucceeded = false;
                    }
                    if (!joinSucceeded) {
                        FeedScope feedScope = (FeedScope) this.L$2;
                        if (FeedScope.isCurrentSession((JoinSessionToken) this.L$1, feedScope)) {
                            // A failed join is rechecked against membership. An exception from the
                            // check leaves isMember false, and a positive check marks the scope as
                            // joined.
                            try {
                                isMember = feedScope.topicUseCase.isMember(((JoinRequest) this.L$0).communityId);
                            } catch (Exception e) {
                                // A failed membership check is treated as not joined.
                            }
                            if (isMember) {
                                feedScope.joined = true;
                                FeedScope.updateJoinState(RequestKind.JOINED, feedScope);
                            }
                        }
                    }
                    FeedScope feedScope = (FeedScope) this.L$2;
                    if (FeedScope.isCurrentSession((JoinSessionToken) this.L$1, feedScope)) {
                        feedScope.pendingJoin = null;
                        feedScope.pendingRequest = null;
                        RequestKind requestKind;
                        // The final button state comes from membershipStatus: ordinal 0 gives
                        // JOIN, 2 gives JOINED, and 1 gives JOINED only when the join returned
                        // true. For example, ordinal 1 after a thrown request gives JOIN.
                        switch (feedScope.membershipStatus.ordinal()) {
                            case 0:
                                requestKind = RequestKind.JOIN;
                                break;
                            case 1:
                                requestKind = joinSucceeded ? RequestKind.JOINED : RequestKind.JOIN;
                                break;
                            case 2:
                                requestKind = RequestKind.JOINED;
                                break;
                            default:
                                throw Calls.noWhenBranchMatched();
                        }
                        FeedScope.updateJoinState(requestKind, feedScope);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    String none = null;
                    String tag = StringTable.get(1773);
                    ProfileSection previous;
                    Object result = obj;
                    // previous is the setting in force before this update. It is kept in L$1
                    // across the mutation so the failure path can restore it.
                    if (state != 0) {
                        previous = (ProfileSection) this.L$1;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        SettingsUpdater settingsUpdater = (SettingsUpdater) this.L$2;
                        previous = (ProfileSection) settingsUpdater.currentSetting.getValue();
                        LogSink logger = settingsUpdater.logger;
                        String previousText = previous != null ? previous.toString() : null;
                        ProfileSection target = (ProfileSection) this.L$0;
                        logger.i(tag, StringJoins.joinWith(target, " to ", Calls.concat("updateSetting: Starting update from ", previousText)));
                        AtomicStateFlow currentSetting = settingsUpdater.currentSetting;
                        // Retry until the compare-and-set succeeds.
                        while (!currentSetting.compareAndSet(currentSetting.getValue(), target)) {
                        }
                        // The new value is applied locally, in currentSetting and in the session's
                        // highlighter, before the server answers.
                        HighlighterSession.forSession(settingsUpdater.userSession).setOnlineStatusSetting(target);
                        DateRangeWriter dateRangeWriter = MoreCalls.newParams();
                        DateRangeWriter dateRangeWriter2 = MoreCalls.newParams();
                        String settingValue = target.toString();
                        // The setting's string form is the input value, placed under the data
                        // field of the call input.
                        CallInputValue inputValue = SharedOps.buildInput(GraphQlCallInput.DEFAULT, settingValue, "online_status_visibility_setting");
                        GraphQlCallInput input = dateRangeWriter.input;
                        SharedOps.putInput(inputValue, input, "data");
                        UserSession userSession = settingsUpdater.userSession;
                        this.L$1 = previous;
                        this.label = 1;
                        ClientContext clientContext = MoreCalls.newClientContext();
                        TreeMap variables = input.toTreeMap();
                        TreeMap extraParams = Calls.paramsOf(dateRangeWriter2);
                        ResponseTransform responseTransform = ResponseTransform.INSTANCE;
                        // Runs the mutation with that input as its variables and the second params
                        // object as extra params; the result is a success or a failure outcome.
                        result = ExtraCalls.execute(GraphQLRequestFactory2.create(clientContext, "OnlineStatusVisibilitySettingMutation",
                                "xdt_text_app_set_online_status_visibility", Calls.newOptions(), variables, extraParams, responseTransform),
                                userSession, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // On success, confirmedSetting takes the target, and currentSetting is set
                    // again only if it no longer equals the target.
                    if (result instanceof ResultSuccess) {
                        SettingsUpdater settingsUpdater = (SettingsUpdater) this.L$2;
                        LogSink logger = settingsUpdater.logger;
                        Object target = this.L$0;
                        logger.i(tag, StringJoins.append("updateSetting: Mutation succeeded, confirming setting ", target));
                        AtomicStateFlow confirmedSetting = settingsUpdater.confirmedSetting;
                        while (!confirmedSetting.compareAndSet(confirmedSetting.getValue(), target)) {
                        }
                        AtomicStateFlow currentSetting = settingsUpdater.currentSetting;
                        if (target != currentSetting.getValue()) {
                            while (!currentSetting.compareAndSet(currentSetting.getValue(), target)) {
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    if (!(result instanceof ResultFailure)) {
                        throw Calls.noWhenBranchMatched();
                    }
                    // On failure the optimistic value is undone. A feedback event is posted for
                    // the session, and both currentSetting and the highlighter go back to
                    // previous, which may be null.
                    SettingsUpdater settingsUpdater = (SettingsUpdater) this.L$2;
                    settingsUpdater.logger.i(tag,
                            TextUtil.concat("updateSetting: Mutation failed, reverting to ",
                            previous != null ? previous.toString() : none));
                    EventBus6.forSession(settingsUpdater.userSession).post(new FeedbackFailureEvent(0));
                    AtomicStateFlow currentSetting = settingsUpdater.currentSetting;
                    while (!currentSetting.compareAndSet(currentSetting.getValue(), previous)) {
                    }
                    HighlighterSession.forSession(settingsUpdater.userSession).setOnlineStatusSetting(previous);
                    return Unit.INSTANCE;
                }
                case 19: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        LazyListState lazyListState = (LazyListState) this.L$1;
                        // indexOf compares items with equals and gives -1 when the item is absent;
                        // that value is passed to the scroll call as is.
                        int indexOf = ((ErrorState7) ((StateHolder5) this.L$2).getValue()).items.indexOf(this.L$0);
                        this.label = 1;
                        ListStateCompanion companion = LazyListState.A0Q;
                        if (lazyListState.A04(this, indexOf, 0) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Runs straight through with no suspension point; label holds the row position
                    // from the constructor, not a resume state.
                    ResultChecks.throwOnFailure(obj);
                    ShareLauncher2 shareLauncher = ShareLauncher2.INSTANCE;
                    Context context = (Context) this.L$0;
                    FollowListController controller = (FollowListController) this.L$2;
                    UserSession userSession = controller.userSession;
                    ChallengeItem challengeItem = (ChallengeItem) this.L$1;
                    // The module name comes from the analytics module for the Following list type.
                    String moduleName = FollowListController.analyticsModuleFor(controller, ListTypeHolder.Following).getModuleName();
                    ShareSource shareSource = ShareSource.PROFILE_LIST;
                    String listSource = controller.listSource;
                    Integer position = MoreCalls.boxInt(this.label);
                    shareLauncher.shareFromList(context, shareSource, userSession, challengeItem, true, position, moduleName, listSource);
                    return Unit.INSTANCE;
                }
                case 21: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // Same confirmation call as id 6, but the callback comes ready-made from
                        // L$0 and the session comes from the handler in L$2.
                        ConfirmFollowerUtil confirmFollowerUtil = ConfirmFollowerUtil.INSTANCE;
                        ChallengeItem challengeItem = (ChallengeItem) this.L$1;
                        GraphQLData data = challengeItem.toGraphQLData(-1490657859, "itas-android");
                        ConfigKey2 configKey2 = Calls.graphQlKey("itas-android", -1490657859);
                        ArgPairHolderH argPairHolderH = new ArgPairHolderH(configKey2, data);
                        UserSession userSession = ((FollowActionHandler) this.L$2).userSession;
                        FollowCallback followCallback = (FollowCallback) this.L$0;
                        this.label = 1;
                        if (confirmFollowerUtil.confirmFollower(userSession, followCallback, argPairHolderH, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Like id 20, this is a single step. It uses the request-list share source and
                    // the share context's session and module.
                    ResultChecks.throwOnFailure(obj);
                    ShareLauncher2 shareLauncher = ShareLauncher2.INSTANCE;
                    Context context = (Context) this.L$0;
                    ShareContext shareContext = (ShareContext) this.L$2;
                    UserSession userSession = shareContext.userSession;
                    ChallengeItem challengeItem = (ChallengeItem) this.L$1;
                    String moduleName = shareContext.analyticsModule.getModuleName();
                    shareLauncher.share(context, ShareSource.REQUEST_LIST, userSession, challengeItem, MoreCalls.boxInt(this.label), moduleName);
                    return Unit.INSTANCE;
                }
                case 23: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        LifecycleSource lifecycleSource = (LifecycleSource) this.L$0;
                        LifecycleStage stage = LifecycleStage.RESUMED;
                        // L$1 and L$2 go into the block, while L$0 supplies the lifecycle owner it
                        // repeats on.
                        LifecycleBlock block = new LifecycleBlock(this.L$1, this.L$2, null, 46);
                        this.label = 1;
                        if (LifecycleRunner.repeatOnOwnerStage(stage, lifecycleSource, this, block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 24: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        try {
                            ResultChecks.throwOnFailure(obj);
                        } catch (Throwable e) {
                            ((SheetController) this.L$2).visibility.reset();
                            throw e;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        // If the sheet is already not visible, the body ends at once without
                        // calling reset. Otherwise reset runs after hide on every normal or thrown
                        // exit.
                        if (!((IntState) ((StateHolder5) this.L$1).getValue()).visible) {
                            return Unit.INSTANCE;
                        }
                        try {
                            ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.L$0;
                            this.label = 1;
                            if (modalBottomSheetState.hide(this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            ((SheetController) this.L$2).visibility.reset();
                            throw e;
                        }
                    }
                    ((SheetController) this.L$2).visibility.reset();
                    return Unit.INSTANCE;
                }
                case 25: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // The source in L$1 feeds a produced flow, which is collected into an
                        // action built from L$0 and L$2.
                        ProducedFlow producedFlow = Flows.fromProducer(new FlowProducer(this.L$1, 51));
                        CollectorAction action = new CollectorAction(20, this.L$0, this.L$2);
                        this.label = 1;
                        if (producedFlow.collect(action, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 26: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Function1 function1;
                    Object result = obj;
                    if (this.label != 0) {
                        function1 = (Function1) this.L$2;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        function1 = (Function1) this.L$0;
                        ResultRequester requester = (ResultRequester) this.L$1;
                        // The callback is copied into L$2 so it survives the wait and is read back
                        // on resume.
                        this.L$2 = function1;
                        this.label = 1;
                        CompletionSignal signal = new CompletionSignal(null);
                        requester.dispatcher.enqueue(new CompletionCallback(signal, 40));
                        // Waits at most 30000 ms, that is 30 seconds, for the signal that the
                        // queued callback completes; a timeout yields null.
                        result = Timeouts.withTimeoutOrNull(this, new AwaitBlock(signal, null, 33), 30000L);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A timeout is reported as a RequestResult with a null value and two false
                    // flags, so the callback runs in both cases.
                    function1.invoke(result == null ? new RequestResult(null, false, false) : result);
                    return Unit.INSTANCE;
                }
                case 27: {
                    TaskScope scope = (TaskScope) this.L$2;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        List list = (List) this.L$1;
                        Object shared = this.L$0;
                        // One task is started per list item, each in the scope from L$2 and
                        // carrying the shared value from L$0.
                        AbstractCollection tasks = Lists.newListFor(list);
                        for (Object item : list) {
                            ItemTask itemTask = new ItemTask(item, shared, null, 23);
                            tasks.add(Tasks.start(StartMode.STANDARD, itemTask, scope));
                        }
                        this.L$2 = null;
                        this.label = 1;
                        // L$2 is cleared before waiting, and awaitAll's result is returned as this
                        // body's result.
                        return TaskAwaiter.awaitAll(tasks, this);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                case 28: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        try {
                            // Event collection is not expected to finish; a normal end or a resume
                            // reaches nothingReturned. Every exit that is not a suspension sets
                            // the session's active flag to false.
                            EventFlow events = ((EventSource) this.L$1).events;
                            CollectionSession session = (CollectionSession) this.L$2;
                            EventReceiver receiver = (EventReceiver) this.L$0;
                            CollectorAction action = new CollectorAction(21, receiver, session);
                            this.label = 1;
                            if (events.collect(action, this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            SharedOps.setFlag(((CollectionSession) this.L$2).active, false);
                            throw e;
                        }
                    } else {
                        try {
                            ResultChecks.throwOnFailure(obj);
                        } catch (Throwable e) {
                            SharedOps.setFlag(((CollectionSession) this.L$2).active, false);
                            throw e;
                        }
                    }
                    try {
                        throw MoreCalls.nothingReturned();
                    } catch (Throwable e) {
                        SharedOps.setFlag(((CollectionSession) this.L$2).active, false);
                        throw e;
                    }
                }
                case 29: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        // If the flag is already set, the snackbar is skipped. Once a showing
                        // finishes, the flag is set and the callback in L$0 runs, so later runs
                        // with the same holder return early.
                        if (((FlagHolder3) this.L$2).value) {
                            return Unit.INSTANCE;
                        }
                        SnackbarHostState snackbarHostState = (SnackbarHostState) this.L$1;
                        SnackbarLength length = SnackbarLength.Long;
                        this.label = 1;
                        // The snackbar uses long duration and a fixed resource id, with null for
                        // the second argument.
                        if (snackbarHostState.showSnackbar(length, null, this, 2131961747) == suspended) {
                            return suspended;
                        }
                    }
                    ((FlagHolder3) this.L$2).value = true;
                    Callbacks.invoke(this.L$0);
                    return Unit.INSTANCE;
                }
                case 30: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // A fresh holder is made per run of this body and shared by every
                        // repetition of the block below, so after one showing completes, later
                        // repetitions skip it.
                        FlagHolder3 shown = new FlagHolder3(0);
                        LifecycleHandle lifecycle = (LifecycleHandle) this.L$2;
                        LifecycleStage stage = LifecycleStage.STARTED;
                        // The reordering constructor puts this L$1 into the block's L$1 as the
                        // snackbar host, the holder into L$2, and this L$0 into L$0 as the
                        // callback, which is the layout id 29 reads.
                        SuspendContinuation3 block = new SuspendContinuation3(this.L$1, shown, this.L$0, null, 29);
                        this.label = 1;
                        if (LifecycleRunner.repeatOnStage(stage, lifecycle, this, block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 31: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    RequestIterator iterator;
                    MuteRequest request = null;
                    Object result = obj;
                    boolean checkNext;
                    // Label 1 resumes with the result of hasNext. Label 2 resumes with the write
                    // result for the request saved in L$1, and checkNext false skips straight to
                    // handling that write.
                    if (state != 0) {
                        if (state != 1) {
                            request = (MuteRequest) this.L$1;
                            iterator = (RequestIterator) this.L$0;
                            ResultChecks.throwOnFailure(obj);
                            checkNext = false;
                        } else {
                            iterator = (RequestIterator) this.L$0;
                            ResultChecks.throwOnFailure(obj);
                            checkNext = true;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        iterator = ((IgHatchNotificationMute) this.L$2).requestChannel.iterator();
                        this.L$0 = iterator;
                        this.L$1 = null;
                        this.label = 1;
                        result = iterator.hasNext(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        checkNext = true;
                    }
                    // Loops until the channel iterator reports no more requests, then ends with
                    // Unit.
                    while (true) {
                        if (checkNext) {
                            if (!(Boolean) result) {
                                return Unit.INSTANCE;
                            }
                            request = (MuteRequest) iterator.next();
                            IgHatchNotificationMute mute = (IgHatchNotificationMute) this.L$2;
                            SuspendTask task = new SuspendTask(request, mute, null, 4);
                            this.L$0 = iterator;
                            this.L$1 = request;
                            this.label = 2;
                            // Each request is written through runIpc with the write tag; the
                            // result is a Number, or null for a failed write.
                            result = IgHatchNotificationMute.runIpc(mute, "write", this, task);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        checkNext = true;
                        Number number = (Number) result;
                        IgHatchNotificationMute mute = (IgHatchNotificationMute) this.L$2;
                        // Under the lock, the request id becomes lastRequestId, and a non-null
                        // result is applied only if the request is the next expected one, which
                        // then advances. With nextRequestId 5, request 5 applies its value and
                        // moves to 6, while request 4 only updates lastRequestId.
                        synchronized (mute.lock) {
                            long requestId = mute.lastRequestId = request.requestId;
                            if (number != null) {
                                long longValue = number.longValue();
                                if (mute.nextRequestId == requestId) {
                                    IgHatchNotificationMute.applyMuteUntil(mute, longValue);
                                    mute.nextRequestId += 1L;
                                }
                            }
                        }
                        // A null result counts as a failed write; onWriteFailed runs outside the
                        // lock.
                        if (number == null) {
                            mute.onWriteFailed();
                        }
                        this.L$0 = iterator;
                        this.L$1 = null;
                        this.label = 1;
                        result = iterator.hasNext(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                }
                case 32: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0 && state != 1) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        FxFoaUnifiedWhatsappUpsellApi api;
                        UpsellResult upsellResult = null;
                        Exception failure = null;
                        Object result = obj;
                        // Label 1 resumes after launchLinking. A failed resume is caught as the
                        // failure instead of being thrown.
                        if (state == 1) {
                            api = (FxFoaUnifiedWhatsappUpsellApi) this.L$2;
                            try {
                                ResultChecks.throwOnFailure(obj);
                            } catch (Exception e) {
                                failure = e;
                            }
                        } else {
                            ResultChecks.throwOnFailure(obj);
                            LazyValue[] childSerializers = GetEncryptedProfileInfoOperation.$childSerializers;
                            UseCase useCase = UseCase.LINKING;
                            GetEncryptedProfileInfoOperation operation = new GetEncryptedProfileInfoOperation(useCase,
                                    1, false, null, null);
                            ProfileInfoRequest profileInfoRequest = new ProfileInfoRequest(operation, 2);
                            WhatsAppLinkFragment fragment = (WhatsAppLinkFragment) this.L$1;
                            api = FxFoaUnifiedWhatsappUpsellApi.create(MoreCalls.sessionArgument(fragment.session));
                            try {
                                FragmentActivity activity = (FragmentActivity) this.L$0;
                                String surface = StringPool.get(156);
                                this.L$2 = api;
                                this.label = 1;
                                result = api.launchLinking(activity, surface, profileInfoRequest, "IG_TO_WA_CREATION_NUX", fragment, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // A result of another type makes the cast throw, and that exception is
                        // also captured as the failure.
                        if (failure == null) {
                            try {
                                upsellResult = (UpsellResult) result;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // A caught exception becomes an error result carrying its message, or the
                        // word exception when the message is null, plus the shared failure code.
                        if (failure != null) {
                            String message = failure.getMessage();
                            String reason = message == null ? "exception" : message;
                            Integer code = IntegerCodes.failureCode;
                            upsellResult = new UpsellError(reason, code);
                        }
                        // An error logs the failed step and the failure, then returns at once; on
                        // this path the fragment is not finished and the sheet is not dismissed.
                        if (!(upsellResult instanceof UpsellSuccess)) {
                            if (!(upsellResult instanceof UpsellError)) {
                                throw Calls.noWhenBranchMatched();
                            }
                            WhatsAppLinkFragment fragment = (WhatsAppLinkFragment) this.L$1;
                            LinkStep step = LinkStep.FAILED;
                            String reason = ((UpsellError) upsellResult).reason;
                            WhatsAppLinkFragment.logStep(step, fragment, MapUtil.mapOf("reason", reason));
                            LinkFailureLogger.INSTANCE.logFailure(MoreCalls.userSessionOf(fragment.session), "IG_TO_WA_CREATION_NUX", reason);
                            return Unit.INSTANCE;
                        }
                        // On success, eligibility for this entry point is invalidated and the
                        // linked step is logged. Only the VPL entry point also runs the profile
                        // link update (label 2) before finishing.
                        FxFoaUnifiedWhatsappUpsellApi.invalidateEligibility(api, "IG_TO_WA_CREATION_NUX",
                                "eligibility invalidated", new EligibilityCallback(170));
                        WhatsAppLinkFragment fragment = (WhatsAppLinkFragment) this.L$1;
                        WhatsAppLinkFragment.logStep(LinkStep.LINKED, fragment, null);
                        if (fragment.entryPoint == LinkEntryPoint.VPL) {
                            WhatsAppProfileLinkUpdater updater = WhatsAppProfileLinkUpdater.INSTANCE;
                            UserSession userSession = MoreCalls.userSessionOf(fragment.session);
                            this.L$2 = null;
                            this.label = 2;
                            if (updater.update(userSession, this, true) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Reached after success, directly or after the profile link update: the
                    // fragment finishes, and the sheet host, if one is found for the activity, is
                    // dismissed.
                    WhatsAppLinkFragment fragment = (WhatsAppLinkFragment) this.L$1;
                    LinkNavigator.finish(fragment, null, true);
                    SheetHost sheetHost = SheetHosts.find(fragment.requireActivity());
                    if (sheetHost != null) {
                        sheetHost.dismiss(1);
                    }
                    return Unit.INSTANCE;
                }
                case 33: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultChecks.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        ChallengeItem challengeItem = (ChallengeItem) this.L$1;
                        UserInfo userInfo = challengeItem.user;
                        Boolean followAllowed = userInfo.followAllowed;
                        // A null followAllowed counts as allowed.
                        boolean allowed = followAllowed != null ? followAllowed.booleanValue() : true;
                        MutableUiEffect uiEffect = ((RequestsViewModel) this.L$2).uiEffect;
                        // When following is not allowed, the profile opens instead. The body
                        // returns after that emit, including on the label 2 resume, without
                        // clearing the dialog or the selection.
                        if (!allowed) {
                            OpenProfileEffect openProfileEffect = new OpenProfileEffect();
                            openProfileEffect.item = challengeItem;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this.label = 2;
                            if (uiEffect.emit(openProfileEffect, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        String title = userInfo.title;
                        // A null title becomes the empty string.
                        String text = title == null ? "" : title;
                        int position = ((PositionedRow) (RowModel) this.L$0).position;
                        ShowMessageEffect showMessageEffect = new ShowMessageEffect();
                        showMessageEffect.text = text;
                        showMessageEffect.position = position;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        if (uiEffect.emit(showMessageEffect, this) == suspended) {
                            return suspended;
                        }
                    }
                    // After the message effect, the dialog is emptied, any pending job is
                    // cancelled, and the selection is cleared.
                    RequestsViewModel viewModel = (RequestsViewModel) this.L$2;
                    viewModel.dialogState.update(EmptyDialog.INSTANCE);
                    CancellableJob pendingJob = viewModel.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    viewModel.selectedItems.update(NoItems.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 34: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        LikesListRepository likesListRepository = (LikesListRepository) this.L$0;
                        MediaRef media = ((LikesRequest) this.L$2).media;
                        // Builds the query from the session in L$1 and the media of the request in
                        // L$2 and loads it through the repository; the result is discarded.
                        LikesQuery likesQuery = LikesQueries.build((UserSession) this.L$1, media);
                        this.label = 1;
                        if (likesListRepository.load(likesQuery, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 35: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Iterator iterator;
                    // On resume, the result for the point checked before suspending is applied
                    // first, and the loop then continues with the same iterator from L$2.
                    if (this.label != 0) {
                        iterator = (Iterator) this.L$2;
                        ResultChecks.throwOnFailure(obj);
                        if ((Boolean) obj) {
                            ((FlagHolder3) this.L$1).value = true;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        iterator = ((List) this.L$0).iterator();
                    }
                    while (iterator.hasNext()) {
                        VistaViewPoint vistaViewPoint = (VistaViewPoint) iterator.next();
                        this.L$2 = iterator;
                        this.label = 1;
                        Object visible = vistaViewPoint.checkVisible(this);
                        if (visible == suspended) {
                            return suspended;
                        }
                        // The flag is only set to true in this body, so it ends true if any point
                        // checked as visible.
                        if ((Boolean) visible) {
                            ((FlagHolder3) this.L$1).value = true;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 36: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Iterator iterator;
                    if (this.label != 0) {
                        iterator = (Iterator) this.L$2;
                        ResultChecks.throwOnFailure(obj);
                        if ((Boolean) obj) {
                            ((FlagHolder3) this.L$1).value = true;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        // Same as id 35, but the points come from the target's viewPoints value,
                        // read once at entry.
                        iterator = ((List) ((VistaViewTarget) this.L$0).viewPoints.getValue()).iterator();
                    }
                    while (iterator.hasNext()) {
                        VistaViewPoint vistaViewPoint = (VistaViewPoint) iterator.next();
                        this.L$2 = iterator;
                        this.label = 1;
                        Object visible = vistaViewPoint.checkVisible(this);
                        if (visible == suspended) {
                            return suspended;
                        }
                        if ((Boolean) visible) {
                            ((FlagHolder3) this.L$1).value = true;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 37:
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        // The handler gets the target, the item's key and its index boxed as an
                        // Integer; its result is this body's result.
                        ItemHandler handler = ((TimedInvoker) this.L$2).handler;
                        Object target = this.L$1;
                        IndexedItem indexedItem = (IndexedItem) this.L$0;
                        ItemKey key = indexedItem.key;
                        Integer index = MoreCalls.boxInt(indexedItem.index);
                        this.label = 1;
                        return handler.invoke(target, key, index, this);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                case 38:
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(obj);
                        TimedInvoker invoker = (TimedInvoker) this.L$2;
                        long timeoutMillis = invoker.timeoutMillis;
                        // The reordering constructor gives the child L$1 as the target, L$2 as the
                        // invoker and L$0 as the item, which is the layout id 37 reads.
                        SuspendContinuation3 block = new SuspendContinuation3(this.L$1, invoker, this.L$0, null, 37);
                        this.label = 1;
                        // A run that exceeds the invoker's timeout returns null instead of the
                        // handler's result.
                        return Timeouts.withTimeoutOrNull(this, block, timeoutMillis);
                    }
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                default: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Object result = obj;
                    // Labels 0 and 2 both fetch: 0 on first entry and 2 when the delay resumes.
                    // Label 1 resumes with a fetch result.
                    if (this.label != 1) {
                        ResultChecks.throwOnFailure(obj);
                        Function1 function1 = (Function1) this.L$0;
                        this.label = 1;
                        result = function1.invoke(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                    }
                    // Poll the value every 30 seconds and publish it under the key's name.
                    do {
                        ValuePoller poller = (ValuePoller) this.L$2;
                        PollKey key = (PollKey) this.L$1;
                        synchronized (poller) {
                            // A value is published only if it is non-null and the key is still the
                            // poller's active one. The swap is retried until compareAndSet
                            // succeeds against the map it read; for key name k and result 42,
                            // values becomes MapOps.plus of that map with k paired to 42.
                            if (result != null && poller.activeKey == key) {
                                AtomicStateFlow values = poller.values;
                                Object current;
                                Map map;
                                String name;
                                do {
                                    current = values.getValue();
                                    map = (Map) current;
                                    name = key.name;
                                } while (!values.compareAndSet(current, MapOps.plus(map, new KeyValue(name, result))));
                            }
                        }
                        this.label = 2;
                        if (DelayHelper.delay(this, 30000L) == suspended) {
                            return suspended;
                        }
                        // The loop keeps going only while fetches finish without suspending; a
                        // suspending fetch returns suspended, and the body re-enters at label 1
                        // with its result.
                        Function1 function1 = (Function1) this.L$0;
                        this.label = 1;
                        result = function1.invoke(this);
                    } while (result != suspended);
                    return suspended;
                }
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, whatever its type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced, since this line throws; it only lets
        // callers write throw rethrow(...) so that branch ends for flow analysis.
        throw (T) thrown;
    }
}
