/*
 * ProviderHolder subclass holding one provider, created by ProviderHolder.createProvider at
 * construction.
 */
package app.ui;

public final class ProviderHolderY extends ProviderHolder {
    public final ValueProvider provider = ProviderHolder.createProvider();
}
