/*
 * Runs four pointer-input or state coroutines, chosen by caseIndex, as resumable state machines:
 * label records where to resume, and scope keeps the pointer scope across suspensions. Case 0 sets
 * running on a ScopeHolder2 once the A06 call completes, and clears it when no pointer in a batch
 * is pressed or when an exception occurs. Case 1 writes ViewUtils.readValue() into a MutableState
 * after each Main dispatch. Case 2 works through a GestureGate, and the last case delegates to
 * BrowserChromeVisibilityKt.updateVisibility. create copies caseIndex and captured into a new
 * instance and stores the first argument of the two-argument invoke as scope.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.actions.BrowserChromeVisibilityKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PressTrackingLambda extends SuspendLambdaBase implements SuspendInvokable2 {
    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave invokeSuspend as it
     * is, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Resume point: 0 before the first suspension, 1 after the first await, 2 inside the event
     * loops of cases 0 and 2; each case reads it on entry.
     */
    public int label;
    /**
     * Set by create, and stored again before every suspension so the same CoroutineScopeLike is
     * used after resuming; the last case clears it.
     */
    public Object scope;
    public final int caseIndex;
    /**
     * A ScopeHolder2, MutableState, GestureGate or PointerChange depending on caseIndex; the casts
     * below throw if the pairing is wrong.
     */
    public final Object captured;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Keeps the holder marked as running while any pointer stays pressed.
                    CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.scope;
                    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int i = this.label;
                    suspendedExit: {
                        awaitEvents: {
                            // Label 2 means a batch has arrived and jumps to the release loop;
                            // label 1 means the A06 call finished and falls through to set
                            // running.
                            if (i != 0) {
                                if (i != 1) {
                                    try {
                                        // A failed result that arrives in the loop phase clears
                                        // running and refreshes the holder before it propagates,
                                        // so the flag is not left set after an error.
                                        ResultUtils.throwOnFailure(obj);
                                        break awaitEvents;
                                    } catch (Throwable th) {
                                        ((ScopeHolder2) this.captured).running = false;
                                        ((ScopeHolder2) this.captured).refresh();
                                        throw th;
                                    }
                                }
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                this.scope = coroutineScopeLike;
                                this.label = 1;
                                if (TapGestureDetectorKt.A06(coroutineScopeLike, this) == suspended) {
                                    return suspended;
                                }
                            }
                            ((ScopeHolder2) this.captured).running = true;
                            ((ScopeHolder2) this.captured).refresh();
                            try {
                                this.scope = coroutineScopeLike;
                                this.label = 2;
                                // If dispatch returns without suspending, obj already holds the
                                // next batch; otherwise the batch arrives through a later resume
                                // with label 2.
                                obj = coroutineScopeLike.dispatch(DispatcherKind.Final, this);
                                if (obj == suspended) {
                                    break suspendedExit;
                                }
                            } catch (Throwable th) {
                                ((ScopeHolder2) this.captured).running = false;
                                ((ScopeHolder2) this.captured).refresh();
                                throw th;
                            }
                        }
                        released: {
                            try {
                                do {
                                    List list = ((ListHolder) obj).items;
                                    // Example: for a batch with one unpressed and one pressed
                                    // change, the loop waits for another batch; if every change is
                                    // unpressed, or the batch is empty, it exits and clears
                                    // running.
                                    if (list.isEmpty()) {
                                        break released;
                                    }
                                    Iterator it = list.iterator();
                                    do {
                                        if (!it.hasNext()) {
                                            break released;
                                        }
                                    } while (!((PointerChange) it.next()).pressed);
                                    this.scope = coroutineScopeLike;
                                    this.label = 2;
                                    obj = coroutineScopeLike.dispatch(DispatcherKind.Final, this);
                                } while (obj != suspended);
                                break suspendedExit;
                            } catch (Throwable th) {
                                ((ScopeHolder2) this.captured).running = false;
                                ((ScopeHolder2) this.captured).refresh();
                                throw th;
                            }
                        }
                        ((ScopeHolder2) this.captured).running = false;
                        ((ScopeHolder2) this.captured).refresh();
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                case 1: {
                    CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.scope;
                    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // Any nonzero label is a resume from a Main dispatch, so the write loop is
                    // entered directly.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        this.scope = coroutineScopeLike;
                        this.label = 1;
                        if (coroutineScopeLike.dispatch(DispatcherKind.Main, this) == suspended) {
                            return suspended;
                        }
                    }
                    // This loop leaves only by suspending or by an exception, so the case never
                    // returns Unit; the result of each dispatch is not used, only the fact that it
                    // came back.
                    do {
                        ((MutableState) this.captured).setValue(ViewUtils.readValue());
                        this.scope = coroutineScopeLike;
                        this.label = 1;
                    } while (coroutineScopeLike.dispatch(DispatcherKind.Main, this) != suspended);
                    return suspended;
                }
                case 2: {
                    // Consumes the first down and every following change until all pointers are released.
                    CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.scope;
                    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int i = this.label;
                    awaitDown: {
                        // Label 2 resumes with a batch and skips to the consume loop; label 1
                        // resumes with the result of A06 in obj.
                        if (i != 0) {
                            if (i != 1) {
                                ResultUtils.throwOnFailure(obj);
                                break awaitDown;
                            }
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            this.scope = coroutineScopeLike;
                            this.label = 1;
                            obj = TapGestureDetectorKt.A06(coroutineScopeLike, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        }
                        PointerChange down = (PointerChange) obj;
                        // When the gate is disabled, the down change is not consumed and the case
                        // ends without waiting for more events.
                        if (!((GestureGate) this.captured).isEnabled()) {
                            return Unit.INSTANCE;
                        }
                        down.consume();
                        this.scope = coroutineScopeLike;
                        this.label = 2;
                        obj = coroutineScopeLike.dispatch(DispatcherKind.Initial, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        List list = ((ListHolder) obj).items;
                        // Every change in each batch is consumed before the check for pressed
                        // pointers, so the batch that ends the gesture is consumed too.
                        for (PointerChange pointerChange : (List<PointerChange>) list) {
                            pointerChange.consume();
                        }
                        if (list.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        Iterator it = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!((PointerChange) it.next()).pressed);
                        this.scope = coroutineScopeLike;
                        this.label = 2;
                        obj = coroutineScopeLike.dispatch(DispatcherKind.Initial, this);
                    } while (obj != suspended);
                    return suspended;
                }
                default: {
                    CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.scope;
                    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // On resume, the result of updateVisibility passes through as this coroutine's
                    // result.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    PointerChange pointerChange = (PointerChange) this.captured;
                    // Nothing in this case reads scope after resuming, so it is released before
                    // the call.
                    this.scope = null;
                    this.label = 1;
                    Object result = BrowserChromeVisibilityKt.updateVisibility(coroutineScopeLike, pointerChange, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * super(2, ...) gives arity two to match invoke(Object, Object); scope stays null until create
     * sets it.
     */
    public PressTrackingLambda(Object obj, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        int i;
        int i2 = this.caseIndex;
        Object obj2 = this.captured;
        switch (i2) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            default:
                i = 3;
                PressTrackingLambda pressTrackingLambda = new PressTrackingLambda(obj2, continuation, i);
                pressTrackingLambda.scope = obj;
                return pressTrackingLambda;
        }
        PressTrackingLambda pressTrackingLambda2 = new PressTrackingLambda(obj2, continuation, i);
        pressTrackingLambda2.scope = obj;
        return pressTrackingLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 goes to createCoroutine first and obj second, then the new instance runs with Unit
        // as its first result.
        return ((PressTrackingLambda) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
