/*
 * Holds a single shared BoundedCache, created with the argument 256.
 */
package app.ui;

public abstract class LookupCache {

   public static final BoundedCache cache = new BoundedCache(256);
}
