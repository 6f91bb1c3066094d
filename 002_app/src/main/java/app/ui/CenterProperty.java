/*
 * Kotlin property reference for the center of a CanvasBackgroundEllipseGradient, shared as one
 * singleton. get returns the center field exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CenterProperty extends PropertyReference1Impl {
    public static final CenterProperty INSTANCE = new CenterProperty();

    public CenterProperty() {
        super(CanvasBackgroundEllipseGradient.class, "center", "getCenter()Linstagram/creation/project/v1/types/AnchorPoint;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CanvasBackgroundEllipseGradient) obj).center;
    }
}
