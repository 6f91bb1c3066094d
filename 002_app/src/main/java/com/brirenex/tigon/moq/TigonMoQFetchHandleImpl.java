/*
 * Java side of a native fetch, holding the native peer and, once known, the FetchOk reply. The
 * handle must be initialized once with a FetchOk before getFetchOk is used: reading it earlier
 * throws, and initializing it a second time throws too. Closing cancels the fetch natively.
 * requestUpdate forwards only a new priority and the checked parameters to native code, wrapping
 * the caller's listener in a NativeRequestUpdateResultCallback.
 */
package com.brirenex.tigon.moq;

import X.CoroutineUtils;
import X.FetchOk;
import X.FetchResultListener;
import X.NativeRequestMapper;
import X.ParameterUtils;
import X.Preconditions;
import X.RequestUpdateParams;
import X.ThrowHelper;

import com.facebook.jni.HybridData;

import java.util.List;
import java.util.Set;

public final class TigonMoQFetchHandleImpl implements AutoCloseable {
    public final HybridData mHybridData;
    /**
     * Null until the initialize method sets it, and that method sets it only while it is still
     * null.
     */
    public FetchOk ok;

    public TigonMoQFetchHandleImpl(HybridData mHybridData) {
        this.mHybridData = mHybridData;
    }

    public static void getMHybridData$annotations() {
    }

    public native void fetchCancel();

    private final native void requestUpdateNative(long startGroup, long startObject, long endGroup, int priority, int groupOrder, NativeMoqParameter[] parameters, NativeRequestUpdateResultCallback callback);

    @Override
    public void close() {
        fetchCancel();
    }

    public FetchOk getFetchOk() {
        FetchOk fetchOk = this.ok;
        if (fetchOk == null) {
            Preconditions.throwUninitialized("ok");
            throw ThrowHelper.createAndThrow();
        }
        return fetchOk;
    }

    public final TigonMoQFetchHandleImpl initialize$fbandroid_java_com_brirenex_tigon_moq_moq(FetchOk fetchOk) {
        Preconditions.checkNotNull(fetchOk);
        // Only the first FetchOk is accepted; any later call, even with the same object, throws
        // the already-initialized state error.
        if (this.ok == null) {
            this.ok = fetchOk;
            return this;
        }
        throw CoroutineUtils.illegalState("fetch handle was already initialized");
    }

    public void requestUpdate(RequestUpdateParams params, FetchResultListener callback) {
        Preconditions.checkNotNull(params);
        Preconditions.checkSecondNotNull(callback);
        int priority = params.priority;
        List parameters = params.parameters;
        Set parameterTypes = ParameterUtils.PARAMETER_TYPES;
        Preconditions.checkNotNull(parameters);
        // -1 is passed for the start group, start object, end group and group order, so only the
        // priority and the parameters carry values from params. The parameters are first passed
        // through ParameterUtils.checkParameters under the label "request update" and then mapped
        // to the native array.
        requestUpdateNative(-1L, -1L, -1L, priority, -1, NativeRequestMapper.mapParameters(ParameterUtils.checkParameters("request update", parameters, ParameterUtils.EMPTY_PARAMETERS)), new NativeRequestUpdateResultCallback(callback));
    }
}
