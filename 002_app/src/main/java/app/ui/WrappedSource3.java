/*
 * Wraps a SourceWrapper as a WrappedSourceProvider and keeps it in a final field.
 */
package app.ui;

public final class WrappedSource3 implements WrappedSourceProvider {
    public final SourceWrapper source;

    public WrappedSource3(final SourceWrapper sourceWrapper) {
        this.source = sourceWrapper;
    }
}
