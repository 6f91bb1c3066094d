/*
 * Kotlin property reference for ColorGradient.stops. get returns the stops list exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StopsProperty extends PropertyReference1Impl {
    public static final StopsProperty INSTANCE = new StopsProperty();

    public StopsProperty() {
        super(ColorGradient.class, "stops", "getStops()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ColorGradient) obj).stops;
    }
}
