/*
 * Holds a fixed source and a volatile current surface reference, which starts as null.
 */
package app.ui;

public final class LazyCache {
    public final Source source;
    public volatile SurfaceRef current;

    public LazyCache(Source source) {
        this.source = source;
    }
}
