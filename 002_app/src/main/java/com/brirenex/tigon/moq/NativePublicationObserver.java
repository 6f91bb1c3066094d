/*
 * Receives publication callbacks from native code on behalf of a TrackDescriptor. Each handler
 * first does the conversions its arguments need, such as building SequenceLocation values,
 * resolving a GroupOrder, scanning status enum entries for a matching code, or converting an
 * attached error. It then throws the exception returned by ResultUnwrapper.unsupported, labelled
 * with the handler's own name. No handler returns normally, and the values built along the way are
 * not passed to the observer.
 */
package com.brirenex.tigon.moq;

import X.GroupOrder;
import X.Preconditions;
import X.PublicationStatus;
import X.PublishOkStatus;
import X.ResultUnwrapper;
import X.SequenceLocation;
import X.TrackDescriptor;

import java.util.Iterator;

public final class NativePublicationObserver {
    public final TrackDescriptor observer;

    public NativePublicationObserver(TrackDescriptor observer) {
        Preconditions.checkNotNull(observer);
        this.observer = observer;
    }

    public final void onBuffering() {
        throw ResultUnwrapper.unsupported("onBuffering");
    }

    public final void onCancelled(long requestId, long groupId, long subgroupId, long objectId, long reason, long totalObjects) {
        new SequenceLocation(groupId, subgroupId);
        throw ResultUnwrapper.unsupported("onCancelled");
    }

    public final void onDelivered(long requestId, long groupId, long subgroupId, long objectId, long reason, long totalObjects) {
        new SequenceLocation(groupId, subgroupId);
        throw ResultUnwrapper.unsupported("onDelivered");
    }

    public final void onDropped(long requestId, long groupId, long subgroupId) {
        throw ResultUnwrapper.unsupported("onDropped");
    }

    public final void onEnded(int reason, NativeMoqRequestError error, String terminationReason, long finalObjectCount) {
        Preconditions.checkThirdNotNull(terminationReason);
        Iterator it = PublicationStatus.ENTRIES.iterator();
        // The loop stops at the first PublicationStatus whose code equals reason, or after the
        // last entry when none match; the entry it stops on is not kept.
        while (it.hasNext() && ((PublicationStatus) it.next()).code != reason) {
        }
        if (error != null) {
            error.toPublic();
        }
        throw ResultUnwrapper.unsupported("onEnded");
    }

    public final void onPublishOk(long delta, boolean trackStreamModeDatagram, int streamId, int groupId, int subgroupId, long objectId, long startGroup, long startObject) {
        // The groupId argument is resolved through GroupOrder.fromValue, and the PublishOkStatus
        // scan below compares codes against subgroupId.
        GroupOrder.fromValue(groupId);
        Iterator it = PublishOkStatus.ENTRIES.iterator();
        while (it.hasNext() && ((PublishOkStatus) it.next()).code != subgroupId) {
        }
        // A SequenceLocation is built only when objectId is not -1; for -1 this step is skipped.
        if (objectId != -1L) {
            new SequenceLocation(objectId, startGroup);
        }
        throw ResultUnwrapper.unsupported("onPublishOk");
    }

    public final void onRepublished(long delta, long trackStreamModeDatagram, long streamId, long groupId) {
        // Likewise, a streamId of -1 skips building the location, and any other value is paired
        // with groupId.
        if (streamId != -1L) {
            new SequenceLocation(streamId, groupId);
        }
        throw ResultUnwrapper.unsupported("onRepublished");
    }

    public final void onWritable() {
        throw ResultUnwrapper.unsupported("onWritable");
    }
}
