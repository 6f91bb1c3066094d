/*
 * Holds the device header id, read from preferences under DEVICE_HEADER_ID at most once. Until
 * that read, deviceId is the empty string and loaded is false.
 */
package app.ui;

import android.content.Context;

public final class DeviceIdStore {
    public final Context context;
    public String deviceId;
    public volatile boolean loaded;
    public final LazyValue prefsLazy;

    public DeviceIdStore(Context context, boolean forceInitialLoad) {
        this.context = context;
        this.deviceId = "";
        this.prefsLazy = LazyFactory.create(new FunctionThunk(this, 35));
        if (!forceInitialLoad) {
            loadDeviceId(this);
        }
    }

    public static final void loadDeviceId(DeviceIdStore store) {
        synchronized (store) {
            if (!store.loaded) {
                // A missing key falls back to the empty-string default passed here.
                String storedId = ((PreferenceStore) store.prefsLazy.getValue()).getString("DEVICE_HEADER_ID", "");
                store.deviceId = storedId;
                store.loaded = true;
            }
        }
    }
}
