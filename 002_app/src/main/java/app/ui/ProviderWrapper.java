/*
 * Immutable pair of a SourceHandle and a ProviderHandle, each fixed by the constructor.
 */
package app.ui;

public final class ProviderWrapper {
    public final ProviderHandle provider;
    public final SourceHandle source;

    public ProviderWrapper(SourceHandle source, ProviderHandle provider) {
        this.provider = provider;
        this.source = source;
    }
}
