/*
 * Gives access to the serializer for ClockCardJson: serializer() returns the shared
 * ClockCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ClockCardJsonSerializer;
import X._04cc;

public final class ClockCardJson$Companion {
    public ClockCardJson$Companion() {}

    public final _04cc serializer() {
        return ClockCardJsonSerializer.INSTANCE;
    }

    public ClockCardJson$Companion(int i) {}
}
