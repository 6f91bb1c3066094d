/*
 * Holds one concurrent map, created with the registry and never reassigned.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class HandleRegistry {
    public final ConcurrentHashMap cache = ComposeUtils2.newConcurrentMap();
}
