/*
 * Serializes attempts to connect a DcpBillingClient with a suspend mutex. connect returns OK
 * straight away when the client is ready. Otherwise it takes the mutex, checks readiness again,
 * and then does one of three things: joins the deferred in pendingConnection, starts a new
 * connection whose result settles a fresh deferred, or returns IN_PROGRESS when activeHandle is
 * already set. The mutex is held while a connection is awaited and is released before each result
 * is returned, so later callers queue at the lock.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2;

import X.AndroidBillingClientAdapter;
import X.AwaitableJob;
import X.BillingResults;
import X.BillingScope;
import X.ConnectionError;
import X.ConnectionHandle;
import X.ConnectionResultHandler;
import X.ConnectionResults;
import X.ConnectionStateListener;
import X.CoroutineFrame;
import X.DcpBillingClient;
import X.DcpBillingResult;
import X.EventLogger;
import X.HandleCallbacks;
import X.OperationContinuation;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.SettableDeferred;
import X.SimpleSuspendLock;
import X.StateListenerAdapter;
import X.SuspendLock;
import X.SuspendMarker;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public final class CoroutineConnectionManager {
    /**
     * Once this is set, any later caller that finds the client not ready awaits this deferred
     * instead of starting another attempt.
     */
    public SettableDeferred pendingConnection;
    public ConnectionHandle connectionHandle;
    /**
     * When this is non-null and no pending deferred exists, connect reports IN_PROGRESS instead of
     * starting a connection.
     */
    public volatile ConnectionHandle activeHandle;
    public final DcpBillingClient billingClient;
    public final EventLogger logger;
    public final BillingScope scope;
    public final SuspendLock mutex;
    public final Object lock;
    public final AtomicLong connectionId;
    /**
     * Starts empty; its value is copied into each attempt's result handler and into the
     * startConnection log event.
     */
    public String connectionTag;

    public CoroutineConnectionManager(EventLogger logger, DcpBillingClient billingClient, BillingScope scope) {
        this.billingClient = billingClient;
        this.logger = logger;
        this.scope = scope;
        this.mutex = new SimpleSuspendLock();
        this.lock = new Object();
        this.connectionId = new AtomicLong(-1L);
        this.connectionTag = "";
    }

    /**
     * State machine over four labels. Label 0 is the first entry, label 1 resumes after the mutex
     * was acquired, label 2 after joining pendingConnection, and label 3 after awaiting a newly
     * started attempt. The held lock is saved in frame.savedOrResult at each suspension so it can
     * be released after resumption.
     */
    public final Object connect(CoroutineFrame continuation) {
        try {
            int reusable;
            if (continuation instanceof OperationContinuation) {
                int type = ((OperationContinuation) continuation).$t;
                reusable = 1;
                if (type != 1) {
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
                frame = new OperationContinuation(this, continuation, 1);
            }
            Object result = frame.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = frame.label;
            SuspendLock heldLock;
            resumedAwait: {
                resumedConnect: {
                    Throwable error;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw RuntimeHelpers.illegalResumeState();
                                }
                                // Label 3: the new attempt has finished. A failure unlocks and
                                // rethrows below, and a success returns its result after
                                // unlocking.
                                heldLock = (SuspendLock) frame.savedOrResult;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break resumedConnect;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            } else {
                                // Label 2: the joined attempt has finished and is handled the same
                                // way as label 3.
                                heldLock = (SuspendLock) frame.savedOrResult;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break resumedAwait;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            heldLock.unlock(null);
                            throw error;
                        }
                        heldLock = (SuspendLock) frame.savedOrResult;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Fast path without locking. It saves the mutex round trip when the client
                        // is already connected.
                        if (billingClient.isReady()) {
                            return BillingResults.OK;
                        }
                        heldLock = mutex;
                        frame.savedOrResult = heldLock;
                        frame.label = 1;
                        // If lock suspends, execution resumes at label 1 with the mutex already
                        // held.
                        if (heldLock.lock(null, frame) == suspended) {
                            return suspended;
                        }
                    }
                    DcpBillingResult readyResult;
                    ready: {
                        DcpBillingResult pendingResult;
                        try {
                            DcpBillingClient client = billingClient;
                            // Readiness is checked again under the mutex because another caller
                            // may have connected while this one waited for the lock.
                            if (client.isReady()) {
                                readyResult = BillingResults.OK;
                                break ready;
                            }
                            // Join a connection attempt that is already running
                            AwaitableJob pending = pendingConnection;
                            if (pending != null) {
                                frame.savedOrResult = heldLock;
                                frame.label = 2;
                                result = pending.await(frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break resumedAwait;
                            }
                            // With neither a pending deferred nor an active handle, this caller
                            // starts the attempt itself.
                            if (activeHandle == null) {
                                SettableDeferred deferred = new SettableDeferred(null);
                                // Start time and current tag are captured by value, so the handler
                                // sees this attempt's values even if connectionTag changes later.
                                long currentTimeMillis = System.currentTimeMillis();
                                String tag = connectionTag;
                                pendingConnection = deferred;
                                Function1 onResult = new ConnectionResultHandler(this, deferred, tag, 0, currentTimeMillis);
                                BillingScope connectionScope = scope;
                                ConnectionHandle handle;
                                // Without a scope, no ConnectionHandle is created and the
                                // ConnectionResultHandler is used directly as the result callback.
                                // With a scope, the callback goes through the new handle.
                                if (connectionScope != null) {
                                    handle = new ConnectionHandle(this, connectionScope, onResult);
                                    connectionHandle = handle;
                                } else {
                                    handle = null;
                                }
                                if (handle != null) {
                                    onResult = new HandleCallbacks(handle, 2);
                                }
                                logger.logEvent("startConnection", tag, null, null);
                                // Any exception while wiring the listener or starting the
                                // connection is passed to onResult as a ConnectionError instead of
                                // escaping. This includes a failed cast of billingClient to
                                // AndroidBillingClientAdapter. The deferred is still awaited
                                // below.
                                try {
                                    ConnectionStateListener listener = new ConnectionStateListener(this, onResult);
                                    AndroidBillingClientAdapter adapter = (AndroidBillingClientAdapter) client;
                                    StateListenerAdapter listenerAdapter = new StateListenerAdapter(listener);
                                    adapter.billingClient.startConnection(listenerAdapter);
                                } catch (Exception e) {
                                    onResult.invoke(new ConnectionError(e));
                                }
                                // The mutex stays held across this await, so competing callers
                                // wait at the lock rather than starting a second attempt.
                                frame.savedOrResult = heldLock;
                                frame.label = 3;
                                result = deferred.await(frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break resumedConnect;
                            }
                            // Reached only when activeHandle is set and no pending deferred
                            // exists.
                            pendingResult = ConnectionResults.IN_PROGRESS;
                        } catch (Throwable e) {
                            error = e;
                            // A throw in the lock-held section before any suspension releases the
                            // mutex before propagating.
                            heldLock.unlock(null);
                            throw error;
                        }
                        heldLock.unlock(null);
                        return pendingResult;
                    }
                    heldLock.unlock(null);
                    return readyResult;
                }
                heldLock.unlock(null);
                return result;
            }
            heldLock.unlock(null);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lets connect rethrow any Throwable without a throws clause. The declared return value is
     * never produced; it only allows the throw expression at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
