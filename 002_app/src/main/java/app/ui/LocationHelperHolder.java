/*
 * Keeps one LocationHelper for the process, built on first request from the application context
 * and the system LocationManager.
 */
package app.ui;

import android.content.Context;
import android.location.LocationManager;

public final class LocationHelperHolder {
    public static final LocationHelperHolder INSTANCE = new LocationHelperHolder(0);
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built helper.
     */
    public static volatile LocationHelper locationHelper;

    public LocationHelperHolder() {
    }

    // Lazily creates the shared helper, double-checked under the holder's lock.
    public static final LocationHelper getLocationHelper(Context context, LocationHelperHolder locationHelperHolder) {
        LocationHelper locationHelper2 = locationHelper;
        if (locationHelper2 == null) {
            // The lock is the holder passed in, so every caller must pass the same instance, such
            // as INSTANCE, for creation to happen only once.
            synchronized (locationHelperHolder) {
                locationHelper2 = locationHelper;
                if (locationHelper2 == null) {
                    // The helper is built from the application context, not the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    LocationManager systemService = applicationContext.getSystemService(LocationManager.class);
                    LocationHelper locationHelper3 = new LocationHelper(applicationContext, systemService);
                    locationHelper = locationHelper3;
                    locationHelper2 = locationHelper3;
                }
            }
        }
        return locationHelper2;
    }

    public LocationHelperHolder(int i) {
    }
}
