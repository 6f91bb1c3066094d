/*
 * Wraps a native subscription through mHybridData and holds its subscribe-ok response. The
 * response is set once by the initialize method, and getSubscribeOk throws until that has
 * happened. requestUpdate validates the caller's parameters and forwards only priority and
 * parameters to native code, and close unsubscribes.
 */
package com.brirenex.tigon.moq;

import common.ThrowHelper;
import common.CoroutineUtils;
import common.Preconditions;
import common.SubscribeOkResponse;
import common.RequestUpdateParams;
import common.NativeRequestMapper;
import common.ParameterUtils;
import common.FetchResultListener;

import com.facebook.jni.HybridData;

import java.util.List;
import java.util.Set;

public final class TigonMoQSubscriptionHandleImpl implements AutoCloseable {
    public final HybridData mHybridData;

    /**
     * Null until the initialize method stores a response, and never replaced after that.
     */
    public SubscribeOkResponse ok;

    public TigonMoQSubscriptionHandleImpl(HybridData mHybridData) {
        this.mHybridData = mHybridData;
    }

    public SubscribeOkResponse getSubscribeOk() {
        SubscribeOkResponse subscribeOk = this.ok;
        if (subscribeOk == null) {
            // Reports the uninitialized "ok" field when the response has not been set yet.
            Preconditions.throwUninitialized("ok");
            throw ThrowHelper.createAndThrow();
        } else {
            return subscribeOk;
        }
    }

    public boolean getTrackRestarted() {
        return this.trackRestartedNative();
    }

    /**
     * Rejects a null response and any second initialization, and returns this handle so it can be
     * chained after construction.
     */
    public final TigonMoQSubscriptionHandleImpl initialize$fbandroid_java_com_brirenex_tigon_moq_moq(SubscribeOkResponse ok) {
        Preconditions.checkNotNull(ok);
        if (this.ok != null) {
            throw CoroutineUtils.newException("subscription handle was already initialized");
        } else {
            this.ok = ok;
            return this;
        }
    }

    public void requestUpdate(RequestUpdateParams params, FetchResultListener resultListener) {
        Preconditions.checkNotNull(params);
        Preconditions.checkArgumentNotNull(resultListener);
        int priority = params.priority;
        List parameters = params.parameters;
        Set keys = ParameterUtils.ALL_KEYS;
        Preconditions.checkNotNull(parameters);
        // Only keys in ParameterUtils.UPDATE_KEYS are accepted, under the label "request update".
        NativeMoqParameter[] nativeParameters = NativeRequestMapper.toNativeParameters(ParameterUtils.validate("request update", parameters, ParameterUtils.UPDATE_KEYS));
        // Start group, start object, end group and forward are all passed as -1, so the update
        // carries only the caller's priority and parameters.
        this.requestUpdateNative(-1L, -1L, -1L, priority, -1, nativeParameters, new NativeRequestUpdateResultCallback(resultListener));
    }

    @Override
    public void close() {
        // Closing is the same as a native unsubscribe.
        this.unsubscribe();
    }

    private final native boolean trackRestartedNative();

    private final native void requestUpdateNative(long startGroup, long startObject, long endGroup, int priority, int forward, NativeMoqParameter[] parameters, NativeRequestUpdateResultCallback callback);

    public native void unsubscribe();
}
