/*
 * Hands out FlightFaresScreenKey$$serializer.INSTANCE from serializer(), and the int constructor
 * ignores its argument.
 */
package com.meta.hatch.ui.chat.flights;

import X._04cc;

public final class FlightFaresScreenKey$Companion {
    public FlightFaresScreenKey$Companion() {}

    public final _04cc serializer() {
        return FlightFaresScreenKey$$serializer.INSTANCE;
    }

    public FlightFaresScreenKey$Companion(int i) {}
}
