/*
 * Kotlin property reference for CanvasBackgroundEllipseGradient.radiusY. get boxes the double
 * field into a Double on each read.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RadiusYProperty extends PropertyReference1Impl {
    public static final RadiusYProperty INSTANCE = new RadiusYProperty();

    public RadiusYProperty() {
        super(CanvasBackgroundEllipseGradient.class, "radiusY", "getRadiusY()D", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Double.valueOf(((CanvasBackgroundEllipseGradient) obj).radiusY);
    }
}
