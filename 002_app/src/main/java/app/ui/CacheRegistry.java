/*
 * Holds one concurrent map shared process-wide through a static field.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    public static final ConcurrentHashMap cache = ComposeUtils2.newConcurrentMap();
}
