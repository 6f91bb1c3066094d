/*
 * Immutable pairing of a BinderContext with an int index.
 */
package app.ui;

public final class SourceIndex {
    public final int index;
    public final BinderContext source;

    public SourceIndex(final BinderContext source, final int index) {
        this.index = index;
        this.source = source;
    }
}
