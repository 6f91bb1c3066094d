/*
 * Property reference for the preset of a CanvasBackground. get reads the gradient field and
 * returns its value only when that field is a PresetValue. Otherwise it returns null, including
 * when the field itself is null, because instanceof fails on null.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanvasPresetProperty extends PropertyReference1Impl {
    public static final CanvasPresetProperty INSTANCE = new CanvasPresetProperty();

    public CanvasPresetProperty() {
        super(CanvasBackground.class, "preset", "getPreset()Linstagram/creation/project/v1/composition/CanvasBackgroundPreset;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CanvasBackgroundValue canvasBackgroundValue = ((CanvasBackground) obj).gradient;
        return (!(canvasBackgroundValue instanceof PresetValue) || canvasBackgroundValue == null) ? null : canvasBackgroundValue.value;
    }
}
