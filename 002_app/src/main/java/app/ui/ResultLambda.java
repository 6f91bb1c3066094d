/*
 * Runs eight different three-argument coroutine bodies from one class, picked by kind. invoke
 * always builds a fresh instance of the same kind, copies its first two arguments into L$0 and
 * L$1, and starts invokeSuspend with Unit. invokeSuspend treats label as a resume point: 0 means
 * first entry, and a nonzero value means it was resumed after a suspending call, with obj holding
 * that call's result. The bodies hydrate a music track, register a push token, re-emit import
 * events or pairs and report whether to continue, map load results to groups, turn
 * non-cancellation errors into empty items, merge two lists, and end a logging marker with a
 * status. Kind 5 instead uses label to carry an int given at construction.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.audio.data.MusicTrackHydrator;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.notifications.push.fcm.registrar.IgFcmTokenRegistrar;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultLambda extends SuspendLambda implements Function3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    /**
     * First lambda argument. It is cleared before each suspending call so the suspended frame does
     * not keep it alive. In kind 5 it holds the holder passed to the second constructor.
     */
    public Object L$0;
    /**
     * Second lambda argument. Kinds 1 and 6 keep it across their emit because they still need it
     * after resuming.
     */
    public Object L$1;
    /**
     * Resume state, set to a nonzero value just before a suspending call. In kind 5 it is not a
     * state and holds the int key used with the marker calls.
     */
    public int label;

    /**
     * Used for every kind except 5. The 3 passed to super is the arity that matches Function3.
     */
    public ResultLambda(int i, Continuation continuation) {
        super(3, continuation);
        this.kind = i;
    }

    /**
     * Kind is fixed to 5 here, and the caller's int is stored in label rather than used as a
     * resume point.
     */
    public ResultLambda(ExperimentHolder holder, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = 5;
        this.L$0 = holder;
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                ResultLambda resultLambda = new ResultLambda(0, continuation);
                resultLambda.L$0 = obj;
                resultLambda.L$1 = obj2;
                return resultLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ResultLambda resultLambda2 = new ResultLambda(1, continuation);
                resultLambda2.L$0 = obj;
                resultLambda2.L$1 = obj2;
                return resultLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ResultLambda resultLambda3 = new ResultLambda(2, continuation);
                resultLambda3.L$0 = obj;
                resultLambda3.L$1 = obj2;
                return resultLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                ResultLambda resultLambda4 = new ResultLambda(3, continuation);
                resultLambda4.L$0 = obj;
                resultLambda4.L$1 = obj2;
                return resultLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ResultLambda resultLambda5 = new ResultLambda(4, continuation);
                resultLambda5.L$0 = obj;
                resultLambda5.L$1 = obj2;
                return resultLambda5.invokeSuspend(Unit.INSTANCE);
            case 5:
                // Kind 5 ignores the first argument. It carries over this instance's holder and
                // int, and takes only the second argument, a possibly null cause.
                ResultLambda resultLambda6 = new ResultLambda((ExperimentHolder) this.L$0, continuation, this.label);
                resultLambda6.L$1 = obj2;
                return resultLambda6.invokeSuspend(Unit.INSTANCE);
            case 6:
                ResultLambda resultLambda7 = new ResultLambda(6, continuation);
                resultLambda7.L$0 = obj;
                resultLambda7.L$1 = obj2;
                return resultLambda7.invokeSuspend(Unit.INSTANCE);
            // Any kind outside 0 to 6 runs the push-registration body (kind 7).
            default:
                ResultLambda resultLambda8 = new ResultLambda(7, continuation);
                resultLambda8.L$0 = obj;
                resultLambda8.L$1 = obj2;
                return resultLambda8.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // When a callee returns this sentinel, it is passed straight up so the caller waits.
        // Resumption later re-enters invokeSuspend with obj set to the callee's result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        switch (i) {
            case 0:
                UserSession userSession = (UserSession) this.L$0;
                MusicTrackModel musicTrackModel = (MusicTrackModel) this.L$1;
                // On resume, obj is hydrate's result. throwOnFailure rethrows it if it is a
                // failure; otherwise it is returned as the lambda's value.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                MusicTrackHydrator musicTrackHydrator = MusicTrackHydrator.INSTANCE;
                this.L$0 = null;
                this.L$1 = null;
                this.label = 1;
                // Passing this as the continuation makes a suspended hydrate resume here with
                // label 1.
                Object hydrate = musicTrackHydrator.hydrate(musicTrackModel, userSession, this, true);
                if (hydrate == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return hydrate;
            case 1:
                FlowCollector flowCollector = (FlowCollector) this.L$0;
                ImportEvent importEvent = (ImportEvent) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.L$0 = null;
                    // importEvent is written back to L$1 because its status is read after the emit
                    // resumes, which reloads it at the top of this case.
                    this.L$1 = importEvent;
                    this.label = 1;
                    if (flowCollector.emit(importEvent, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ImportStatus importStatus = importEvent.status;
                // Returns false for IMPORTED_AND_PROCESSED or DEVICE_NOT_READY and true for any
                // other status, including null, so the event is emitted before the decision is
                // made.
                if (importStatus == ImportStatus.IMPORTED_AND_PROCESSED || importStatus == ImportStatus.DEVICE_NOT_READY) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 2:
                FlowCollector flowCollector2 = (FlowCollector) this.L$0;
                ResultPair pair = (ResultPair) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                LoadResult loadResult = (LoadResult) pair.first;
                float floatValue = ResultPairs.floatValue(pair);
                // A terminal result emits only LoadingGroup and skips the item list.
                if (loadResult.isTerminal()) {
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 1;
                    return flowCollector2.emit(LoadingGroup.INSTANCE, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                ListBuilder listBuilder = new ListBuilder(null, floatValue, 30);
                // Only LoadingWithState contributes items. Any other non-terminal result leaves
                // the builder empty and ends in EmptyGroup.
                if (loadResult instanceof LoadingWithState) {
                    for (Object obj3 : (Iterable) loadResult.getData()) {
                        // A null element throws here instead of being added to the list.
                        Intrinsics.checkNotNull(obj3);
                        listBuilder.items.add(obj3);
                    }
                }
                if (listBuilder.items.isEmpty()) {
                    this.L$0 = null;
                    this.L$1 = null;
                    // Labels 1, 2 and 3 only mark which emit suspended. Any nonzero label resumes
                    // to the same Unit return.
                    this.label = 2;
                    return flowCollector2.emit(EmptyGroup.INSTANCE, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
                return flowCollector2.emit(new LoadingWithState(listBuilder), this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
            case 3:
                FlowCollector flowCollector3 = (FlowCollector) this.L$0;
                Throwable th = (Throwable) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                // Cancellation is rethrown so that cancelling the flow is not hidden behind an
                // EmptyItems emission. Every other throwable is replaced by EmptyItems.
                if (th instanceof CancellationException) {
                    throw (CancellationException) th;
                }
                this.L$0 = null;
                this.L$1 = null;
                this.label = 1;
                return flowCollector3.emit(EmptyItems.INSTANCE, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
            case 4:
                FlowCollector flowCollector4 = (FlowCollector) this.L$0;
                Object[] objArr = (Object[]) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                // Needs at least two lists. For example, with [a, b], merge is called as merge(b,
                // a), so the second list comes first. A shorter array throws an index exception.
                List[] lists = (List[]) objArr;
                List list = lists[0];
                this.L$0 = null;
                this.L$1 = null;
                this.label = 1;
                return flowCollector4.emit(Updates.merge(lists[1], list), this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
            case 5:
                Object obj2 = this.L$1;
                // This body never suspends, so obj is only checked for failure.
                ResultKt.throwOnFailure(obj);
                // 4 when there is no cause or it is a cancellation, 3 for any other cause
                short s;
                if (obj2 != null) {
                    s = 3;
                    if (obj2 instanceof CancellationException) {
                        s = 4;
                    }
                } else {
                    s = 4;
                }
                HelloWorldLoggingConfig helloWorldLoggingConfig = (HelloWorldLoggingConfig) this.L$0;
                int intValue = this.label;
                // markerEnd is called only when isMarkerOn reports the marker active for this int
                // key, using the status chosen above.
                if (helloWorldLoggingConfig.isMarkerOn(830539210, intValue)) {
                    helloWorldLoggingConfig.markerEnd(830539210, intValue, s);
                }
                return Unit.INSTANCE;
            case 6:
                FlowCollector flowCollector5 = (FlowCollector) this.L$0;
                ResultPair pair2 = (ResultPair) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.L$0 = null;
                    // The pair is kept in L$1 so its first element can be examined after the emit
                    // resumes.
                    this.L$1 = pair2;
                    this.label = 1;
                    if (flowCollector5.emit(pair2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Object obj5 = pair2.first;
                // z is true when first is an ErrorState or FailedState, or equals EmptyMarker. For
                // example, a pair whose first is a FailedState is emitted and then yields FALSE,
                // while any other first yields TRUE.
                if (!(obj5 instanceof ErrorState) && !(obj5 instanceof FailedState)) {
                    z = Intrinsics.areEqual(obj5, EmptyMarker.INSTANCE);
                } else {
                    z = true;
                }
                if (!z) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                Context context = (Context) this.L$0;
                UserSession session = (UserSession) this.L$1;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                // A store is looked up for the session, and a new registrar is built from it on
                // every run.
                PushTokenStore pushTokenStore = PushTokenStore.getInstance(session);
                IgFcmTokenRegistrar registrar = new IgFcmTokenRegistrar(context, pushTokenStore);
                this.L$0 = null;
                this.L$1 = null;
                this.label = 1;
                // Returns the registrar's result directly, or the sentinel if it suspended. In
                // that case the resume branch above returns obj as the result.
                Object registered = registrar.register(session, "wm_periodic", this);
                if (registered == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return registered;
        }
    }
}
