/*
 * Gives access to the serializer for GeofenceCardJson: serializer() returns the shared
 * GeofenceCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.GeofenceCardJsonSerializer;
import X._04cc;

public final class GeofenceCardJson$Companion {
    public GeofenceCardJson$Companion() {}

    public final _04cc serializer() {
        return GeofenceCardJsonSerializer.INSTANCE;
    }

    public GeofenceCardJson$Companion(int i) {}
}
