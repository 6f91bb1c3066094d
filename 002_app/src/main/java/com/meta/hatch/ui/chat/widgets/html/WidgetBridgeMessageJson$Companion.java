/*
 * Gives access to the serializer for WidgetBridgeMessageJson: serializer() returns the shared
 * WidgetBridgeMessageJsonSerializer.INSTANCE, so every call yields the same object.
 */
package com.meta.hatch.ui.chat.widgets.html;

import X._04cc;
import X.WidgetBridgeMessageJsonSerializer;

public final class WidgetBridgeMessageJson$Companion {
    public WidgetBridgeMessageJson$Companion() {}

    public final _04cc serializer() {
        return WidgetBridgeMessageJsonSerializer.INSTANCE;
    }

    /**
     * Takes an int that it ignores; WidgetBridgeMessageJson builds its static Companion field
     * through this constructor.
     */
    public WidgetBridgeMessageJson$Companion(int i) {}
}
