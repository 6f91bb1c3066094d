/*
 * Applies static map options for the latitude and longitude captured at construction to the map
 * view it receives: options tagged threads_feed_tagged_location get A00, the coordinates through
 * A02 and 15 through A03 before being set.
 */
package app.ui;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaticMapConfigurer
        extends LambdaBase
        implements Function1
{
    public final double latitude;
    public final double longitude;

    public StaticMapConfigurer(double latitude, double longitude) {
        super(1);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(final Object p0) {
        final MapImageRenderer mapView = (MapImageRenderer)p0;
        Preconditions.checkNotNull(mapView);
        final StaticMapView$StaticMapOptions options = new StaticMapView$StaticMapOptions("threads_feed_tagged_location");
        options.A00();
        options.A02(this.latitude, this.longitude);
        options.A03(15);
        // The options are fully filled in before being handed to the view.
        mapView.setMapOptions(options);
        return Unit.INSTANCE;
    }
}
