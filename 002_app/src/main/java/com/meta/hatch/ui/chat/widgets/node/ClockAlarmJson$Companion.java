/*
 * Gives access to the serializer for ClockAlarmJson: serializer() returns the shared
 * ClockAlarmJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ClockAlarmJsonSerializer;
import X._04cc;

public final class ClockAlarmJson$Companion {
    public ClockAlarmJson$Companion() {}

    public final _04cc serializer() {
        return ClockAlarmJsonSerializer.INSTANCE;
    }

    public ClockAlarmJson$Companion(int i) {}
}
