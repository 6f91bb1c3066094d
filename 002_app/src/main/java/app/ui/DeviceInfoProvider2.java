/*
 * Returns device info from the first non-empty of three sources: a feature-flag string, the stored
 * GUID, then a GUID newly created for the context.
 */
package app.ui;

import android.content.Context;

public final class DeviceInfoProvider2 {
    public Context context;
    public SessionContext6 deviceInfoStore;

    public final String getDeviceInfo() {
        String str = FeatureFlagProvider.of(this.deviceInfoStore).getString(FeatureFlagKey.IG4A_IG_DEVICE_INFO);
        if (str == null || str.length() == 0) {
            str = GuidProvider.INSTANCE.getStored();
        }
        if (str == null || str.length() == 0) {
            str = GuidProvider.INSTANCE.create(this.context);
        }
        return str;
    }
}
