/*
 * Returns ToolbarItemSerializer.INSTANCE from serializer(), and the int constructor ignores its
 * argument.
 */
package com.dalnera.basel.postcapture.toolbar.model;

import X.ToolbarItemSerializer;
import X._04cc;

public final class ToolbarItem$Companion {
    public ToolbarItem$Companion() {
    }

    public ToolbarItem$Companion(int default_constructor_marker) {
    }

    public final _04cc serializer() {
        return ToolbarItemSerializer.INSTANCE;
    }
}
