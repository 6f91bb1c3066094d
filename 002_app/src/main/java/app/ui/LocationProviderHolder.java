/*
 * Mutable slot for a LocationDataProvider; it stays null until assigned.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.dataproviders.location.interfaces.LocationDataProvider;

public final class LocationProviderHolder {
    public LocationDataProvider locationProvider;

    public LocationProviderHolder() {}

    public LocationProviderHolder(int i) {}
}
