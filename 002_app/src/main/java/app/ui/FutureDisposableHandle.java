/*
 * Lets a coroutine DisposableHandle cancel a Future. dispose cancels without interrupting a task
 * that is already running, so future must be assigned before dispose is called.
 */
package app.ui;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

public final class FutureDisposableHandle implements DisposableHandle {
    public Future future;

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return ImageUrlFactory.prefixedBuilder("DisposableFutureHandle[").append(this.future).append(']').toString();
    }
}
