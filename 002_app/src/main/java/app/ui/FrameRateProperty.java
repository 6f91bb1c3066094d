/*
 * Kotlin property reference for Canvas2.frameRate, shared as one singleton. get reads the field
 * directly from the Canvas2 it is passed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FrameRateProperty extends PropertyReference1Impl {
    public static final FrameRateProperty INSTANCE = new FrameRateProperty();

    public FrameRateProperty() {
        super(Canvas2.class, "frameRate", "getFrameRate()Linstagram/creation/project/v1/composition/FrameRate;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Canvas2) obj).frameRate;
    }
}
