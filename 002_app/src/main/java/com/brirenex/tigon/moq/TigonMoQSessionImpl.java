/*
 * Wraps a native MoQ session reached through mHybridData and turns Java requests into calls on
 * private native methods. drain and the fetch, subscribe and join streaming methods first read the
 * shared locallyClosed flag and throw once it is set. The streaming methods then build native
 * request objects, wrap each observer and listener in a native adapter, and swap a null native
 * handle for NoOpStreamingHandle.INSTANCE. close sets the flag before closing the native side, and
 * isClosed reads the flag before asking native code.
 */
package com.brirenex.tigon.moq;

import common.CoroutineUtils;
import common.TimeUtils;
import common.CollectionHelper;
import common.ResultUnwrapper;
import common.Preconditions;
import common.PublishOptions;
import common.PublishRequest;
import common.FetchRequestParams;
import common.SubscribeRequestParams;
import common.NoOpStreamingHandle;
import common.SequenceLocation;
import common.NativeRequestMapper;
import common.ParameterUtils;
import common.JoiningFetchRelative;
import common.JoiningFetchAbsolute;
import common.TrackDescriptor;
import common.JoinResultListener;
import common.SessionCloseListener;
import common.FetchResultListener;
import common.JoiningFetchType;
import common.StreamingObserver;
import common.StreamingHandle;

import com.facebook.jni.HybridData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TigonMoQSessionImpl implements AutoCloseable {

    /**
     * Native peer that every private native method in this class acts on.
     */
    public final HybridData mHybridData;

    public TigonMoQSessionImpl(HybridData mHybridData) {
        this.mHybridData = mHybridData;
        this.locallyClosed = CollectionHelper.newAtomicBoolean(false);
    }
    /**
     * Local closed flag, created from false in the constructor; close sets it, and drain,
     * isClosed, takeOver and the request methods read it.
     */
    public final AtomicBoolean locallyClosed;



    /**
     * Throws while locally closed; otherwise the drain is left entirely to native code.
     */
    public void drain() {
        if (locallyClosed.get()) {
            throw CoroutineUtils.newException("Tigon MoQ session is closed");
        }
        this.drainNative();
    }

    /**
     * Unpacks the fetch request into flat native fields, validates its parameters, wraps the
     * observer and listener, and starts the native fetch.
     */
    public StreamingHandle fetchStreaming(FetchRequestParams request, StreamingObserver object, MoqStreamingRequestConfig config, FetchResultListener resultListener) {
        TimeUtils.checkNotNull(request, object, config, resultListener);
        if (this.locallyClosed.get()) {
            throw CoroutineUtils.newException("Tigon MoQ session is closed");
        }
        // The namespace list is turned into a String array because the native request takes the
        // parts as an array.
        String[] namespace = (String[])request.trackName.namespace.toArray(new String[0]);
        String name = request.trackName.name;
        long startGroup = request.start.group;
        long startObject = request.start.objectId;
        // An end location at object 0 is mapped to the preceding group.
        long endGroup = request.end.objectId == 0L ? (new SequenceLocation(request.end.group - 1L, 0L)).group : request.end.group;
        // The mapped object id is always 0: an end of group 5, object 0 is sent as group 4, object
        // 0, while group 5, object 3 passes through unchanged.
        long endObject = request.end.objectId == 0L ? (new SequenceLocation(request.end.group - 1L, 0L)).objectId : request.end.objectId;
        int priority = request.priority;
        int groupOrder = request.groupOrder.value;
        List parameters = request.parameters;
        Set keys = ParameterUtils.ALL_KEYS;
        // The parameter list must be non-null before it is validated.
        Preconditions.checkNotNullAt(parameters, 0);
        // Only keys in ParameterUtils.FETCH_KEYS are accepted, and the label "fetch" names the
        // request kind during validation.
        NativeMoqParameter[] nativeParameters = NativeRequestMapper.toNativeParameters(ParameterUtils.validate("fetch", parameters, ParameterUtils.FETCH_KEYS));
        StreamingHandle handle = this.fetchStreamingNative(new NativeFetchRequest(namespace, name, startGroup, startObject, endGroup, endObject, priority, groupOrder, nativeParameters), new NativeStreamingObjectReceiver(object), config, new NativeFetchResultCallback(resultListener));
        // A null native result becomes the no-op handle, so callers always get a handle to work
        // with.
        return handle != null ? handle : NoOpStreamingHandle.INSTANCE;
    }

    public boolean isClosed() {
        // The local flag short-circuits, so native state is queried only while the session has not
        // been closed locally.
        return this.locallyClosed.get() ? true : this.isClosedNative();
    }

    /**
     * Starts a subscription together with a joining fetch, and each of the two streams gets its
     * own receiver.
     */
    public StreamingHandle joinStreaming(SubscribeRequestParams subscribeRequest, StreamingObserver subscribeObserver,  JoiningFetchType joiningFetchType, StreamingObserver joiningFetchObserver, MoqStreamingRequestConfig config, JoinResultListener resultListener) {
        TimeUtils.checkNotNull(subscribeRequest, subscribeObserver, joiningFetchType, joiningFetchObserver);
        Preconditions.verifyNotNull(config);
        Preconditions.assertNotNull(resultListener);
        if (this.locallyClosed.get()) {
            throw CoroutineUtils.newException("Tigon MoQ session is closed");
        }
        NativeSubscribeRequest nativeSubscribeRequest = NativeRequestMapper.toNativeSubscribeRequest(subscribeRequest);
        NativeStreamingObjectReceiver nativeReceiver = new NativeStreamingObjectReceiver(subscribeObserver);
        long fetchStart;
        if (joiningFetchType instanceof JoiningFetchRelative) {
            // A relative joining fetch sends a start of 0 to native code.
            fetchStart = 0L;
        } else {
            if (!(joiningFetchType instanceof JoiningFetchAbsolute)) {
                // Joining fetch types other than relative and absolute are rejected here, before
                // any native object is built.
                throw CoroutineUtils.newNoMatchException();
            }
            fetchStart = ((JoiningFetchAbsolute)joiningFetchType).start;
        }

        // Priority, group order and parameters come from the joining fetch type, not from the
        // subscribe request.
        int priority = joiningFetchType.getPriority();
        int groupOrder = joiningFetchType.getGroupOrder().value;
        List parameters = joiningFetchType.getParameters();
        Set keys = ParameterUtils.ALL_KEYS;
        Preconditions.checkNotNull(parameters);
        // Joining fetch parameters are validated against the same FETCH_KEYS as a plain fetch,
        // under the label "joining fetch".
        NativeMoqParameter[] nativeParameters = NativeRequestMapper.toNativeParameters(ParameterUtils.validate("joining fetch", parameters, ParameterUtils.FETCH_KEYS));
        // Native joining fetch type: 2 for relative, 3 for absolute.
        int fetchType = joiningFetchType instanceof JoiningFetchRelative ? 2 : joiningFetchType instanceof JoiningFetchAbsolute ? 3 : 0;

        NativeJoiningFetchRequest nativeJoiningFetchRequest = new NativeJoiningFetchRequest(fetchStart, priority, groupOrder, nativeParameters, fetchType);
        NativeStreamingObjectReceiver nativeJoiningFetchReceiver = new NativeStreamingObjectReceiver(joiningFetchObserver);
        NativeJoinResultCallback nativeResultCallback = new NativeJoinResultCallback(resultListener);
        // The first receiver gets subscription objects and the second gets joining fetch objects;
        // one callback reports the result.
        StreamingHandle handle = this.joinStreamingNative(nativeSubscribeRequest, nativeReceiver, nativeJoiningFetchRequest, nativeJoiningFetchReceiver, config, nativeResultCallback);
        return handle != null ? handle : NoOpStreamingHandle.INSTANCE;
    }

    /**
     * Null arguments are rejected before the closed flag is read.
     */
    public MoqPublicationImpl publish(PublishRequest request, TrackDescriptor trackDescriptor, PublishOptions options) {
        CoroutineUtils.checkNotNull(request, trackDescriptor, options);
        if (!this.locallyClosed.get()) {
            throw ResultUnwrapper.newException("getTrack");
        } else {
            throw CoroutineUtils.newException("Tigon MoQ session is closed");
        }
    }

    public void setSessionClosedCallback(SessionCloseListener callback) {
        // A null listener is forwarded as null rather than wrapped, and the closed flag is not
        // checked here.
        NativeSessionCloseCallback nativeCallback = callback != null ? new NativeSessionCloseCallback(callback) : null;
        this.setSessionClosedCallbackNative(nativeCallback);
    }

    /**
     * Maps the subscribe request, wraps the observer and listener, and starts the native
     * subscription.
     */
    public StreamingHandle subscribeStreaming(SubscribeRequestParams request, StreamingObserver observer, MoqStreamingRequestConfig config, FetchResultListener resultListener) {
        TimeUtils.checkNotNull(request, observer, config, resultListener);
        if (this.locallyClosed.get()) {
            throw CoroutineUtils.newException("Tigon MoQ session is closed");
        }
        NativeSubscribeRequest nativeRequest = NativeRequestMapper.toNativeSubscribeRequest(request);
        NativeStreamingObjectReceiver receiver = new NativeStreamingObjectReceiver(observer);
        NativeSubscribeResultCallback callback = new NativeSubscribeResultCallback(resultListener);
        StreamingHandle handle = this.subscribeStreamingNative(nativeRequest, receiver, config, callback);
        return handle != null ? handle : NoOpStreamingHandle.INSTANCE;
    }

    public void takeOver(TigonMoQPurpose purpose) {
        Preconditions.checkNotNull(purpose);
        // After a local close the takeover is skipped without an error, unlike the request
        // methods, which throw.
        if (!this.locallyClosed.get()) {
            this.takeOverNative(purpose.getNativeValue$fbandroid_java_com_brirenex_tigon_moq_moq());
        }
    }

    @Override
    public void close() {
        // closeNative runs only when TimeUtils.setOnce returns true for the local flag.
        if (TimeUtils.setOnce(this.locallyClosed)) {
            this.closeNative();
        }
    }

    private final native void closeNative();

    private final native void drainNative();

    private final native NativePendingRequest fetchStreamingNative(NativeFetchRequest request, NativeStreamingObjectReceiver receiver, MoqStreamingRequestConfig config, NativeFetchResultCallback callback);

    private final native boolean isClosedNative();

    private final native NativePendingRequest joinStreamingNative(NativeSubscribeRequest subscribeRequest, NativeStreamingObjectReceiver subscribeReceiver, NativeJoiningFetchRequest joiningFetchRequest, NativeStreamingObjectReceiver joiningFetchReceiver, MoqStreamingRequestConfig config, NativeJoinResultCallback callback);

    private final native MoqPublicationImpl publishNative(String[] namespace, String name, int priority, long startGroup, long startObject, boolean hasStart, NativeMoqParameter[] parameters, int groupOrder, long endGroup, long endObject, long timeout, boolean forward, NativePublicationObserver observer);

    private final native void setSessionClosedCallbackNative(NativeSessionCloseCallback callback);

    private final native NativePendingRequest subscribeStreamingNative(NativeSubscribeRequest request, NativeStreamingObjectReceiver receiver,  MoqStreamingRequestConfig config, NativeSubscribeResultCallback callback);

    private final native void takeOverNative(int nativeValue);
}
