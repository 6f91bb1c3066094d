/*
 * Gives access to the serializer for CalendarCardEventJson: serializer() returns the one shared
 * CalendarCardEventJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.CalendarCardEventJsonSerializer;
import X._04cc;

public final class CalendarCardEventJson$Companion {
    public CalendarCardEventJson$Companion() {}

    public final _04cc serializer() {
        return CalendarCardEventJsonSerializer.INSTANCE;
    }

    public CalendarCardEventJson$Companion(int i) {}
}
