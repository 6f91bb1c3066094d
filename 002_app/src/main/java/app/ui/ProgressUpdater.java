/*
 * Runnable that, unless cancelled, stores progress divided by total as a float in progressState
 * and then passes the value read back from that state to an optional Function1 callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ProgressUpdater implements Runnable {
    public final AtomicBoolean cancelled;
    public final StateHolder5 callbackHolder;
    public final int progress;
    public final MutableState progressState;
    public final int total;

    public ProgressUpdater(MutableState mutableState, StateHolder5 stateHolder5, AtomicBoolean atomicBoolean, int i, int i2) {
        this.cancelled = atomicBoolean;
        this.progress = i;
        this.total = i2;
        this.progressState = mutableState;
        this.callbackHolder = stateHolder5;
    }

    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        // Float division means progress 3 of total 4 stores 0.75, and a total of 0 yields Infinity
        // or NaN rather than throwing.
        CollectionUtils.setFloatValue(this.progressState, (this.progress * 1.0f) / ((float) this.total));
        Function1 function1Value = CollectionUtils.getFunction1Value(this.callbackHolder);
        if (function1Value != null) {
            CollectionUtils.invokeFloat(function1Value, ActionStateHelper.readFloatState(this.progressState));
        }
    }
}
