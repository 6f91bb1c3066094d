/*
 * Holds one concurrent map, created with the instance and never reassigned.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class HandleRegistryAlt {
    public final ConcurrentHashMap cache = ComposeUtils2.newConcurrentMap();
}
