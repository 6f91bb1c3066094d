/*
 * Holds a WeakHashMap with initial capacity 4, whose entries drop once their keys become weakly
 * reachable.
 */
package app.ui;

public final class WeakCache2 {
    public final java.util.WeakHashMap cache = new java.util.WeakHashMap(4);
}
