/*
 * Observer4 that only keeps a ConfigHolderC, given once at construction, as its source.
 */
package app.ui;

public final class SourceHolder10 implements Observer4 {
    public final ConfigHolderC source;

    public SourceHolder10(ConfigHolderC configHolderC) {
        this.source = configHolderC;
    }
}
