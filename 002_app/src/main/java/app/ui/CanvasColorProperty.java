/*
 * Property reference for the color of a CanvasBackground. get reads the gradient field and returns
 * its value only when that field is a ColorValue. Otherwise it returns null, including when the
 * field itself is null, because instanceof fails on null.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanvasColorProperty extends PropertyReference1Impl {
    public static final CanvasColorProperty INSTANCE = new CanvasColorProperty();

    public CanvasColorProperty() {
        super(CanvasBackground.class, "color", "getColor()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CanvasBackgroundValue canvasBackgroundValue = ((CanvasBackground) obj).gradient;
        return (!(canvasBackgroundValue instanceof ColorValue) || canvasBackgroundValue == null) ? null : canvasBackgroundValue.value;
    }
}
