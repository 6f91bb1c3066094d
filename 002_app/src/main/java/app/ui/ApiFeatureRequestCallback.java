/*
 * Makes one Play services binder call for an ApiFeatureRequest. accept receives the connected
 * client and the task to complete, and wraps the task in a zat listener. It then writes the
 * listener, the optional request and a null binder into the client's parcel and sends it as call
 * code 2.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zat;
import com.google.android.gms.internal.base.zaa;

public final class ApiFeatureRequestCallback implements GmsCallback {
    public ApiFeatureRequest apiFeatureRequest;
    public ResultHolder2 resultHolder;

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient baseGmsClient = (BaseGmsClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        // The zat built from taskSource is the binder written first, so the remote call is tied to
        // this task.
        zat zatVar = new zat(taskSource);
        zaa zaaVar = (zaa) baseGmsClient.A02();
        ApiFeatureRequest apiFeatureRequest = this.apiFeatureRequest;
        int A03 = MethodTrace.enter(1202200115);
        Parcel A00 = zaaVar.A00();
        A00.writeStrongBinder(zatVar.asBinder());
        // A presence flag comes before the request: a null request writes only 0, otherwise 1 is
        // followed by its parcel form.
        if (apiFeatureRequest == null) {
            A00.writeInt(0);
        } else {
            A00.writeInt(1);
            apiFeatureRequest.writeToParcel(A00, 0);
        }
        // The trailing null binder is part of the written argument layout, so removing it would
        // change what the receiver reads after the request.
        A00.writeStrongBinder(null);
        zaaVar.A01(A00, 2);
        MethodTrace.exit(-345240275, A03);
    }
}
