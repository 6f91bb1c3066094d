/*
 * Rebuilds the promo extension nonce JS bridge call from a null-checked parcel and allocates
 * arrays typed to that call.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.promoautofill.GetPromoExtensionNonceJSBridgeCall;

public final class PromoExtensionNonceCallCreator implements ParcelCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions.requireNonNull(parcel);
        return new GetPromoExtensionNonceJSBridgeCall(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new GetPromoExtensionNonceJSBridgeCall[size];
    }
}
