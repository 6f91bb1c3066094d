/*
 * Hands out the shared FlightDetailScreenKey$$serializer.INSTANCE from serializer(), and the int
 * constructor ignores its argument.
 */
package com.meta.hatch.ui.chat.flights;

import X._04cc;

public final class FlightDetailScreenKey$Companion {
    public FlightDetailScreenKey$Companion() {}

    public final _04cc serializer() {
        return FlightDetailScreenKey$$serializer.INSTANCE;
    }

    public FlightDetailScreenKey$Companion(int i) {}
}
