/*
 * Property reference for CanvasBackgroundBlur.dim. get boxes the float field into a new Float
 * value on each read.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DimProperty extends PropertyReference1Impl {
    public static final DimProperty INSTANCE = new DimProperty();

    public DimProperty() {
        super(CanvasBackgroundBlur.class, "dim", "getDim()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CanvasBackgroundBlur) obj).dim);
    }
}
