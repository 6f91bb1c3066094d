/*
 * Abstract base holding an integer count and an LruCacheMap payload.
 */
package app.ui;

public abstract class CountedEntry {
    public int count;
    public LruCacheMap payload;
}
