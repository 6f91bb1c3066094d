/*
 * Supplies display strings from app resources. Product, market, device label and nickname each
 * read one fixed resource id from the given context. getFriendlyName always returns null and
 * isSupported always returns false.
 */
package app.ui;

import android.content.Context;

public final class StringResources implements DeviceNameProvider {

    public StringResources() {
    }

    public StringResources(int i) {
    }

    @Override
    public String getProductName(Context context) {
        return context.getString(2131967164);
    }

    @Override
    public String getMarketName(Context context) {
        return context.getString(2131967163);
    }

    @Override
    public String getDeviceLabel(Context context) {
        return context.getString(2131967165);
    }

    @Override
    public String getFriendlyName(Context context) {
        return null;
    }

    @Override
    public String getNickname(Context context) {
        // This is the only getter that checks its context first, so a null context fails here
        // before the lookup.
        ObjectChecks.requireNonNull(context);
        return context.getString(2131967162);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
