/*
 * Stops an animated vector drawable and then performs a single cleanup guarded by a shared
 * completion flag. The cleanup removes a posted runnable from the handler, unregisters the
 * drawable's animation callback and runs onFinished. The flag and both holders come from the
 * caller, so anything else sharing them sees the same completion state.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class VectorAnimationCleanup implements Runnable {
    public final AnimatedVectorDrawable drawable;
    public final FlagHolder3 completionFlag;
    public final Handler handler;
    public final ValueHolder4 runnableHolder;
    public final ValueHolder4 callbackHolder;
    public final Function0 onFinished;

    public VectorAnimationCleanup(
            AnimatedVectorDrawable drawable,
            Handler handler,
            Function0 onFinished,
            FlagHolder3 completionFlag,
            ValueHolder4 runnableHolder,
            ValueHolder4 callbackHolder
    ) {
        this.drawable = drawable;
        this.completionFlag = completionFlag;
        this.handler = handler;
        this.runnableHolder = runnableHolder;
        this.callbackHolder = callbackHolder;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        // The drawable is stopped on every run, even when cleanup has already happened.
        this.drawable.stop();
        FlagHolder3 completionFlag = this.completionFlag;
        Handler handler = this.handler;
        ValueHolder4 runnableHolder = this.runnableHolder;
        ValueHolder4 callbackHolder = this.callbackHolder;
        Function0 onFinished = this.onFinished;

        // Runs the cleanup only once.
        if (!completionFlag.value) {
            // The flag is set before any cleanup, so a reentrant or later call skips it.
            completionFlag.value = true;
            Object value = runnableHolder.value;
            if (value != null) {
                handler.removeCallbacks((Runnable) value);
                value = callbackHolder.value;
                if (value != null) {
                    AnimatedVectorDrawable vectorDrawable = this.drawable;
                    vectorDrawable.unregisterAnimationCallback((Animatable2.AnimationCallback) value);
                    // onFinished runs only after both the runnable and the callback have been
                    // detached.
                    onFinished.invoke();
                    return;
                }
            }
            // This is reached when either holder is null; value then holds that null, which the
            // helper reports before the throw.
            NullChecks.reportNull(value);
            throw ThrowHelper.createAndThrow();
        }
    }
}
