/*
 * Builds a static map image URL for the venue's coordinates, sized to the preview view's current
 * width and height, and loads it into that view. The zoom level comes from the distance between
 * the device's last known location and the venue, and the theme follows dark mode. A layout
 * callback is attached to the preview before any of this. Each read of the host's
 * contentMapPreview is checked, and the run stops with an exception if the view is not set.
 */
package app.ui;

import android.content.res.Resources;
import android.location.Location;
import android.view.View;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;
import com.dalnera.model.venue.Venue;

// Renders a static map preview of the venue onto the content map preview view.
public final class MapPreviewUpdater implements Runnable {

    public final MapPreviewHost host;
    public final Venue venue;

    public MapPreviewUpdater(MapPreviewHost host, Venue venue) {
        this.host = host;
        this.venue = venue;
    }

    @Override
    public final void run() {
        // A null preview means the view was never bound; failNotSet reports the field name and the
        // throw that follows ends the run before anything is drawn.
        IgImageView contentMapPreview = this.host.contentMapPreview;
        if (contentMapPreview == null) {
            Preconditions.failNotSet("contentMapPreview");
            throw ExceptionFactory.createAndThrow();
        }
        // Assigned before the image is requested, replacing any listener left by an earlier run.
        contentMapPreview.onLayoutListener = new CallbackDispatcher3(this.host, 6);
        Number latitude = this.venue.coordinates.getLatitude();
        Number longitude = this.venue.coordinates.getLongitude();
        int zoomLevel;
        // Zoom in closer the nearer the last known location is to the venue.
        if (latitude != null && longitude != null) {
            String moduleName = this.host.getAnalyticsModule().toString();
            Location lastLocation = AppUtils.getLocationPlugin().getLastLocation(ObjectHelpers.getUserSession(this.host.userSessionLazy), moduleName, LocationSource3.IG_FRIEND_MAP);
            if (lastLocation != null) {
                Location location = new Location(moduleName);
                location.setLatitude(latitude.doubleValue());
                location.setLongitude(longitude.doubleValue());
                // Distance is in metres: under 500 gives zoom 16, under 10,000 gives 14, and
                // anything else gives 11, so 3,200 m gives 14 and 25 km gives 11.
                float distanceTo = lastLocation.distanceTo(location);
                if (distanceTo < 500.0f) {
                    zoomLevel = 16;
                } else {
                    zoomLevel = 11;
                    if (distanceTo < 10000.0f) {
                        zoomLevel = 14;
                    }
                }
            } else {
                // No last location is known, so the middle zoom of 14 is used, the same as when
                // the venue has no coordinates.
                zoomLevel = 14;
            }
        } else {
            zoomLevel = 14;
        }
        RoundedCornerImageView roundedCornerImageView = this.host.contentMapPreview;
        if (roundedCornerImageView == null) {
            Preconditions.failNotSet("contentMapPreview");
            throw ExceptionFactory.createAndThrow();
        }
        // Width and height are read at run time, so if the view has not been laid out yet both are
        // 0.
        int width = roundedCornerImageView.getWidth();
        View view = this.host.contentMapPreview;
        if (view == null) {
            Preconditions.failNotSet("contentMapPreview");
            throw ExceptionFactory.createAndThrow();
        }
        int height = view.getHeight();
        Resources resources = ViewUtils.getResources(this.host);
        String str = MapStrings.mapStyle;
        StaticMapView$StaticMapOptions mapOptions = new StaticMapView$StaticMapOptions("ig_friendmap_map_preview");
        // The coordinates are read again here, so the map is built even when the earlier check
        // found a null value; a null longitude becomes 0.0.
        double latitude2 = ParcelBooleanReader.toDouble(this.venue.coordinates.getLatitude());
        Number longitude2 = this.venue.coordinates.getLongitude();
        mapOptions.setLocation(latitude2, longitude2 != null ? longitude2.doubleValue() : 0.0d);
        mapOptions.setZoom(zoomLevel);
        // The theme is "dark" or "default", chosen from the device setting on each run.
        mapOptions.theme = DeviceConfig2.isDarkModeEnabled() ? "dark" : "default";
        // The rendered URL is turned into a string and parsed back into an image URL, then loaded
        // into the preview using the host's analytics module.
        SimpleImageUrl parse = ImageUrlFactory.fromString(MapImageRenderer.render(resources, mapOptions, str, width, height).toString());
        AppUtils.setImageWithDefaultConfig(this.host.getAnalyticsModule(), parse, roundedCornerImageView);
    }
}
