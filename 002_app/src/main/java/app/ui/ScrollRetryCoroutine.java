/*
 * Suspendable block whose kind selects one job built around two captured objects, primary and
 * secondary, and an int called number. Kinds 2 and 4 hand a lazy grid state the item found at
 * position number of a list. Kinds 0 and 1 scroll a lazy list to the index a function maps number
 * to. Kind 6 waits on a flow of two mutable states until a count condition holds, and kind 7
 * collects a flow into a collector. Kinds 3 and 5 are retry attempts: they take the attempt number
 * as their argument, later attempts first wait up to ten minutes, and a network call then runs
 * through the retry helper, with its result returned wrapped in Result.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.network.HatchNetworkRetry;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollRetryCoroutine extends SuspendLambda implements CoroutineFunction2 {
    /**
     * Resume point: 0 on first entry, 1 after a scroll, collect or wait, and 2 after the retry
     * call in kinds 3 and 5.
     */
    public int label;
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Depending on kind, this is a list position, a function argument, a count or an attempt
     * number. The retry kinds also save it before suspending.
     */
    public int number;

    public ScrollRetryCoroutine(Object primary, Object secondary, Continuation continuation, int number, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.number = number;
        super(2, continuation);
    }

    /**
     * Used for kinds 3 and 5, where create() sets number from the coroutine argument.
     */
    public ScrollRetryCoroutine(Object primary, Object secondary, Continuation continuation, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object first;
        int count;
        Object second;
        int newKind;
        copyFields: {
            Object attemptFirst;
            Object attemptSecond;
            int attemptKind;
            // Only kinds 3 and 5 leave the switch by plain break and reach the attempt path below;
            // every other kind leaves copyFields and keeps its captured number.
            switch (kind) {
                case 0:
                    first = primary;
                    second = secondary;
                    count = number;
                    newKind = 0;
                    break copyFields;
                case 1:
                    first = primary;
                    second = secondary;
                    count = number;
                    newKind = 1;
                    break copyFields;
                case 2:
                    second = secondary;
                    first = primary;
                    count = number;
                    newKind = 2;
                    break copyFields;
                case 3:
                    attemptFirst = primary;
                    attemptSecond = secondary;
                    attemptKind = 3;
                    break;
                case 4:
                    second = secondary;
                    first = primary;
                    count = number;
                    newKind = 4;
                    break copyFields;
                case 5:
                    attemptFirst = primary;
                    attemptSecond = secondary;
                    attemptKind = 5;
                    break;
                case 6:
                    second = secondary;
                    first = primary;
                    count = number;
                    newKind = 6;
                    break copyFields;
                // Any kind outside 0 to 6 is recreated as kind 7.
                default:
                    first = primary;
                    count = number;
                    second = secondary;
                    newKind = 7;
                    break copyFields;
            }
            // Retry kinds receive the attempt number as the coroutine argument
            ScrollRetryCoroutine coroutine = new ScrollRetryCoroutine(attemptFirst, attemptSecond, continuation, attemptKind);
            // The argument is unboxed as the attempt; for example, 2 means a second attempt, which
            // waits before calling.
            coroutine.number = RuntimeHelpers.intValue(obj);
            return coroutine;
        }
        return new ScrollRetryCoroutine(first, second, continuation, count, newKind);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int currentKind = kind;
        // Kinds 3 and 5 are started through the int-taking factory, and all others through the
        // generic one.
        return ((ScrollRetryCoroutine) (currentKind != 3 && currentKind != 5 ? RuntimeHelpers.createFor(continuation, obj, this) : CoroutineFactories.createWithInt(obj, continuation, this))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = kind;
        Object suspended;
        Object outcome;
        scroll: {
            if (currentKind != 2) {
                Object retryResult;
                retried: {
                    int attempt;
                    CoroutineSingletons suspendedState;
                    HatchNetworkRetry retry;
                    Function1 function;
                    if (currentKind != 3) {
                        if (currentKind == 4) {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultKt.throwOnFailure(result);
                                LazyGridState state = (LazyGridState) secondary;
                                // The item is the list element at index number; for example, list
                                // [10, 20, 30] with number 1 gives 20.
                                int item = RuntimeHelpers.intValue(((List) primary).get(number));
                                label = 1;
                                StateSaverCompanion companion = LazyGridState.A0O;
                                outcome = state.A05(item, this);
                                break scroll;
                            }
                            // Resuming after the grid call leaves nothing more to do.
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        if (currentKind != 5) {
                            if (currentKind != 6) {
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int currentLabel = label;
                                if (currentKind != 7) {
                                    if (currentLabel == 0) {
                                        ResultKt.throwOnFailure(result);
                                        LazyListState state = (LazyListState) primary;
                                        // The function maps number to an item index, and the
                                        // scroll offset is 0.
                                        int item = RuntimeHelpers.intValue(((Function1) secondary).invoke(Helpers.boxInt(number)));
                                        label = 1;
                                        StateSaverCompanion companion = LazyListState.A0Q;
                                        outcome = state.A04(this, item, 0);
                                        break scroll;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                if (currentLabel == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Object source = primary;
                                    int index = number;
                                    // Builds a flow from primary and number and collects it into a
                                    // collector made from secondary.
                                    ItemFlow flow = FlowUtils.wrap(new FlowSourceLambda(source, index, 65));
                                    DogfoodingCollector collector = DogfoodingCollector.create(secondary, 33);
                                    label = 1;
                                    outcome = flow.collect(collector, this);
                                    break scroll;
                                }
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure(result);
                                // On resume, the result of the earlier wait is returned as it is.
                                return result;
                            }
                            ResultKt.throwOnFailure(result);
                            MutableState firstState = (MutableState) secondary;
                            MutableState secondState = (MutableState) primary;
                            StateFlowSource stateFlow = StateFlows.fromStates(new StatePairLambda(firstState, secondState, 65));
                            int count = number;
                            CountCondition condition = new CountCondition(count, null);
                            label = 1;
                            // The suspended variable is reused here to hold the collect result,
                            // which is returned when it is not the marker.
                            suspended = FlowOps.collectUntil(this, condition, stateFlow);
                            if (suspended == suspendedMarker) {
                                return suspendedMarker;
                            }
                            return suspended;
                        }
                        // On every entry the attempt is read back from number, where it was saved
                        // before any suspension.
                        attempt = number;
                        suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        // At label 2 the retry has finished and its result is unwrapped directly.
                        // At label 1 the wait has finished and the call comes next.
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                retryResult = RuntimeHelpers.unwrapResult(result, result);
                                break retried;
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            // Later attempts wait first, for at most ten minutes
                            if (attempt > 1) {
                                Object waitTarget = primary;
                                RetryWaitLambda wait = new RetryWaitLambda(waitTarget, null, 46);
                                number = attempt;
                                label = 1;
                                // If the wait completes without suspending, the call proceeds
                                // inline.
                                if (TimeoutUtils.runWithTimeout(this, wait, 600000L) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                        }
                        retry = HatchNetworkRetry.INSTANCE;
                        HatchFileActionRepository repository = (HatchFileActionRepository) primary;
                        Function1 onResult = (Function1) secondary;
                        // The call runs against the repository and hands its outcome to the
                        // onResult function.
                        function = new FileActionCall(repository, null, onResult);
                    } else {
                        attempt = number;
                        suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                retryResult = RuntimeHelpers.unwrapResult(result, result);
                                break retried;
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            // Same wait as kind 5, using primary as the wait target.
                            if (attempt > 1) {
                                Object waitTarget = primary;
                                RetryWaitLambda wait = new RetryWaitLambda(waitTarget, null, 37);
                                number = attempt;
                                label = 1;
                                if (TimeoutUtils.runWithTimeout(this, wait, 600000L) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                        }
                        retry = HatchNetworkRetry.INSTANCE;
                        Object callTarget = secondary;
                        // Kind 3 builds its network call on secondary.
                        function = new NetworkCallLambda(callTarget, null, 12);
                    }
                    // The attempt and label 2 are saved before the retry call may suspend.
                    number = attempt;
                    label = 2;
                    retryResult = retry.run(function, this);
                    if (retryResult == suspendedState) {
                        return suspendedState;
                    }
                }
                // Both the inline and the resumed retry results are wrapped in Result.
                return new Result(retryResult);
            }
            // Kind 2 scrolls the grid through a different state method than kind 4.
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            LazyGridState state = (LazyGridState) secondary;
            int item = RuntimeHelpers.intValue(((List) primary).get(number));
            label = 1;
            StateSaverCompanion companion = LazyGridState.A0O;
            outcome = state.A06(item, this);
        }
        // Shared exit for the scroll and collect kinds: they suspend if the call did, and
        // otherwise return Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
