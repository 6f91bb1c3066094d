/*
 * Runnable that stores a Kotlin one-argument callback; its run() method performs no action and
 * does not touch the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpCallbackRunnable implements Runnable {
    public final Function1 callback;

    public NoOpCallbackRunnable(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
    }
}
