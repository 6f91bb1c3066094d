/*
 * Mutable holder for location-update state: the system location service, provider details,
 * callback objects, an executor, and an atomic running flag that can be read and flipped from
 * several threads.
 */
package app.ui;

import android.location.LocationManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationState extends LocationBase {
    public LocationManager locationManager;
    public LocationProviderHandle locationProvider;
    public LocationHelper locationCallback;
    public LocationUpdateHandler locationListener;
    public String providerName;
    public AtomicBoolean isRunning;
    public ExecutorService executor;
}
