/*
 * Wraps a SourceScope as a SourceProvider and keeps it in a final field.
 */
package app.ui;

public final class ScopedSource implements SourceProvider {
    public final SourceScope source;

    public ScopedSource(final SourceScope sourceScope) {
        this.source = sourceScope;
    }
}
