/*
 * Turns the native result of a request update into a FetchResultListener result. An error becomes
 * an ErrorResult around the public form of the native error. A success becomes a SuccessResult
 * around a RequestUpdateOk built from the request id and the metadata. Each call delivers one
 * result to the listener.
 */
package com.brirenex.tigon.moq;

import X.CollectionUtils3;
import X.ErrorResult;
import X.FetchResultListener;
import X.Preconditions;
import X.PublicRequestError;
import X.RequestUpdateOk;
import X.SuccessResult;
import X.TrackExtensions;

import java.util.List;

import redex.$StoreFenceHelper;

public final class NativeRequestUpdateResultCallback {
    public final FetchResultListener callback;

    public NativeRequestUpdateResultCallback(FetchResultListener callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    public final void onError(NativeMoqRequestError error) {
        Preconditions.checkNotNull(error);
        FetchResultListener fetchResultListener = this.callback;
        PublicRequestError publicError = error.toPublic();
        ErrorResult errorResult = new ErrorResult();
        errorResult.error = publicError;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fetchResultListener.onResult(errorResult);
    }

    public final void onSuccess(long requestId, NativeMoqMetadata metadata) {
        Preconditions.checkSecondNotNull(metadata);
        FetchResultListener fetchResultListener = this.callback;
        // Both parameter lists go through CollectionUtils3.copyList, and its results, not the
        // metadata fields themselves, are what the RequestUpdateOk stores.
        List parameters = CollectionUtils3.copyList(metadata.parameters);
        List requestSpecificParameters = CollectionUtils3.copyList(metadata.requestSpecificParameters);
        // Track properties come from the metadata's trackProperties method, not from the
        // extensions method that the other callbacks use.
        TrackExtensions trackProperties = metadata.trackProperties();
        Preconditions.checkSecondNotNull(parameters);
        Preconditions.checkThirdNotNull(requestSpecificParameters);
        RequestUpdateOk requestUpdateOk = new RequestUpdateOk();
        requestUpdateOk.requestId = requestId;
        requestUpdateOk.parameters = parameters;
        requestUpdateOk.requestSpecificParameters = requestSpecificParameters;
        requestUpdateOk.trackProperties = trackProperties;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SuccessResult successResult = new SuccessResult();
        successResult.value = requestUpdateOk;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The listener is called only after both the RequestUpdateOk and its SuccessResult wrapper
        // are fully filled in.
        fetchResultListener.onResult(successResult);
    }
}
