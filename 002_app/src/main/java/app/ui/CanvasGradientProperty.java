/*
 * Property reference for a CanvasBackground's gradient, with the property name taken from a
 * StringTable entry. get returns the gradient field's value only when that field is a
 * GradientValue. Otherwise it returns null, including when the field itself is null.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanvasGradientProperty extends PropertyReference1Impl {
    public static final CanvasGradientProperty INSTANCE = new CanvasGradientProperty();

    public CanvasGradientProperty() {
        super(CanvasBackground.class, StringTable.get(2168), "getGradient()Linstagram/creation/project/v1/composition/CanvasBackgroundGradient;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CanvasBackgroundValue canvasBackgroundValue = ((CanvasBackground) obj).gradient;
        return (!(canvasBackgroundValue instanceof GradientValue) || canvasBackgroundValue == null) ? null : canvasBackgroundValue.value;
    }
}
