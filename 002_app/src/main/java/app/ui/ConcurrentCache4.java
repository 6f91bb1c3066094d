/*
 * Holds one final ConcurrentHashMap, created by IteratorUtils, for shared concurrent lookups.
 */
package app.ui;

public final class ConcurrentCache4 {
    public final java.util.concurrent.ConcurrentHashMap cache = IteratorUtils.newConcurrentMap();
}
