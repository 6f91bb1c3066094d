/*
 * Two separate thread-safe maps, primary and secondary, created once and never replaced.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCaches {
    public final ConcurrentHashMap primary = IteratorUtils.newConcurrentMap();
    public final ConcurrentHashMap secondary = IteratorUtils.newConcurrentMap();
}
