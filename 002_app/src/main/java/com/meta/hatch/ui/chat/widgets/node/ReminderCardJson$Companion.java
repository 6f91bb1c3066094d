/*
 * Gives access to the serializer for ReminderCardJson: serializer() returns the shared
 * ReminderCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ReminderCardJsonSerializer;
import X._04cc;

public final class ReminderCardJson$Companion {
    public ReminderCardJson$Companion() {}

    public final _04cc serializer() {
        return ReminderCardJsonSerializer.INSTANCE;
    }

    public ReminderCardJson$Companion(int i) {}
}
