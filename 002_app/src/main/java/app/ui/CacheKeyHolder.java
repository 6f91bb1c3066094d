/*
 * Holds one JsonSerializer2, built once at class load by ViewHelper.createSourceForIndex.
 */
package app.ui;

public abstract class CacheKeyHolder {
    public static final JsonSerializer2 cacheLoader = ViewHelper.createSourceForIndex(234);
}
