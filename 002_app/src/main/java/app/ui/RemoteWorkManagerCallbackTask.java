/*
 * Task that bundles a work-manager callback, an executor, a future and the remote manager it
 * targets, together with an integer kind.
 */
package app.ui;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.RemoteWorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class RemoteWorkManagerCallbackTask extends AbstractRemoteTask {
    public final int kind;
    public final Object target;

    public RemoteWorkManagerCallbackTask(IWorkManagerImplCallback iWorkManagerImplCallback, RemoteWorkManagerImpl remoteWorkManagerImpl, ListenableFuture listenableFuture, Executor executor, int i) {
        super();
        this.kind = i;
        this.target = remoteWorkManagerImpl;
        this.executor = executor;
        this.callback = iWorkManagerImplCallback;
        this.future = listenableFuture;
        // This volatile write comes after every field store, so those stores are ordered before it
        // for any thread that later reads the volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
