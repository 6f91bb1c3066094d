/*
 * Implements DataSource by holding the SourceDelegate passed to its constructor.
 */
package app.ui;

public final class DelegatingSource implements DataSource {
    public final SourceDelegate source;

    public DelegatingSource(SourceDelegate sourceDelegate) {
        this.source = sourceDelegate;
    }
}
