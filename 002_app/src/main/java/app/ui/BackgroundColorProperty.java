/*
 * Kotlin property reference for Canvas2.backgroundColor, shared as one singleton. get reads the
 * field directly from the Canvas2 it is passed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BackgroundColorProperty extends PropertyReference1Impl {
    public static final BackgroundColorProperty INSTANCE = new BackgroundColorProperty();

    public BackgroundColorProperty() {
        super(Canvas2.class, "backgroundColor", "getBackgroundColor()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Canvas2) obj).backgroundColor;
    }
}
