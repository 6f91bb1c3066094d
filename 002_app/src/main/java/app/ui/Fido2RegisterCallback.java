/*
 * Sends a FIDO2 registration request to Play services over binder. accept takes the connected
 * client and the pending task, and wraps the task in a zzf listener. It then fills a new parcel
 * with the interface token, the listener and the optional creation options, and makes call code 1.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.zzf;
import com.google.android.gms.internal.fido.zza;

public final class Fido2RegisterCallback implements GmsCallback {
    public ResultHolder resultHolder;
    public PublicKeyCredentialCreationOptions creationOptions;

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient baseGmsClient = (BaseGmsClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        zzf zzfVar = new zzf(taskSource);
        zza zzaVar = (zza) baseGmsClient.A02();
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = this.creationOptions;
        int A03 = MethodTrace.enter(1408861356);
        // The inner trace span covers only obtaining the parcel and writing zzaVar.A01 as its
        // interface token, which has to be the first thing in the parcel.
        int A032 = MethodTrace.enter(-583546164);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(zzaVar.A01);
        MethodTrace.exit(-746055467, A032);
        obtain.writeStrongBinder(zzfVar);
        // Absent options are sent as a single 0; present options are sent as 1 followed by their
        // parcel form.
        if (publicKeyCredentialCreationOptions == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            publicKeyCredentialCreationOptions.writeToParcel(obtain, 0);
        }
        // Code 1 selects registration; Fido2SignCallback sends the same layout with request
        // options under code 2.
        zzaVar.A00(obtain, 1);
        MethodTrace.exit(-947669095, A03);
    }
}
