/*
 * Turns native fetch outcomes into result legs for a FetchResultListener. On success it gathers
 * the group order, end location, extensions and parameters into a FetchInfo, initializes the fetch
 * handle with it, and then passes the handle in a SucceededLeg. On error it converts the native
 * error to its public form and passes a FailedLeg.
 */
package com.brirenex.tigon.moq;

import X.CollectionUtils3;
import X.FetchResultListener;
import X.FetchInfo;
import X.GroupOrder;
import X.MoqExtensions;
import X.PublicRequestError;
import X.Preconditions;
import X.SequenceLocation;
import X.SucceededLeg;
import X.FailedLeg;

import java.util.List;

public final class NativeFetchResultCallback {
    public final FetchResultListener callback;

    public NativeFetchResultCallback(FetchResultListener callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    /**
     * The handle is initialized before onResult, so the listener never receives a handle without
     * its FetchInfo. endGroup and endObject become one SequenceLocation, and groupOrder is mapped
     * through GroupOrder.fromValue.
     */
    public final void onSuccess(TigonMoQFetchHandleImpl handle, long requestId, int groupOrder, boolean endOfTrack, long endGroup, long endObject, NativeMoqMetadata metadata) {
        Preconditions.checkNotNull(handle);
        Preconditions.checkArgumentNotNull(metadata);
        GroupOrder order = GroupOrder.fromValue(groupOrder);
        SequenceLocation endLocation = new SequenceLocation(endGroup, endObject);
        MoqExtensions extensions = metadata.extensions();
        List parameters = CollectionUtils3.toList(metadata.parameters);
        Preconditions.checkListNotNull(parameters);
        FetchInfo info = new FetchInfo();
        info.requestId = requestId;
        info.groupOrder = order;
        info.endOfTrack = endOfTrack;
        info.endLocation = endLocation;
        info.extensions = extensions;
        info.parameters = parameters;
        handle.initialize$fbandroid_java_com_brirenex_tigon_moq_moq(info);
        SucceededLeg leg = new SucceededLeg();
        leg.value = handle;
        this.callback.onResult(leg);
    }

    public final void onError(NativeMoqRequestError error) {
        Preconditions.checkNotNull(error);
        PublicRequestError publicError = error.toPublic();
        FailedLeg leg = new FailedLeg();
        leg.error = publicError;
        this.callback.onResult(leg);
    }
}
