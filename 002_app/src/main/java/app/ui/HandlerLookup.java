/*
 * Maps a string, wrapped in AccountIdNormalizer, to the view factory of a handler entry held in a
 * shared concurrent map.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HandlerLookup {
    public static final ConcurrentHashMap handlers = CommonFactories.newConcurrentMap();

    public static final ViewFactory findHandler(String string) {
        Preconditions.requireNonNull(string);
        HandlerEntry entry = (HandlerEntry) handlers.get(new AccountIdNormalizer(string));
        if (entry != null) {
            // Returns null when no entry matches; a null string is rejected before the lookup.
            return entry.viewFactory;
        }
        return null;
    }
}
