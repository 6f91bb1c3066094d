/*
 * Converts streaming callbacks from native code into event objects and forwards each one to a
 * single StreamingObserver. Each handler builds its event from the raw arguments, boxing ids
 * through NativeRequestMapper, pairing ids into SequenceLocation values and building flags with
 * NoOpStreamingHandle.createFlags, then makes one observer call. Two handlers choose between
 * observer methods: onObject picks by whether a payload is attached, and onSubgroupEnd by whether
 * a final object id was supplied. The class holds no state besides the observer, so it imposes no
 * order on the calls itself.
 */
package com.brirenex.tigon.moq;

import X.EmptyList2;
import X.GapEvent;
import X.NativeRequestMapper;
import X.NoOpStreamingHandle;
import X.ObjectEvent;
import X.ObjectHeader;
import X.PayloadObject;
import X.Preconditions;
import X.PublishDoneEvent;
import X.RequestAcceptedEvent;
import X.SequenceLocation;
import X.StreamingFlags;
import X.StreamingObserver;
import X.SubgroupEndEvent;
import X.TrackExtensions;
import X.UnknownRangeEvent;

import redex.$StoreFenceHelper;

public final class NativeStreamingObjectReceiver {
    public final StreamingObserver receiver;

    public NativeStreamingObjectReceiver(StreamingObserver receiver) {
        Preconditions.checkNotNull(receiver);
        this.receiver = receiver;
    }

    public final void onAllDataReceived() {
        this.receiver.onAllDataReceived();
    }

    public final void onGap(long startGroupId, long startObjectId, long endGroupId, long endObjectId) {
        StreamingObserver streamingObserver = this.receiver;
        // The gap runs from the start group and object pair to the end pair; for example onGap(3,
        // 0, 5, 2) reports start (3, 0) and end (5, 2).
        SequenceLocation start = new SequenceLocation(startGroupId, startObjectId);
        SequenceLocation end = new SequenceLocation(endGroupId, endObjectId);
        GapEvent gapEvent = new GapEvent();
        gapEvent.start = start;
        gapEvent.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        streamingObserver.onGap(gapEvent);
    }

    public final void onObject(long objectId, long groupId, long subgroupId, long priority, int streamType, long contentLength, long currentGroupId, boolean ownedDelta, NativeMoqMetadata extensions, boolean terminated, boolean params, boolean extensionsLength, int endOfTrack, boolean startRequestId, int payloadLength, NativeMoqObjectPayload payload) {
        Preconditions.checkNinthNotNull(extensions);
        Long boxedId = NativeRequestMapper.boxLong(objectId);
        // A streamType of -1 leaves the header status null; any other value, such as 2, is boxed
        // as Integer 2.
        Integer status = streamType == -1 ? null : Integer.valueOf(streamType);
        Long offset = NativeRequestMapper.boxLong(currentGroupId);
        // The metadata must not be null here, unlike in onRequestAccepted, which substitutes empty
        // extensions when it is missing.
        TrackExtensions trackExtensions = extensions.extensions();
        ObjectHeader objectHeader = new ObjectHeader();
        objectHeader.groupId = groupId;
        objectHeader.objectId = subgroupId;
        objectHeader.subgroupId = priority;
        objectHeader.status = status;
        objectHeader.length = contentLength;
        objectHeader.offset = offset;
        objectHeader.endOfGroup = ownedDelta;
        objectHeader.extensions = trackExtensions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The five flag arguments reach createFlags in a different order than they arrive:
        // endOfTrack first, then terminated, params, extensionsLength and startRequestId.
        StreamingFlags streamingFlags = NoOpStreamingHandle.createFlags(endOfTrack, terminated, params, extensionsLength, startRequestId);
        // -1 means the value is absent
        Boolean payloadFlag = payloadLength != -1 ? Boolean.valueOf(payloadLength != 0) : null;
        ObjectEvent objectEvent = new ObjectEvent();
        objectEvent.requestId = boxedId;
        objectEvent.header = objectHeader;
        objectEvent.flags = streamingFlags;
        objectEvent.payloadFlag = payloadFlag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StreamingObserver streamingObserver = this.receiver;
        // Without a payload the bare event goes to onObject. With one, the payload and the event
        // are wrapped together in a PayloadObject and sent to onObjectWithPayload, so each object
        // reaches the observer through exactly one of the two methods.
        if (payload == null) {
            streamingObserver.onObject(objectEvent);
        } else {
            streamingObserver.onObjectWithPayload(new PayloadObject(payload, objectEvent));
        }
    }

    public final void onPublishDone(long requestId, long statusCode, long streamCount, String reasonPhrase) {
        Preconditions.checkFourthNotNull(reasonPhrase);
        StreamingObserver streamingObserver = this.receiver;
        PublishDoneEvent publishDoneEvent = new PublishDoneEvent();
        publishDoneEvent.requestId = requestId;
        publishDoneEvent.statusCode = statusCode;
        publishDoneEvent.streamCount = streamCount;
        publishDoneEvent.reasonPhrase = reasonPhrase;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The request id, status code, stream count and reason phrase pass through unchanged; none
        // of them is boxed or mapped.
        streamingObserver.onPublishDone(publishDoneEvent);
    }

    public final void onRequestAccepted(long requestId, String namespace, String trackName, NativeMoqMetadata metadata) {
        Preconditions.checkSecondNotNull(namespace);
        Preconditions.checkThirdNotNull(trackName);
        StreamingObserver streamingObserver = this.receiver;
        // A null metadata is accepted here, and the event then carries TrackExtensions made from
        // two EmptyList2 instances instead of extensions read from the metadata.
        TrackExtensions trackExtensions = metadata != null ? metadata.extensions() : new TrackExtensions(EmptyList2.INSTANCE, EmptyList2.INSTANCE);
        RequestAcceptedEvent requestAcceptedEvent = new RequestAcceptedEvent();
        requestAcceptedEvent.requestId = requestId;
        requestAcceptedEvent.namespace = namespace;
        requestAcceptedEvent.trackName = trackName;
        requestAcceptedEvent.extensions = trackExtensions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        streamingObserver.onRequestAccepted(requestAcceptedEvent);
    }

    public final void onSubgroupEnd(long requestId, long groupId, long subgroupId, int status, boolean terminated, boolean params, boolean extensionsLength, int endOfTrack, boolean startRequestId, long finalObjectId) {
        Long boxedRequestId = NativeRequestMapper.boxLong(requestId);
        // The flags are built the same way as in onObject, with endOfTrack moved to the front of
        // the argument list.
        StreamingFlags flags = NoOpStreamingHandle.createFlags(endOfTrack, terminated, params, extensionsLength, startRequestId);
        SubgroupEndEvent subgroupEndEvent = new SubgroupEndEvent();
        subgroupEndEvent.requestId = boxedRequestId;
        subgroupEndEvent.groupId = groupId;
        subgroupEndEvent.subgroupId = subgroupId;
        subgroupEndEvent.status = status;
        subgroupEndEvent.flags = flags;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StreamingObserver streamingObserver = this.receiver;
        // A finalObjectId of -1 selects onSubgroupEnd; any other value, for example 12, selects
        // onSubgroupEndWithGroup, with 12 passed alongside the event.
        if (finalObjectId == -1) {
            streamingObserver.onSubgroupEnd(subgroupEndEvent);
        } else {
            streamingObserver.onSubgroupEndWithGroup(subgroupEndEvent, finalObjectId);
        }
    }

    public final void onUnknownRange(long groupId, long start, long end) {
        StreamingObserver streamingObserver = this.receiver;
        // Only the group id goes through NativeRequestMapper.boxLong; start and end are stored as
        // plain longs.
        Long boxedGroupId = NativeRequestMapper.boxLong(groupId);
        UnknownRangeEvent unknownRangeEvent = new UnknownRangeEvent();
        unknownRangeEvent.groupId = boxedGroupId;
        unknownRangeEvent.start = start;
        unknownRangeEvent.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        streamingObserver.onUnknownRange(unknownRangeEvent);
    }
}
