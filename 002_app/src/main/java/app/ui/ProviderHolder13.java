/*
 * Holds one ProviderSource reference, set once at construction.
 */
package app.ui;

public final class ProviderHolder13 {
    public final ProviderSource provider;

    public ProviderHolder13(ProviderSource provider) {
        this.provider = provider;
    }
}
