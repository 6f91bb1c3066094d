/*
 * Runnable that disposes whatever the atomic reference currently holds and then invokes the
 * callback; the reference itself is not changed here.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ReferenceClearAndInvoke implements Runnable {
    public final AtomicReference reference;
    public final Function0 callback;

    public ReferenceClearAndInvoke(AtomicReference atomicReference, Function0 function0) {
        this.reference = atomicReference;
        this.callback = function0;
    }

    @Override
    public final void run() {
        ComposeUtils.disposeValue(this.reference.get());
        this.callback.invoke();
    }
}
