/*
 * Kotlin property reference for Canvas2.resolution, shared as one singleton. get reads the field
 * directly from the Canvas2 it is passed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResolutionProperty extends PropertyReference1Impl {
    public static final ResolutionProperty INSTANCE = new ResolutionProperty();

    public ResolutionProperty() {
        super(Canvas2.class, "resolution", "getResolution()Linstagram/creation/project/v1/composition/Resolution;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Canvas2) obj).resolution;
    }
}
