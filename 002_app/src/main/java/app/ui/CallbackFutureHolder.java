/*
 * Registers a ListenerRunnable on the stored future, run through the stored executor, with a
 * back-reference to this holder.
 */
package app.ui;

import androidx.work.multiprocess.IWorkManagerImplCallback;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class CallbackFutureHolder {
    public IWorkManagerImplCallback callback;
    public ListenableFuture future;
    public Executor executor;

    public final void attachListener() {
        ListenableFuture future = this.future;
        ListenerRunnable listener = new ListenerRunnable();
        listener.owner = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // owner is set before registering, since an already completed future runs the listener at
        // once.
        future.addListener(listener, this.executor);
    }
}
