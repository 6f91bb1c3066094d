/*
 * Returns the shared FlightResultsScreenKey$$serializer.INSTANCE from serializer(), and the int
 * constructor ignores its argument.
 */
package com.meta.hatch.ui.chat.flights;

import X._04cc;

public final class FlightResultsScreenKey$Companion {
    public FlightResultsScreenKey$Companion() {}

    public final _04cc serializer() {
        return FlightResultsScreenKey$$serializer.INSTANCE;
    }

    public FlightResultsScreenKey$Companion(int i) {}
}
