/*
 * Holds one ServiceProvider in a final field that is set at construction.
 */
package app.ui;

public final class ProviderHolder {
    public final ServiceProvider provider;

    public ProviderHolder(ServiceProvider provider) {
        this.provider = provider;
    }
}
