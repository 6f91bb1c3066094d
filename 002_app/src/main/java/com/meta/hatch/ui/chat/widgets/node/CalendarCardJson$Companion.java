/*
 * Gives access to the serializer for CalendarCardJson: serializer() returns the shared
 * CalendarCardJsonSerializer.INSTANCE each time.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.CalendarCardJsonSerializer;
import X._04cc;

public final class CalendarCardJson$Companion {
    public CalendarCardJson$Companion() {}

    public final _04cc serializer() {
        return CalendarCardJsonSerializer.INSTANCE;
    }

    public CalendarCardJson$Companion(int i) {}
}
