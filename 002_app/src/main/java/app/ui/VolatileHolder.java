/*
 * Shares one cache entry across threads through a volatile static field.
 */
package app.ui;

public abstract class VolatileHolder {
    public static volatile CacheEntry holder;
}
