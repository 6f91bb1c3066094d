/*
 * Gives access to the serializer for CallingCardJson: serializer() returns the shared
 * CallingCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.CallingCardJsonSerializer;
import X._04cc;

public final class CallingCardJson$Companion {
    public CallingCardJson$Companion() {}

    public final _04cc serializer() {
        return CallingCardJsonSerializer.INSTANCE;
    }

    public CallingCardJson$Companion(int i) {}
}
