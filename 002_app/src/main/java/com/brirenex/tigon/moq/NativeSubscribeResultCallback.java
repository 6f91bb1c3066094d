/*
 * Adapts native subscribe results for a FetchResultListener. An error becomes an ErrorResult
 * wrapping the public form of the native error. A success first builds a SubscribeOkResponse from
 * the raw arguments and the metadata and initializes the supplied subscription handle with it.
 * Only then does it deliver a SuccessResult holding that handle, so the listener never receives a
 * handle that has not been initialized.
 */
package com.brirenex.tigon.moq;

import X.CollectionUtils3;
import X.ErrorResult;
import X.FetchResultListener;
import X.GroupOrder;
import X.Preconditions;
import X.PublicRequestError;
import X.SequenceLocation;
import X.SubscribeOkResponse;
import X.SuccessResult;
import X.TrackExtensions;

import java.util.List;

import redex.$StoreFenceHelper;

public final class NativeSubscribeResultCallback {
    public final FetchResultListener callback;

    public NativeSubscribeResultCallback(FetchResultListener callback) {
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

    public final void onSuccess(TigonMoQSubscriptionHandleImpl subscriptionHandle, long requestId, long groupId, long expires, int startLocation, long startGroup, long startObject, NativeMoqMetadata metadata) {
        Preconditions.checkNotNull(subscriptionHandle);
        Preconditions.checkEighthNotNull(metadata);
        FetchResultListener fetchResultListener = this.callback;
        // The group order is resolved from the startLocation argument through
        // GroupOrder.fromValue, and the groupId argument is stored below as the track alias.
        GroupOrder groupOrder = GroupOrder.fromValue(startLocation);
        // A startGroup of -1 means there is no largest location; otherwise startGroup and
        // startObject form it, so 7 and 3 give SequenceLocation(7, 3).
        SequenceLocation largest = startGroup == -1L ? null : new SequenceLocation(startGroup, startObject);
        TrackExtensions extensions = metadata.extensions();
        // The parameters come from metadata through CollectionUtils3.copyList, while the
        // extensions are read through metadata.extensions.
        List parameters = CollectionUtils3.copyList(metadata.parameters);
        Preconditions.checkSeventhNotNull(parameters);
        SubscribeOkResponse subscribeOkResponse = new SubscribeOkResponse();
        subscribeOkResponse.requestId = requestId;
        subscribeOkResponse.trackAlias = groupId;
        subscribeOkResponse.expires = expires;
        subscribeOkResponse.groupOrder = groupOrder;
        subscribeOkResponse.largest = largest;
        subscribeOkResponse.extensions = extensions;
        subscribeOkResponse.parameters = parameters;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The handle receives its response before the listener is called, so code reacting to the
        // result can already read it from the handle.
        subscriptionHandle.initialize$fbandroid_java_com_brirenex_tigon_moq_moq(subscribeOkResponse);
        SuccessResult successResult = new SuccessResult();
        successResult.value = subscriptionHandle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fetchResultListener.onResult(successResult);
    }
}
