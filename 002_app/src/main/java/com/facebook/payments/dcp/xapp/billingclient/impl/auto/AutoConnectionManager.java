/*
 * Keeps one shared connection state, used both by an automatic connection coroutine and by callers
 * waiting for a connection. The constructor builds the ConnectionState, launches an
 * AutoConnectionCoroutine in the scope and registers a close handler. awaitConnection returns OK
 * at once when the client is ready. Otherwise, under the state monitor, it reuses the deferred
 * held in deferredRef, or creates one and launches a single ConnectionCoroutine to settle it, so
 * concurrent waiters share one attempt. enqueue puts ConnectionRequest objects on the state's
 * requests channel and answers them itself when they cannot be queued.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.auto;

import X.AtomicHelpers;
import X.AutoConnectionCloseHandler;
import X.AutoConnectionCoroutine;
import X.AwaitConnectionContinuation;
import X.BillingResults;
import X.BillingScope;
import X.ConnectionCoroutine;
import X.ConnectionRequest;
import X.ConnectionState;
import X.CoroutineFrame;
import X.DcpBillingResult;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.SendFailure;
import X.SettableDeferred;
import X.SuspendMarker;

import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class AutoConnectionManager {
    public final Function0 clientProvider;
    public final BillingScope scope;
    public final ConnectionState state;

    public AutoConnectionManager(BillingScope scope, Function0 clientProvider) {
        this.clientProvider = clientProvider;
        this.scope = scope;
        // The state must exist before the launch below, because the coroutine is given it.
        state = new ConnectionState(this);
        this.scope.launch(new AutoConnectionCoroutine(this, state, null, 5));
        scope.onClose(new AutoConnectionCloseHandler(this, 0));
    }

    /**
     * Suspending wait written as an explicit state machine: label 0 is the first entry and label 1
     * is the resumption after the shared deferred completes. The value returned is either a
     * DcpBillingResult or the suspension marker.
     */
    public static final Object awaitConnection(ConnectionState state, AutoConnectionManager manager, CoroutineFrame continuation, boolean logSettings) {
        try {
            ConnectionState owner = state;
            int reusable;
            if (continuation instanceof AwaitConnectionContinuation) {
                int type = ((AwaitConnectionContinuation) continuation).$t;
                reusable = 1;
                if (type != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            AwaitConnectionContinuation frame;
            // Reuse the caller's frame when it is being resumed, otherwise start a new one
            resolveFrame: {
                if (reusable != 0) {
                    frame = (AwaitConnectionContinuation) continuation;
                    int savedLabel = frame.label;
                    // A set sign bit marks a frame being resumed, and subtracting
                    // Integer.MIN_VALUE clears it, so a saved label of 0x80000001 becomes 1.
                    if ((savedLabel & 0x80000000) != 0) {
                        frame.label = savedLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new AwaitConnectionContinuation(manager, continuation);
            }
            Object result = frame.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = frame.label;
            Object deferred;
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.illegalResumeState();
                }
                // State and deferred are restored from the frame because the locals of the first
                // entry do not survive suspension.
                deferred = frame.savedDeferred;
                owner = (ConnectionState) frame.savedState;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable e) {
                    error = e;
                    AtomicHelpers.compareAndSet(deferred, null, owner.deferredRef);
                    throw error;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                SettableDeferred created;
                // The closed check, the ready check and the get-or-create of the deferred all run
                // under one monitor, so two callers cannot both find an empty slot and launch two
                // attempts.
                synchronized (state) {
                    if (state.closed) {
                        throw new CancellationException("Billing client generation closed");
                    }
                    if (state.client.isReady()) {
                        return BillingResults.OK;
                    }
                    AtomicReference reference = state.deferredRef;
                    created = (SettableDeferred) reference.get();
                    deferred = created;
                    if (deferred == null) {
                        created = new SettableDeferred(null);
                        deferred = created;
                        reference.set(deferred);
                        DcpRetriableBillingClient client = state.client;
                        // Only the caller that created the deferred launches the
                        // ConnectionCoroutine, and that coroutine receives the deferred, so one
                        // outcome reaches every waiter.
                        manager.scope.launch(new ConnectionCoroutine(state, client, null, created, logSettings));
                    }
                }
                try {
                    // State and deferred are saved and the label is set to 1 before awaiting, so a
                    // resumption continues in the label 1 branch.
                    frame.savedState = state;
                    frame.savedDeferred = deferred;
                    frame.label = 1;
                    result = created.await(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    error = e;
                    AtomicHelpers.compareAndSet(deferred, null, owner.deferredRef);
                    throw error;
                }
            }
            DcpBillingResult billingResult;
            try {
                billingResult = (DcpBillingResult) result;
            } catch (Throwable e) {
                error = e;
                AtomicHelpers.compareAndSet(deferred, null, owner.deferredRef);
                throw error;
            }
            // AtomicHelpers.compareAndSet is called with the same arguments on success and on each
            // failure path, so the shared slot is treated alike however the wait ends.
            AtomicHelpers.compareAndSet(deferred, null, owner.deferredRef);
            return billingResult;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A request is accepted only while the state is open and the channel's trySend does not report
     * a SendFailure.
     */
    public final void enqueue(ConnectionRequest request) {
        ConnectionState connectionState = state;
        int accepted;
        synchronized (connectionState) {
            if (!connectionState.closed) {
                boolean sent = !(connectionState.requests.trySend(request) instanceof SendFailure);
                accepted = 1;
                if (!sent) {
                    accepted = 0;
                }
            } else {
                accepted = 0;
            }
        }
        // A rejected request gets SERVICE_DISCONNECTED through its own callback, which is invoked
        // after the state monitor has been released.
        if (accepted == 0) {
            request.callback.invoke(BillingResults.SERVICE_DISCONNECTED);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException return
     * type only lets callers write throw sneakyThrow(e), since the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
