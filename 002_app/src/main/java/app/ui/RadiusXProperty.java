/*
 * Kotlin property reference for CanvasBackgroundEllipseGradient.radiusX. get boxes the double
 * field into a Double on each read.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RadiusXProperty extends PropertyReference1Impl {
    public static final RadiusXProperty INSTANCE = new RadiusXProperty();

    public RadiusXProperty() {
        super(CanvasBackgroundEllipseGradient.class, "radiusX", "getRadiusX()D", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Double.valueOf(((CanvasBackgroundEllipseGradient) obj).radiusX);
    }
}
