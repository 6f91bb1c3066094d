/*
 * Property reference for the blur of a CanvasBackground. get reads the gradient field and returns
 * its value only when that field is a BlurValue. Otherwise it returns null, including when the
 * field itself is null, because instanceof fails on null.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanvasBlurProperty extends PropertyReference1Impl {
    public static final CanvasBlurProperty INSTANCE = new CanvasBlurProperty();

    public CanvasBlurProperty() {
        super(CanvasBackground.class, "blur", "getBlur()Linstagram/creation/project/v1/composition/CanvasBackgroundBlur;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CanvasBackgroundValue canvasBackgroundValue = ((CanvasBackground) obj).gradient;
        return (!(canvasBackgroundValue instanceof BlurValue) || canvasBackgroundValue == null) ? null : canvasBackgroundValue.value;
    }
}
