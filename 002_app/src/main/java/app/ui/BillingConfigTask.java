/*
 * Runs one of two jobs picked by kind. A nonzero kind adds a chunk's segment identifier and start
 * and end times to a chunk source's track metadata map and returns that map. Kind 0 asks the
 * billing service for its billing config. It first checks that the client is ready and supports
 * the request, then reads the service under a lock. It then sends either a bundle of serialized
 * protos or a raw binder transaction. Each failure is logged through the client and reported to
 * the dispatcher with a null config, and the service answers through a callback.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.billingclient.api.n;
import com.android.billingclient.api.y;
import com.android.billingclient.r1;
import com.android.billingclient.s1;
import com.android.billingclient.t5;

import java.util.AbstractMap;
import java.util.concurrent.Callable;

public final class BillingConfigTask implements Callable {
    /**
     * Picks the branch in call: 0 runs the billing config request and any other value builds chunk
     * metadata.
     */
    public final int kind;
    /**
     * A ConfigResultDispatcher when kind is 0, otherwise the LoadableChunk whose times are
     * recorded.
     */
    public final Object input;
    /**
     * A BillingClientCore when kind is 0, otherwise the HeroDashChunkSource that supplies the
     * metadata map.
     */
    public final Object target;

    public BillingConfigTask(int kind, Object input, Object target) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    /**
     * Returns the metadata map on the chunk branch and null on every billing path, since billing
     * outcomes reach the dispatcher or a service callback, not the caller.
     */
    @Override
    public final Object call() {
        if (kind != 0) {
            HeroDashChunkSource source = (HeroDashChunkSource) target;
            LoadableChunk chunk = (LoadableChunk) input;
            AbstractMap metadata = source.getTrackMetadata();
            // Only SegmentChunk adds an identifier, so other chunks get just the two time entries.
            if (chunk instanceof SegmentChunk) {
                metadata.put("segment_identifier", ((SegmentChunk) chunk).segmentIdentifier);
            }
            metadata.put("start_time_us", chunk.startTimeUs);
            metadata.put("end_time_us", chunk.endTimeUs);
            return metadata;
        }
        BillingClientCore client = (BillingClientCore) target;
        ConfigResultDispatcher dispatcher = (ConfigResultDispatcher) input;
        try {
            BillingResponse result;
            // A client that is not ready records SERVICE_DISCONNECTED and falls through to the
            // shared dispatch after the if/else.
            if (!BillingClientCore.isReady(client, BillingFeatureFlags.billingConfig)) {
                BillingHelper.logWarning("BillingClient", "Service disconnected.");
                BillingErrorReason reason = BillingErrorReason.SERVICE_DISCONNECTED;
                BillingOperation operation = BillingOperation.GET_BILLING_CONFIG_ASYNC;
                result = BillingResults.SERVICE_DISCONNECTED;
                BillingClientCore.logResult(client, result, operation, reason);
            } else {
                if (client.billingConfigSupported) {
                    t5 service;
                    // The field is copied under serviceLock and only the local copy is used
                    // afterwards, so a concurrent change to client.service cannot affect this call
                    // once the snapshot is taken.
                    synchronized (client.serviceLock) {
                        service = client.service;
                    }
                    // A null service reports a disconnect and returns at once, skipping the shared
                    // dispatch below.
                    if (service == null) {
                        BillingResponse disconnected = BillingResults.SERVICE_DISCONNECTED;
                        BillingErrorReason reason = BillingErrorReason.SERVICE_UNAVAILABLE;
                        BillingHelper.logError("BillingClient", "getBillingConfig got an exception.", null);
                        BillingOperation operation = BillingOperation.GET_BILLING_CONFIG_ASYNC;
                        BillingClientCore.logResultWithDetails(client, disconnected, operation, reason, null);
                        dispatcher.dispatchResult(null, disconnected);
                        return null;
                    }
                    // Both the global flag and the per-client flag must be true to use the proto
                    // bundle; otherwise the parcel path below runs.
                    if (BillingFeatureFlags.protoRequestsEnabled && client.protoRequestsAllowed) {
                        // Request metadata and parameters are sent as serialized protos
                        String libraryVersion = client.libraryVersion;
                        Context context = client.context;
                        ProtoMessage requestMetadata = RequestMetadataBuilder.build(context, libraryVersion);
                        RequestParamsBuilder params = new RequestParamsBuilder();
                        ProtoBuilder versionBuilder = new ParamValueBuilder();
                        // The value is set on the mutable instance taken from the builder, so the
                        // build() that follows carries it.
                        ParamValue versionValue = (ParamValue) ProtoBuilders.mutableInstance(versionBuilder);
                        versionValue.kindCase_ = 3;
                        versionValue.kind_ = libraryVersion;
                        params.putParam((ParamValue) versionBuilder.build(), "PLAY_BILLING_LIBRARY_VERSION");
                        ProtoBuilder packageBuilder = new ParamValueBuilder();
                        String packageName = context.getPackageName();
                        ParamValue packageValue = (ParamValue) ProtoBuilders.mutableInstance(packageBuilder);
                        packageValue.kindCase_ = 3;
                        packageValue.kind_ = packageName;
                        params.putParam((ParamValue) packageBuilder.build(), "CALLING_PACKAGE");
                        ProtoMessage requestParams = params.build();
                        Bundle newBundle = BundleUtils2.newBundle();
                        newBundle.putByteArray("REQUEST_METADATA", requestMetadata.toByteArray());
                        newBundle.putByteArray("REQUEST_PARAMS", requestParams.toByteArray());
                        if (!TextUtils.isEmpty(null)) {
                            newBundle.putString("accountName", null);
                        }
                        BillingEventLogger eventLogger = client.eventLogger;
                        int callbackTag = client.callbackTag;
                        // The result reaches the dispatcher later through the y callback, so this
                        // path returns without dispatching.
                        service.A04(newBundle, new y(eventLogger, dispatcher, callbackTag));
                        return null;
                    }
                    String packageName = client.context.getPackageName();
                    String libraryVersion = client.libraryVersion;
                    String sessionId = client.sessionId;
                    // Unboxing throws if sessionTime is null, and the generic catch then reports
                    // SERVICE_ERROR.
                    long sessionTime = client.sessionTime.longValue();
                    Bundle newBundle = BundleUtils2.newBundle();
                    BillingHelper.putClientParams(newBundle, libraryVersion, sessionId, sessionTime);
                    if (!TextUtils.isEmpty(null)) {
                        newBundle.putString("accountName", null);
                    }
                    BillingEventLogger eventLogger = client.eventLogger;
                    int callbackTag = client.callbackTag;
                    // The n callback's binder is written into the parcel so the service can
                    // deliver the config to the dispatcher.
                    s1 callback = new n(eventLogger, dispatcher, callbackTag);
                    // Raw binder call on the billing service
                    Parcel data = r1.A00(service);
                    // Parcel reads are positional, so these writes must keep this order for the
                    // receiving side to read them correctly.
                    data.writeInt(18);
                    data.writeString(packageName);
                    data.writeInt(1);
                    newBundle.writeToParcel(data, 0);
                    data.writeStrongBinder(callback.asBinder());
                    Parcel reply = Parcel.obtain();
                    // Both parcels are recycled whether the transaction returns or throws.
                    try {
                        service.A00.transact(1301, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply, so the
                        // catch blocks below handle it.
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return null;
                }
                // A client without billing config support reports FEATURE_NOT_SUPPORTED through
                // the shared dispatch.
                BillingHelper.logWarning("BillingClient", "Current client doesn't support get billing config.");
                BillingErrorReason reason = BillingErrorReason.API_NOT_SUPPORTED;
                BillingOperation operation = BillingOperation.GET_BILLING_CONFIG_ASYNC;
                result = BillingResults.FEATURE_NOT_SUPPORTED;
                BillingClientCore.logResult(client, result, operation, reason);
            }
            // Shared exit for the not-ready and not-supported cases, each of which has already
            // logged its own result.
            dispatcher.dispatchResult(null, result);
            return null;
        } catch (DeadObjectException e) {
            BillingResponse result = BillingResults.SERVICE_DISCONNECTED;
            BillingErrorReason reason = BillingErrorReason.REMOTE_EXCEPTION;
            BillingHelper.logError("BillingClient", "getBillingConfig got an exception.", e);
            BillingClientCore.logResultWithDetails(client, result, BillingOperation.GET_BILLING_CONFIG_ASYNC, reason, ErrorDetails.fromException(e));
            dispatcher.dispatchResult(null, result);
            return null;
        } catch (Exception e) {
            BillingResponse result = BillingResults.SERVICE_ERROR;
            BillingErrorReason reason = BillingErrorReason.REMOTE_EXCEPTION;
            BillingHelper.logError("BillingClient", "getBillingConfig got an exception.", e);
            BillingClientCore.logResultWithDetails(client, result, BillingOperation.GET_BILLING_CONFIG_ASYNC, reason, ErrorDetails.fromException(e));
            dispatcher.dispatchResult(null, result);
            return null;
        }
    }
}
