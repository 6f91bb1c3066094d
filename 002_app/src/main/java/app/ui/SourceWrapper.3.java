/*
 * Keeps a WrappedSource in a final field, on top of AbstractSourceWrapper.
 */
package app.ui;

public final class SourceWrapper extends AbstractSourceWrapper {
    public final WrappedSource source;

    public SourceWrapper(WrappedSource wrappedSource) {
        this.source = wrappedSource;
    }
}
