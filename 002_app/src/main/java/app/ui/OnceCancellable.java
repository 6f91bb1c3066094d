/*
 * Cancels a delegate at most once and then reports to onCancelled; the flag is tested and set
 * under the lock, so concurrent calls still cancel only once.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class OnceCancellable implements Cancellable {
    public Cancellable delegate;
    public Function1 onCancelled;
    public boolean cancelled = false;

    @Override
    public final void cancel() {
        Cancellable pending;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            pending = this.delegate;
            this.delegate = null;
        }
        // The delegate is cancelled outside the lock, and onCancelled must be set before the first
        // cancel.
        if (pending != null) {
            pending.cancel();
        }
        this.onCancelled.invoke(this);
    }
}
