/*
 * A mapper that ignores its input key and always returns the FixedSource given at construction.
 */
package app.ui;

public final class SourceProvider implements Mapper2 {
    public final FixedSource source;

    public SourceProvider(FixedSource source) {
        this.source = source;
    }

    @Override
    public final Source map(SourceKey input) {
        return this.source;
    }
}
