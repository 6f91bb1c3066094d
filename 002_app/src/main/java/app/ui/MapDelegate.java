/*
 * Forwards zoom and center changes to the MapPinItem held in delegate, which must be set before
 * either call.
 */
package app.ui;

import com.facebook.android.maps.model.LatLng;

public final class MapDelegate implements MapController {
    public MapPinItem delegate;

    @Override
    public final void setZoom(float zoom) {
        delegate.updateZoom(zoom);
    }

    @Override
    public final void setCenter(LatLng center) {
        delegate.updateCenter(center);
    }
}
