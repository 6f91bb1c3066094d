/*
 * Wraps one reassignable Event reference; the one-argument constructor also writes a shared
 * volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EventHolder2 {
    public Event event;

    public EventHolder2(Event event) {
        this.event = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EventHolder2() {
        this.event = null;
    }
}
