/*
 * A SourceStore subclass that only carries a mutable source owner and handle.
 */
package app.ui;

public final class DataSourceHolder extends SourceStore {
    public SourceOwner source;
    public SourceHandle sourceHandle;
}
