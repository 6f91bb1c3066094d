/*
 * Kotlin property reference for Canvas2.colorSpace, shared as one singleton. get reads the field
 * directly from the Canvas2 it is passed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ColorSpaceProperty extends PropertyReference1Impl {
    public static final ColorSpaceProperty INSTANCE = new ColorSpaceProperty();

    public ColorSpaceProperty() {
        super(Canvas2.class, "colorSpace", "getColorSpace()Linstagram/creation/project/v1/composition/ColorSpace;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Canvas2) obj).colorSpace;
    }
}
