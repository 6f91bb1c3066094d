/*
 * Runnable that, when run, passes its stored Uri array to the callback's onUris, using the same
 * array reference the constructor received.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class UriArrayTask implements Runnable {
    public final UriCallback callback;
    public final android.net.Uri[] uris;

    public UriArrayTask(UriCallback callback, android.net.Uri[] uris) {
        this.callback = callback;
        this.uris = uris;
    }

    @Override
    public final void run() {
        UriCallback callback = this.callback;
        android.net.Uri[] uris = this.uris;
        Executor executor = ExecutorHolder.defaultExecutor;
        callback.onUris(uris);
    }
}
