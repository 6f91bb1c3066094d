/*
 * Runs one of four suspendable tasks chosen by kind, using a target and an argument fixed at
 * construction. Kind 0 runs an anchored drag and then settles the state onto its closest anchor.
 * Kind 1 opens an action mode for a DataNode, waits for a signal and then tears the mode down.
 * Kind 2 exposes a FlowHolder through a StateHolder setter only while waiting on that holder's
 * signal, and any other kind forwards the argument to a SuspendCall. Each invoke goes through
 * create, so every run uses a fresh instance whose label starts at 0.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AnchoredDragSuspendLambda extends SuspendLambda2 implements Function1 {
    /**
     * Selects the branch in invokeSuspend: 0, 1 and 2 each have their own branch, and every other
     * value takes the SuspendCall branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * 0 before the first suspension and 1 after it, so a resumed call skips setup and only checks
     * the resumed result.
     */
    public int label;

    @NeverInline
    public AnchoredDragSuspendLambda(Object obj, Object obj2, ContinuationRef continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        // Clamps kind into 0 to 3. Values 0, 1 and 2 are kept and anything else becomes 3; for
        // example, kind 7 gives 3, which invokeSuspend still handles in the SuspendCall branch.
        int i2 = i != 0 ? i != 1 ? i != 2 ? 3 : 2 : 1 : 0;
        return new AnchoredDragSuspendLambda(obj, obj2, completion, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the completion continuation. The copy made by create starts with label 0
        // and is run with Unit as its first result.
        return ((AnchoredDragSuspendLambda) create((ContinuationRef) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each awaited call's return value is compared against this marker. Getting it back means
        // the call suspended, and this method must return the marker unchanged.
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                SignalHolder signalHolder = null;
                // Setup runs only on the first entry. On resume signalHolder stays null, and that
                // causes no problem because the label check below skips the wait.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    signalHolder = new SignalHolder();
                    DataNode node = (DataNode) this.target;
                    Object modifier = this.argument;
                    // Two dispatchers built from the same node and modifier, differing only in
                    // their kind argument, become the start and end callbacks.
                    ActionDispatcher34 startCallback = new ActionDispatcher34(1, node, modifier);
                    ActionDispatcher34 endCallback = new ActionDispatcher34(2, node, modifier);
                    View view = node.view;
                    DragCallbacks dragCallbacks = new DragCallbacks();
                    dragCallbacks.holder = signalHolder;
                    dragCallbacks.startCallback = startCallback;
                    dragCallbacks.endCallback = endCallback;
                    dragCallbacks.view = view;
                    // The volatile write follows the field stores, which orders them before
                    // dragCallbacks is handed to the factory or to another thread.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Function1 function1 = node.factory;
                    DragCallback callback;
                    // The factory may wrap or replace the callbacks. When there is no factory, or
                    // it returns null, the plain dragCallbacks is used.
                    if (function1 == null || (callback = (DragCallback) function1.invoke(dragCallbacks)) == null) {
                        callback = dragCallbacks;
                    }
                    Looper looper = Looper.myLooper();
                    Handler handler = view.getHandler();
                    // The action mode can only be started from the view's own thread.
                    if (looper == (handler != null ? handler.getLooper() : null)) {
                        ActionModeCallback actionModeCallback = new ActionModeCallback();
                        actionModeCallback.callback = callback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Type 1 requests a floating action mode. If the view returns null, the
                        // task ends at once, without waiting and without running the teardown
                        // below.
                        ActionMode actionMode2 = view.startActionMode(actionModeCallback, 1);
                        if (actionMode2 == null) {
                            return Unit.INSTANCE;
                        }
                        // Stored on the node so the teardown can finish this mode later.
                        node.actionMode = actionMode2;
                    } else {
                        // Off the view's thread the start is posted instead. A fresh runnable is
                        // created for each start and kept on the node.
                        Runnable runnable = new UpdateRunnable(signalHolder, node, callback);
                        node.updateRunnable = runnable;
                        view.post(runnable);
                    }
                }
                // The teardown is written out twice, in the catch and after the try. It therefore
                // runs both when the wait completes and when it ends in an exception such as
                // cancellation.
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        this.label = 1;
                        // Suspends until the signal fires. A direct return means the signal had
                        // already fired, and execution falls through to the teardown.
                        if (signalHolder.signal.awaitSignal(this) == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable th) {
                    // Same teardown as the normal path below, after which the exception is
                    // rethrown.
                    DataNode node3 = (DataNode) this.target;
                    node3.job.cancel();
                    Looper looper3 = Looper.myLooper();
                    Handler handler3 = node3.view.getHandler();
                    if (looper3 == (handler3 != null ? handler3.getLooper() : null)) {
                        ActionMode actionMode4 = node3.actionMode;
                        if (actionMode4 != null) {
                            actionMode4.finish();
                        }
                    } else {
                        Runnable runnable4 = node3.dismissRunnable;
                        if (runnable4 == null) {
                            runnable4 = new DismissRunnable(node3);
                            node3.dismissRunnable = runnable4;
                        }
                        node3.view.post(runnable4);
                    }
                    Runnable runnable5 = node3.updateRunnable;
                    if (runnable5 != null) {
                        node3.view.removeCallbacks(runnable5);
                    }
                    node3.actionMode = null;
                    throw th;
                }
                DataNode node2 = (DataNode) this.target;
                // Cancels the node's job first, then ends the action mode. On the view's thread
                // the mode is finished directly. Elsewhere a DismissRunnable is posted; it is
                // created on first need and then reused from the node.
                node2.job.cancel();
                Looper looper2 = Looper.myLooper();
                Handler handler2 = node2.view.getHandler();
                if (looper2 == (handler2 != null ? handler2.getLooper() : null)) {
                    ActionMode actionMode3 = node2.actionMode;
                    if (actionMode3 != null) {
                        actionMode3.finish();
                    }
                } else {
                    Runnable runnable2 = node2.dismissRunnable;
                    if (runnable2 == null) {
                        runnable2 = new DismissRunnable(node2);
                        node2.dismissRunnable = runnable2;
                    }
                    node2.view.post(runnable2);
                }
                // A start that was posted but has not yet run is removed, so it cannot open an
                // action mode after the teardown.
                Runnable runnable3 = node2.updateRunnable;
                if (runnable3 != null) {
                    node2.view.removeCallbacks(runnable3);
                }
                // Cleared on both paths, so a later start finds no stale mode on the node.
                node2.actionMode = null;
            } else if (i == 2) {
                // Resumed path: the wait is over, so only a failure is checked before the setter
                // is cleared.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        ((StateHolder) this.target).setter.Ep7(null);
                        throw th;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        StateHolder stateHolder = (StateHolder) this.target;
                        FlowHolder flowHolder = (FlowHolder) this.argument;
                        // The StateHolder holds flowHolder only for the duration of the wait.
                        // Every exit path, normal or exceptional, passes null to Ep7 afterwards.
                        stateHolder.setter.Ep7(flowHolder);
                        this.label = 1;
                        if (flowHolder.signal.awaitSignal(this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th2) {
                        ((StateHolder) this.target).setter.Ep7(null);
                        throw th2;
                    }
                }
                ((StateHolder) this.target).setter.Ep7(null);
                return Unit.INSTANCE;
            } else {
                boolean failed = obj instanceof Failure4;
                if (this.label != 0) {
                    if (failed) {
                        ResultUtils.throwOnFailure(obj);
                    }
                } else {
                    if (failed) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    SuspendCall call = (SuspendCall) this.target;
                    Object value = this.argument;
                    this.label = 1;
                    // The SuspendCall receives the stored argument and this continuation. Its
                    // result, or the value it resumes with later, becomes this lambda's own
                    // result.
                    obj = call.invoke(value, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
        } else {
            if (this.label != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                Object modifier2 = this.target;
                DispatchLambda37 dispatchLambda37 = new DispatchLambda37(modifier2, 1);
                Object value2 = this.argument;
                ActionTask10 interceptor = new ActionTask10(modifier2, null, value2, 1);
                this.label = 1;
                // Runs the anchored drag with dispatchLambda37 and an interceptor built from
                // target and argument. The settling below happens only after this call returns
                // without suspending, or after the lambda is resumed.
                if (AnchoredDraggableKt.A05(this, dispatchLambda37, interceptor) == suspended) {
                    return suspended;
                }
            }
            // The target is now used as the AnchoredDraggableState itself, the same object passed
            // as modifier2 above.
            AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.target;
            AnchorMap anchorMap = (AnchorMap) anchoredDraggableState.A09.getValue();
            MutableDurationScale lazyAnimatable = anchoredDraggableState.A08;
            // Picks the anchor closest to the value read from A08. A null result skips settling.
            Object objClosestAnchor = anchorMap.closestAnchor(lazyAnimatable.getDurationScale());
            if (objClosestAnchor != null) {
                float fPositionOf = ((AnchorMap) anchoredDraggableState.A09.getValue()).positionOf(objClosestAnchor);
                // The state counts as settled only within half a unit of the anchor. A value of
                // 99.7 against an anchor position of 100 differs by 0.3 and passes, while 99.4
                // differs by 0.6 and leaves the state unchanged.
                if (Math.abs(lazyAnimatable.getDurationScale() - fPositionOf) < 0.5f) {
                    // A0C and A0A receive the anchor only when HashUtils3.matches accepts it
                    // together with A03.
                    if (HashUtils3.matches(objClosestAnchor, anchoredDraggableState.A03)) {
                        anchoredDraggableState.A0C.Ep7(objClosestAnchor);
                        anchoredDraggableState.A0A.Ep7(objClosestAnchor);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
