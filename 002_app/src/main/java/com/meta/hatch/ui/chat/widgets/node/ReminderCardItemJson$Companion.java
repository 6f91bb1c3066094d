/*
 * Gives access to the serializer for ReminderCardItemJson: serializer() returns the shared
 * ReminderCardItemJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ReminderCardItemJsonSerializer;
import X._04cc;

public final class ReminderCardItemJson$Companion {
    public ReminderCardItemJson$Companion() {}

    public final _04cc serializer() {
        return ReminderCardItemJsonSerializer.INSTANCE;
    }

    public ReminderCardItemJson$Companion(int i) {}
}
