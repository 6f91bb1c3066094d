/*
 * Billing client that runs each operation behind connection handling instead of requiring callers
 * to connect first. The query, flow, request and query-submission methods each pass an operation
 * coroutine and a fallback function to awaitOperation. awaitOperation runs them inside a
 * ConnectionCoroutine within the caller's coroutine scope. A cancellation that happens once this
 * client's scope has closed yields the fallback's result for SERVICE_DISCONNECTED. Connection
 * info, client id, API version and billing config are read from the client held in
 * connectionManager.state, and startConnection only enqueues a request with the connection
 * manager.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.auto;

import X.BillingConfig;
import X.BillingOperation;
import X.BillingQuery;
import X.BillingRequest;
import X.BillingResults;
import X.BillingScope;
import X.ClientCloseHandler;
import X.ConfigUtils;
import X.ConnectionCoroutine;
import X.ConnectionInfo;
import X.ConnectionListener;
import X.ConnectionRequest;
import X.CoroutineFrame;
import X.CoroutineScopes;
import X.DcpBillingClient;
import X.FlowParams;
import X.JobHelpers;
import X.ListenerCallbacks;
import X.ListenerNotifier;
import X.OperationContinuation;
import X.PurchaseRequest;
import X.QueryPurchasesCoroutine;
import X.RequestFallbacks;
import X.ResultFallbacks;
import X.RuntimeHelpers;
import X.ShowFlowCoroutine;
import X.StringHelpers;
import X.SubmitQueryCoroutine;
import X.SubmitRequestCoroutine;
import X.SuspendMarker;
import X.ThrowHelper;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DcpAutoBillingClient implements DcpBillingClient {
    public final Function0 clientProvider;
    public final BillingScope scope;
    public final AutoConnectionManager connectionManager;
    public final Set activeOperations;

    public DcpAutoBillingClient(BillingScope scope, Function0 clientProvider) {
        this.clientProvider = clientProvider;
        this.scope = scope;
        // The manager gets the same scope and provider, so it and this client both register close
        // handlers on that one scope.
        connectionManager = new AutoConnectionManager(scope, clientProvider);
        activeOperations = new LinkedHashSet<>();
        scope.onClose(new ClientCloseHandler(this, 0));
    }

    /**
     * Suspending runner shared by every operation: label 0 starts the work and label 1 is the
     * resumption after runInScope suspended. On resumption the fallback is restored from
     * frame.saved rather than taken from the parameter.
     */
    public static final Object awaitOperation(DcpAutoBillingClient client, CoroutineFrame continuation, Function1 fallback, BillingOperation operation, boolean logSettings) {
        int reusable;
        if (continuation instanceof OperationContinuation) {
            int type = ((OperationContinuation) continuation).$t;
            reusable = 1;
            if (type != 0) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        OperationContinuation frame;
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        resolveFrame: {
            if (reusable != 0) {
                frame = (OperationContinuation) continuation;
                int savedLabel = frame.label;
                if ((savedLabel & 0x80000000) != 0) {
                    frame.label = savedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new OperationContinuation(client, continuation, 0, 42);
        }
        Object result = frame.savedOrResult;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Declared as IllegalStateException but only ever holds CancellationException values,
        // which is allowed because java.util.concurrent.CancellationException extends
        // IllegalStateException.
        IllegalStateException error;
        cancelled: {
            if (label == 0) {
                RuntimeHelpers.throwOnFailure(result);
                Object outcome;
                try {
                    // The operation, the fallback and the logging flag all go to the
                    // ConnectionCoroutine run by runInScope. Any returned value other than the
                    // suspension marker is the operation's result.
                    ConnectionCoroutine block = new ConnectionCoroutine(client, null, fallback, operation, logSettings);
                    frame.saved = fallback;
                    frame.label = 1;
                    outcome = CoroutineScopes.runInScope(frame, block);
                } catch (CancellationException e) {
                    error = e;
                    break cancelled;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return outcome;
            }
            if (label != 1) {
                error = RuntimeHelpers.illegalResumeState();
                throw error;
            }
            fallback = (Function1) frame.saved;
            try {
                // On resumption a failed result is rethrown here. Only a CancellationException is
                // diverted to the fallback path; any other failure propagates to the caller.
                RuntimeHelpers.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
                error = e;
            }
        }
        // A cancelled operation falls back to its default result once the scope is closed
        JobHelpers.ensureActive(frame.getContext());
        // While the scope is still open the cancellation is rethrown unchanged, so it is never
        // turned into a disconnected result while the client is alive.
        if (!client.scope.isClosed()) {
            throw error;
        }
        return fallback.invoke(BillingResults.SERVICE_DISCONNECTED);
    }

    @Override
    public final Object queryPurchases(PurchaseRequest request, CoroutineFrame continuation) {
        // Logging is switched on per request from its settings. queryProductDetails below uses the
        // same coroutine class with a different integer argument and a different fallback.
        boolean logSettings = ConfigUtils.isEnabled(request.settings);
        return awaitOperation(this, continuation, new ResultFallbacks(147), new QueryPurchasesCoroutine(request, null, 0, 42), logSettings);
    }

    @Override
    public final Object queryProductDetails(PurchaseRequest request, CoroutineFrame continuation) {
        boolean logSettings = ConfigUtils.isEnabled(request.settings);
        return awaitOperation(this, continuation, new ResultFallbacks(148), new QueryPurchasesCoroutine(request, null, 1, 42), logSettings);
    }

    @Override
    public final ConnectionInfo getConnectionInfo() {
        // Connection details come from the wrapped client in the manager's state, not from this
        // wrapper.
        return connectionManager.state.client.getConnectionInfo();
    }

    @Override
    public final void endConnection() {
        // Never returns normally: it throws whatever ThrowHelper.createAndThrow throws or returns.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final String getClientId() {
        // The wrapped client's id gets a suffix, so an id of "abc" is reported as "abc-auto".
        return StringHelpers.concat(connectionManager.state.client.getClientId(), "-auto");
    }

    @Override
    public final void startConnection(ConnectionListener listener, String tag) {
        AutoConnectionManager manager = connectionManager;
        // The listener is wrapped twice, once as the result callback and once in a notifier
        // carrying the tag. The manager either queues the request or answers it at once with
        // SERVICE_DISCONNECTED.
        ListenerCallbacks callbacks = new ListenerCallbacks(listener, 22);
        ListenerNotifier notifier = new ListenerNotifier(tag, listener, 6);
        manager.enqueue(new ConnectionRequest(callbacks, notifier, false));
    }

    @Override
    public final Integer getApiVersion() {
        // The API version is read through the wrapped client's delegate field.
        return connectionManager.state.client.delegate.getApiVersion();
    }

    @Override
    public final BillingConfig getBillingConfig() {
        return connectionManager.state.client.getBillingConfig();
    }

    @Override
    public final boolean isReady() {
        // Returns true regardless of the wrapped client's connection state.
        return true;
    }

    @Override
    public final Object launchBillingFlow(Activity activity, FlowParams params, CoroutineFrame continuation) {
        // Billing flows pass false as the logging flag to awaitOperation, whatever the flow
        // parameters contain.
        return awaitOperation(this, continuation, new ResultFallbacks(149), new ShowFlowCoroutine(activity, params, null, 0), false);
    }

    @Override
    public final Object submitRequest(BillingRequest request, CoroutineFrame continuation, boolean logSettings) {
        // The caller's logSettings flag goes both to the operation coroutine and to
        // awaitOperation. submitQuery does the same with its own coroutine and fallback.
        return awaitOperation(this, continuation, new RequestFallbacks(20), new SubmitRequestCoroutine(request, null, logSettings), logSettings);
    }

    @Override
    public final Object submitQuery(BillingQuery query, CoroutineFrame continuation, boolean logSettings) {
        return awaitOperation(this, continuation, new RequestFallbacks(21), new SubmitQueryCoroutine(query, null, logSettings), logSettings);
    }
}
