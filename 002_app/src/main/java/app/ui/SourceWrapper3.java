/*
 * Immutable holder of one ConfigHolderC source, set once at construction.
 */
package app.ui;

public final class SourceWrapper3 {
    public final ConfigHolderC source;

    public SourceWrapper3(ConfigHolderC configHolderC) {
        this.source = configHolderC;
    }
}
