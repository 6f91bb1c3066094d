/*
 * Holds a cache source, a String key and two untyped ConcurrentHashMap instances, entries and
 * index.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache2 {
    public CacheSource source;
    public String key;
    public ConcurrentHashMap entries;
    public ConcurrentHashMap index;
}
