/*
 * Settles a view model, then reports a position and an item count through a callback, as a
 * resumable coroutine body. The body runs through its steps in one call unless a step suspends.
 * When it resumes, the label decides where to continue: 1 goes on to the cancel step and the
 * optional animation, and 2 goes straight to the callback. All state needed after a suspension is
 * kept in the savedValue, retryCount and lastIndex fields, because locals are lost. Failures go to
 * one shared exit, which decides whether to clear the busy state before rethrowing.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Settles the view model, cancels it, optionally animates the host view, then passes the
// computed index and item count to the callback. The busy state is cleared afterwards
// unless the host is stopped, and also when a step fails.
public final class CollectLoopContinuation extends SuspendLambda2 implements SuspendFunction2 {

    public int retryCount;        // stop flag saved across suspension (0 until checked)
    public int lastIndex;        // item count saved across suspension
    public int label;        // tracks which suspension point the body is at
    public Object savedValue;     // computed index, or null when negative
    public final ProductDetailsContext viewModelRef;                              // the VM being settled
    public final StateHolder13 hostView;           // animates the view when enabled
    public final View view;                       // view passed to the animation
    public final Function3 callback;                   // receives index, item count and false
    public final CarouselEditorModule policy;                             // its host tells whether the lifecycle is stopped
    public final BundleReader lifecycleOwner;
    public final ListenerRegistry4 lifecycleJob;              // cleared when the host is stopped
    public final MutableState busyState;                       // set to false when done

    public CollectLoopContinuation(View view, MutableState mutableState, BundleReader lifecycle,
                            CarouselEditorModule policy, StateHolder13 hostView,
                            ProductDetailsContext viewModelRef, ListenerRegistry4 hostJob,
                            Continuation continuation, Function3 function) {
        super(2, continuation);
        this.viewModelRef = viewModelRef;
        this.hostView = hostView;
        this.view = view;
        this.callback = function;
        this.policy = policy;
        this.lifecycleOwner = lifecycle;
        this.lifecycleJob = hostJob;
        this.busyState = mutableState;
    }

    /**
     * Builds a fresh instance that carries the same captured values. The obj argument is not used,
     * and the copy starts at label 0 with no saved index.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        var nvVar = this.viewModelRef;
        StateHolder13 hfaVar = this.hostView;
        View view = this.view;
        Function3 function = this.callback;
        var f6 = this.policy;
        BundleReader zVar = this.lifecycleOwner;
        ListenerRegistry4 iiVar = this.lifecycleJob;
        MutableState stateFlowVar = this.busyState;
        CollectLoopContinuation messagePipelineKt$collectLoop$1 = new CollectLoopContinuation(view, stateFlowVar, zVar, f6, hfaVar, nvVar, iiVar, continuation, function);
        return messagePipelineKt$collectLoop$1;
    }

    /**
     * Takes the instance returned by ComposerUtils.createContinuation, casts it to this class, and
     * runs it from the start by calling invokeSuspend with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectLoopContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer catch passes anything that escapes to sneakyThrow, which rethrows it
        // unchanged, so checked throwables leave without being wrapped.
        try {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            int stopped;
            Throwable failure;
            failed: {
                int itemCount;
                Object index;
                resumed: {
                    // A nonzero label means this call is a resumption. The index, item count and
                    // stop flag are restored from the fields saved before the suspension.
                    if (i != 0) {
                        itemCount = this.lastIndex;
                        stopped = this.retryCount;
                        index = this.savedValue;
                        try {
                            // Label 2 means the animation step already ran, so its result is
                            // checked and control jumps to the callback. Label 1 checks the settle
                            // result and falls through to the cancel step.
                            if (i != 1) {
                                ResultKt.throwOnFailure(obj);
                                break resumed;
                            }
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        try {
                            ProductDetailsContext nvVar = this.viewModelRef;
                            ComposerState7 value = (ComposerState7) nvVar.stateFlow.getValue();
                            int computeIndex = CropResult.computeIndex(value.model, value.layoutState);
                            index = computeIndex;
                            // A negative computed index is reported as null. For example,
                            // computeIndex returning -1 makes the callback receive null, while 3
                            // is passed as 3.
                            if (computeIndex < 0) {
                                index = null;
                            }
                            // The item count comes from a second getValue call, not from the
                            // snapshot used for the index.
                            itemCount = ((ComposerState7) nvVar.stateFlow.getValue()).model.getItemCount();
                            // These fields must be written before awaitSettle can suspend, because
                            // the resume branch above reads them back.
                            this.savedValue = index;
                            this.retryCount = 0;
                            this.lastIndex = itemCount;
                            this.label = 1;
                            if (nvVar.awaitSettle(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            stopped = 0;
                        } catch (Throwable th) {
                            failure = th;
                            ComposerUtils.setBooleanState(this.busyState, false);
                            throw failure;
                        }
                    }
                    // Reached either straight after a settle that did not suspend, or on resume
                    // with label 1. The view model receives CANCEL before any animation starts.
                    try {
                        this.viewModelRef.onAction(Cancellation.CANCEL);
                        StateHolder13 hfaVar = this.hostView;
                        // With animation off nothing suspends here and control goes on to the
                        // callback. With it on, the state is saved again and label 2 marks the
                        // resume point.
                        if (hfaVar.animated) {
                            View root = this.view;
                            this.savedValue = index;
                            this.retryCount = stopped;
                            this.lastIndex = itemCount;
                            this.label = 2;
                            if (hfaVar.animateIn(root, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                updateBusy: {
                    Boolean bool;
                    try {
                        Function3 function = this.callback;
                        Integer boxedCount = BundleUtils2.boxInt(itemCount);
                        // The third callback argument is always false. The same Boolean is later
                        // passed to Ep7 on the busy state.
                        bool = false;
                        function.invoke(index, boxedCount, bool);
                        // The stop flag is computed only after the callback returns. When the host
                        // is stopped, the listener is removed, the load status gets STOPPED, and
                        // the final Ep7 on the busy state is skipped.
                        stopped = this.policy.host.isStopped(this.lifecycleOwner) ? 1 : 0;
                        if (stopped != 0) {
                            this.lifecycleJob.removeListener(null);
                            this.viewModelRef.loadStatus.Ep7(LoadStatus2.STOPPED);
                            break updateBusy;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    this.busyState.Ep7(bool);
                }
                return Unit.INSTANCE;
            }
            // The stop flag is 0 for every failure that happens before the stop check, so those
            // failures clear the busy state. Only a failure after the host was found stopped
            // rethrows without touching it.
            if (stopped != 0) {
                throw failure;
            }
            ComposerUtils.setBooleanState(this.busyState, false);
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Throws the given throwable under an inferred unchecked type and never returns. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
