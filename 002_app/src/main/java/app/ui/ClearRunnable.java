/*
 * When run, clears the holder's target with a null argument, and throws NullPointerException if
 * the target is unset.
 */
package app.ui;

import java.util.Objects;

public final class ClearRunnable implements Runnable {
    public final ThreadRef holder;

    public ClearRunnable(ThreadRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.holder.target).clear(null);
    }
}
