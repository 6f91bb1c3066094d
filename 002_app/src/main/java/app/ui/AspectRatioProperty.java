/*
 * Kotlin property reference for Canvas2.aspectRatio, shared as one singleton. get reads the field
 * directly from the Canvas2 it is passed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AspectRatioProperty extends PropertyReference1Impl {
    public static final AspectRatioProperty INSTANCE = new AspectRatioProperty();

    public AspectRatioProperty() {
        super(Canvas2.class, "aspectRatio", "getAspectRatio()Linstagram/creation/project/v1/composition/AspectRatio;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Canvas2) obj).aspectRatio;
    }
}
