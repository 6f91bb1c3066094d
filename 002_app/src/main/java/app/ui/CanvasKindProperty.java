/*
 * Kotlin property reference for CanvasBackground.kind, shared as one singleton. get returns the
 * kind field exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanvasKindProperty extends PropertyReference1Impl {
    public static final CanvasKindProperty INSTANCE = new CanvasKindProperty();

    public CanvasKindProperty() {
        super(CanvasBackground.class, "kind", "getKind()Linstagram/creation/project/v1/composition/CanvasBackgroundKind;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CanvasBackground) obj).kind;
    }
}
