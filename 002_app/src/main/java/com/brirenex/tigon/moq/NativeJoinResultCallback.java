/*
 * Combines the subscribe and fetch legs of a join into one outcome. Its two leg callbacks report
 * to listeners that record each result in subscribe or fetch. complete then needs both results,
 * hands each successful handle to the join handle and informs the observer. It then either lets
 * the join stand, continues with the live leg alone, or fails the join with the converted error.
 */
package com.brirenex.tigon.moq;

import X.AtomicReferenceHelper;
import X.CoroutineUtils;
import X.ErrorConverter;
import X.ConvertedError;
import X.ExceptionSuppressor;
import X.FailedLeg;
import X.JoinLeg;
import X.JoinObserver;
import X.JoinResultListener;
import X.Logger;
import X.PublicRequestError;
import X.SucceededLeg;
import X.TigonMoqJoinHandle;
import X.Preconditions;
import X.FetchLegListener;
import X.SubscribeLegListener;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeJoinResultCallback {
    public final JoinResultListener callback;
    public final NativeFetchResultCallback fetchLeg;
    public final NativeSubscribeResultCallback subscribeLeg;
    /**
     * Set by the leg listeners through the access methods below, and null until that leg has
     * reported.
     */
    public JoinLeg subscribe;
    public JoinLeg fetch;

    public NativeJoinResultCallback(JoinResultListener callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        // Each leg callback wraps a listener bound to this instance, so results from either native
        // leg land in the fields here.
        this.subscribeLeg = new NativeSubscribeResultCallback(new SubscribeLegListener(this));
        this.fetchLeg = new NativeFetchResultCallback(new FetchLegListener(this));
    }

    public static final void access$setFetch$p(NativeJoinResultCallback callback, JoinLeg fetch) {
        callback.fetch = fetch;
    }

    public static final void access$setSubscribe$p(NativeJoinResultCallback callback, JoinLeg subscribe) {
        callback.subscribe = subscribe;
    }

    public final NativeSubscribeResultCallback getSubscribeLeg() {
        return this.subscribeLeg;
    }

    public final NativeFetchResultCallback getFetchLeg() {
        return this.fetchLeg;
    }

    /**
     * Throws IllegalStateException if either leg has not reported yet, so it must run only after
     * both have. The callback must be a TigonMoqJoinHandle, because it is cast here.
     */
    public final void complete() {
        JoinResultListener callback = this.callback;
        JoinLeg subscribe = this.subscribe;
        if (subscribe == null) {
            throw CoroutineUtils.illegalState("Required value was null.");
        }
        JoinLeg fetch = this.fetch;
        if (fetch == null) {
            throw CoroutineUtils.illegalState("Required value was null.");
        }
        TigonMoqJoinHandle handle = (TigonMoqJoinHandle) callback;
        // Hand each successful leg to the join handle; if it was closed meanwhile, close the leg here
        if (fetch instanceof SucceededLeg) {
            AtomicReference reference = handle.fetchHandle;
            AutoCloseable closeable = (AutoCloseable) ((SucceededLeg) fetch).value;
            reference.set(closeable);
            // If the join handle is already closed, the leg is closed here only when the
            // compareAndSet on its reference succeeds.
            if (handle.closed.get() && AtomicReferenceHelper.compareAndSet(closeable, null, reference)) {
                TigonMoqJoinHandle.closeQuietly(closeable);
            }
        }
        boolean subscribed = subscribe instanceof SucceededLeg;
        if (subscribed) {
            AtomicReference reference = handle.subscriptionHandle;
            AutoCloseable closeable = (AutoCloseable) ((SucceededLeg) subscribe).value;
            reference.set(closeable);
            if (handle.closed.get() && AtomicReferenceHelper.compareAndSet(closeable, null, reference)) {
                TigonMoqJoinHandle.closeQuietly(closeable);
            }
        }
        // Example: if subscribe succeeded, fetch failed and allowFetchFailure is true, liveLegOnly
        // is set, the observer sees the subscription, a warning is logged and the join goes on
        // with the live leg. With allowFetchFailure false, the observer gets onFailed and the join
        // fails with the fetch error.
        boolean fetchFailed = fetch instanceof FailedLeg;
        boolean liveLegOnly = handle.allowFetchFailure && fetchFailed;
        // When both legs succeed, the observer is told and the error block below returns without
        // failing the join.
        if (subscribed && (!fetchFailed || liveLegOnly)) {
            JoinObserver observer = handle.observer;
            if (observer != null) {
                observer.onSubscribed((TigonMoQSubscriptionHandleImpl) ((SucceededLeg) subscribe).value, handle.closed.get());
            }
            if (liveLegOnly) {
                Object[] args = new Object[2];
                PublicRequestError fetchError = ((FailedLeg) fetch).error;
                args[0] = fetchError.errorCode;
                args[1] = fetchError.reasonPhrase;
                Logger.warn("TigonMoqTransport", "Joining fetch refused (%d: %s); going on with the live leg alone", args);
                TigonMoqJoinHandle.continueWithLiveLeg(handle);
                return;
            }
        } else {
            JoinObserver observer = handle.observer;
            if (observer != null) {
                observer.onFailed();
            }
        }
        // The fetch error takes precedence; a subscribe error is attached as suppressed
        PublicRequestError secondaryError = null;
        PublicRequestError primaryError;
        // Example: if both legs failed, the join fails with the fetch error and the subscribe
        // error attached as suppressed. If only subscribe failed, it fails with the subscribe
        // error alone.
        if (fetchFailed) {
            primaryError = ((FailedLeg) fetch).error;
            if (subscribe instanceof FailedLeg) {
                secondaryError = ((FailedLeg) subscribe).error;
            }
        } else {
            if (!(subscribe instanceof FailedLeg)) {
                return;
            }
            primaryError = ((FailedLeg) subscribe).error;
        }
        ErrorConverter converter = handle.errorConverter;
        ConvertedError error = converter.convert(primaryError);
        if (secondaryError != null) {
            ExceptionSuppressor.addSuppressed(error, converter.convert(secondaryError));
        }
        handle.fail(error);
    }
}
