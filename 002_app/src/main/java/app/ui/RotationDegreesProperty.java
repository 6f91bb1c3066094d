/*
 * Kotlin property reference for the rotationDegrees of a CanvasBackgroundEllipseGradient. get
 * boxes the double field into a Double on each read.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RotationDegreesProperty extends PropertyReference1Impl {
    public static final RotationDegreesProperty INSTANCE = new RotationDegreesProperty();

    public RotationDegreesProperty() {
        super(CanvasBackgroundEllipseGradient.class, "rotationDegrees", "getRotationDegrees()D", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Double.valueOf(((CanvasBackgroundEllipseGradient) obj).rotationDegrees);
    }
}
