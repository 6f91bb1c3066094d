/*
 * Kotlin property reference for CanvasBackgroundBlur.strength. get boxes the float field into a
 * Float on each read.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StrengthProperty extends PropertyReference1Impl {
    public static final StrengthProperty INSTANCE = new StrengthProperty();

    public StrengthProperty() {
        super(CanvasBackgroundBlur.class, "strength", "getStrength()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CanvasBackgroundBlur) obj).strength);
    }
}
