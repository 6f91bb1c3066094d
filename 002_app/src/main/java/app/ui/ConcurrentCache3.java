/*
 * Holds one shared concurrent map, created at class load by IteratorUtils.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache3 {
    public static final ConcurrentHashMap CACHE = IteratorUtils.newConcurrentMap();
}
