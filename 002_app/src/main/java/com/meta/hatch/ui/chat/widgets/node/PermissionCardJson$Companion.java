/*
 * Gives access to the serializer for PermissionCardJson: serializer() returns the shared
 * PermissionCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.PermissionCardJsonSerializer;
import X._04cc;

public final class PermissionCardJson$Companion {
    public PermissionCardJson$Companion() {}

    public final _04cc serializer() {
        return PermissionCardJsonSerializer.INSTANCE;
    }

    public PermissionCardJson$Companion(int i) {}
}
