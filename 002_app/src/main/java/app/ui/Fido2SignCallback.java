/*
 * Sends a FIDO2 sign request to Play services over binder. accept wraps the pending task in a zzg
 * listener and writes the interface token, that listener and the optional request options into a
 * new parcel. It then makes call code 2 on the client's interface.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.zzg;
import com.google.android.gms.internal.fido.zza;

public final class Fido2SignCallback implements GmsCallback {
    public ResultHolder resultHolder;
    public PublicKeyCredentialRequestOptions requestOptions;

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient baseGmsClient = (BaseGmsClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        zzg zzgVar = new zzg(taskSource);
        zza zzaVar = (zza) baseGmsClient.A02();
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = this.requestOptions;
        int A03 = MethodTrace.enter(-371256735);
        // The inner trace span wraps obtaining the parcel and writing the interface token, which
        // must come before the listener and options.
        int A032 = MethodTrace.enter(-583546164);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(zzaVar.A01);
        MethodTrace.exit(-746055467, A032);
        obtain.writeStrongBinder(zzgVar);
        // A 0 flag alone marks missing options; otherwise 1 is followed by the options' parcel
        // form.
        if (publicKeyCredentialRequestOptions == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            publicKeyCredentialRequestOptions.writeToParcel(obtain, 0);
        }
        // Code 2 selects signing; the registration callback in Fido2RegisterCallback uses code 1
        // with the same layout.
        zzaVar.A00(obtain, 2);
        MethodTrace.exit(1978984992, A03);
    }
}
