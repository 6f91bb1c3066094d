/*
 * Runnable that, unless cancelled, prefers the Function0 in callbackState: it invokes it, seeks
 * the dispatcher to 0 and, when valueState and visibleState are both true, dismisses the handler
 * unless its state already reports dismissed. Without a callback it sets valueState false, or does
 * nothing when dismissOnComplete is set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class SheetDismissTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final StateHolder5 callbackState;
    public final HatchPlaybackController dispatcher;
    public final boolean dismissOnComplete;
    public final MutableState valueState;
    public final MutableState visibleState;

    public SheetDismissTask(MutableState mutableState, MutableState mutableState2, StateHolder5 stateHolder5, HatchPlaybackController hatchPlaybackController, AtomicBoolean atomicBoolean, boolean z) {
        this.cancelled = atomicBoolean;
        this.dispatcher = hatchPlaybackController;
        this.dismissOnComplete = z;
        this.callbackState = stateHolder5;
        this.valueState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        Function0 function0 = (Function0) this.callbackState.getValue();
        if (function0 != null) {
            function0.invoke();
            // Seeking happens whether or not the dismiss below runs.
            this.dispatcher.seekTo(0L);
            if (ChangeTracker.isTrueState(this.valueState) && ChangeTracker.isTrueState(this.visibleState)) {
                // The dismissed check keeps dismiss from being called on a handler already in that
                // state.
                if (!this.dispatcher.handler.state.isDismissed()) {
                    this.dispatcher.handler.dismiss();
                }
                return;
            }
            return;
        }
        if (this.dismissOnComplete) {
            return;
        }
        IteratorUtils2.setStateFalse(this.valueState);
    }
}
