/*
 * Supplies several kinds of device name from a Context, plus an isSupported flag for callers to
 * check.
 */
package app.ui;

import android.content.Context;

public interface DeviceNameProvider {
    String getDeviceLabel(Context context);

    String getFriendlyName(Context context);

    String getMarketName(Context context);

    String getNickname(Context context);

    String getProductName(Context context);

    boolean isSupported();
}
