package app.ui;

import android.location.Location;

/**
 * Receives location updates and errors through separate callbacks.
 */
public interface LocationCallback {
    void onError(Exception error);

    void onLocationChanged(Location location);
}
