/*
 * Runnable that asks a worker for its foreground info and attaches a listener that receives this
 * task and the resulting future.
 */
package app.ui;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;

import com.google.common.util.concurrent.ListenableFuture;

public final class ForegroundInfoTask implements Runnable {
    public final ListenableWorkerImpl worker;
    public final ForegroundWorker future;
    public final IWorkManagerImplCallback callback;

    public ForegroundInfoTask(final ForegroundWorker future, final IWorkManagerImplCallback callback, final ListenableWorkerImpl worker) {
        this.worker = worker;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ListenableFuture foregroundInfoAsync = this.future.getForegroundInfoAsync();
        // The listener runs on the executor held by the worker implementation, not on the thread
        // that called run.
        foregroundInfoAsync.addListener(new ForegroundInfoListener(this, foregroundInfoAsync), ((ExecutorHolder) this.worker.A04).executor);
    }
}
