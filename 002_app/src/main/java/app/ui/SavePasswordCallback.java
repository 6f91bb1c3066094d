/*
 * Forwards a SavePasswordRequest to Play services. accept wraps the pending task in a zbav
 * listener and checks the request. It then sends the parcel that zba.A00 builds from the request,
 * client interface and listener as call code 2.
 */
package app.ui;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbav;

public final class SavePasswordCallback implements GmsCallback {
    public SavePasswordRequest savePasswordRequest;
    public ResultHolder3 resultHolder;

    @Override
    public final void accept(Object obj, Object obj2) {
        SavePasswordRequest savePasswordRequest = this.savePasswordRequest;
        BaseGmsClient baseGmsClient = (BaseGmsClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        zbav zbavVar = new zbav(taskSource);
        zba zbaVar = (zba) baseGmsClient.A02();
        // The request is checked before tracing starts and before any parcel is built.
        RequestChecks.checkNotNull(savePasswordRequest);
        int A03 = MethodTrace.enter(-2047719763);
        zbaVar.A01(zba.A00(savePasswordRequest, zbaVar, zbavVar), 2);
        MethodTrace.exit(1276285557, A03);
    }
}
