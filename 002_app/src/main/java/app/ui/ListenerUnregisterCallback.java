/*
 * Remote call that unregisters a location listener. It takes the registered job key from the
 * shared job holder, removes the matching listener transport from the request wrapper's pending
 * map, and reports the outcome through the completer. Job holder state is read and cleared under
 * this object's monitor. The pending-map removal and the service call run while holding the map's
 * monitor. When active, it sends a removal request to the location service binder, in one request
 * form if the feature check passes and another otherwise.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.location.zza;
import com.google.android.gms.internal.location.zzdj;
import com.google.android.gms.internal.location.zzdn;
import com.google.android.gms.internal.location.zzdy;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzu;
import com.google.android.gms.internal.location.zzv;

import redex.$StoreFenceHelper;

public final class ListenerUnregisterCallback implements RemoteCall, CompletionSupplier {
    public final Converter converter;
    public final ClientRef clientGate;
    public boolean active;
    public JobHolder completionSource;

    @Override
    public final synchronized JobHolder getCompletionSource() {
        return completionSource;
    }

    public ListenerUnregisterCallback(JobHolder jobHolder, Converter converter, ClientRef clientRef) {
        this.clientGate = clientRef;
        this.active = true;
        this.completionSource = jobHolder;
        this.converter = converter;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        JobKey jobKey;
        boolean z;
        RequestWrapper requestWrapper = (RequestWrapper) obj;
        Completer completer = (Completer) obj2;
        // Snapshots the job key and active flag, then clears the holder's listener and job, all
        // under this lock, so a later call sees a null key.
        synchronized (this) {
            jobKey = this.completionSource.job;
            z = this.active;
            JobHolder jobHolder = this.completionSource;
            jobHolder.listener = null;
            jobHolder.job = null;
        }
        // With no job key there is nothing to unregister, so the completer gets the default value
        // and the pending map is left untouched.
        if (jobKey == null) {
            completer.source.setResult(ComposeUtils.getDefaultValue());
            return;
        }
        MutableIntHolder mutableIntHolder = requestWrapper.pendingMap;
        synchronized (mutableIntHolder) {
            zzdy listenerTransport = (zzdy) mutableIntHolder.remove(jobKey);
            // The key has no transport in the pending map, so nothing is removed and the result is
            // false.
            if (listenerTransport == null) {
                completer.source.setResult(Boolean.FALSE);
                return;
            }
            int traceToken = TraceTokens.beginSection(-1611956947);
            // Also clears the transport's own job holder, so it drops its listener and job.
            JobHolder transportHolder = listenerTransport.A00.getCompletionSource();
            transportHolder.listener = null;
            transportHolder.job = null;
            TraceTokens.endSection(123269383, traceToken);
            // Only an active callback contacts the service. An inactive one just drops the
            // transport locally and completes with true.
            if (z) {
                int sectionToken;
                boolean isFeatureEnabled = RequestWrapper.isFeatureEnabled(FeatureKey.LOCATION_API, requestWrapper);
                zzv service;
                Boolean bool;
                if (isFeatureEnabled) {
                    service = (zzv) requestWrapper.getService();
                    // The label is "ILocationListener@" plus the transport's identity hash. The
                    // builder is sized as 18 plus the digit count, e.g. a hash of 12345 gives
                    // capacity 23, the exact label length.
                    int identityHashCode = System.identityHashCode(listenerTransport);
                    String str = HashUtils3.appendAndBuild("ILocationListener@",
                            PrivacyLabel.newBuilder(PrivacyLabel.digitCount(identityHashCode) + 18), identityHashCode);
                    zzee updateRequest = new zzee();
                    updateRequest.A00 = 1;
                    updateRequest.A02 = null;
                    updateRequest.A03 = listenerTransport;
                    updateRequest.A01 = null;
                    updateRequest.A04 = str;
                    // Volatile write that comes after all request fields are filled in.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bool = Boolean.TRUE;
                    // On this path the result is not set here; completion is left to the status
                    // callback built from the completer and TRUE.
                    zab statusCallback = new zzdj(completer, bool);
                    zza binderProxy = (zzu) service;
                    sectionToken = TraceTokens.beginSection(2066989423);
                    // Parcel layout: a 1 marking a present request, the request body, then the
                    // callback binder, sent with code 89.
                    Parcel parcel = binderProxy.A00();
                    parcel.writeInt(1);
                    updateRequest.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(statusCallback.asBinder());
                    binderProxy.A01(parcel, 89);
                    TraceTokens.endSection(137011865, sectionToken);
                    return;
                }
                service = (zzv) requestWrapper.getService();
                bool = Boolean.TRUE;
                zzdn removalCallback = new zzdn(completer, bool);
                // In the other form the removal callback travels inside the request parcel rather
                // than as a separate binder, and the parcel is sent with code 59.
                Parcelable removalRequest = new zzei(null, listenerTransport, null, removalCallback, null, null, 2);
                zza binderProxy2 = (zzu) service;
                sectionToken = TraceTokens.beginSection(1401061669);
                Parcel parcel2 = binderProxy2.A00();
                parcel2.writeInt(1);
                removalRequest.writeToParcel(parcel2, 0);
                binderProxy2.A01(parcel2, 59);
                TraceTokens.endSection(2003044358, sectionToken);
                return;
            }
            completer.source.setResult(Boolean.TRUE);
        }
    }
}
