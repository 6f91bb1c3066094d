/*
 * Parcel creator for RequestAutofillJSBridgeCall; unlike the promo creators, it passes the parcel
 * to the constructor without a null check.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCall;

public final class RequestAutofillCallCreator implements ParcelCreator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new RequestAutofillJSBridgeCall(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new RequestAutofillJSBridgeCall[size];
    }
}
