/*
 * Rebuilds a promo code autofill JS bridge call from a parcel after a null check, and allocates
 * arrays of that call type for parcel unmarshalling.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.promoautofill.RequestPromoExtensionPromoCodeAutofillJSBridgeCall;

public final class PromoCodeAutofillCallCreator implements ParcelCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions.requireNonNull(parcel);
        return new RequestPromoExtensionPromoCodeAutofillJSBridgeCall(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RequestPromoExtensionPromoCodeAutofillJSBridgeCall[size];
    }
}
