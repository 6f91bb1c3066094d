/*
 * Sourced implementation that holds one prefetch scope, fixed at construction.
 */
package app.ui;

public final class WrappedSource implements Sourced {
    public final PrefetchScope source;

    public WrappedSource(PrefetchScope prefetchScope) {
        this.source = prefetchScope;
    }
}
