/*
 * Supplies an EventHandler whose allowed-type set is always empty and whose onEvent only reads
 * HandlerDefaults.config.
 */
package app.ui;

import java.util.EnumSet;
import java.util.Set;

// Handler that accepts no event types and ignores every event.
public final class NoOpEventHandler implements EventHandler {
    public NoOpEventHandler() {}

    @Override
    public final void onEvent(EventData event) {
        HandlerConfig config = HandlerDefaults.config;
    }

    @Override
    public final Set getAllowedTypes() {
        HandlerConfig config = HandlerDefaults.config;
        // EnumSet.noneOf builds a new set on each call, so anything a caller adds to it stays in
        // that caller's copy.
        return EnumSet.noneOf(ShoppingEventType.class);
    }

    public NoOpEventHandler(int i) {}
}
