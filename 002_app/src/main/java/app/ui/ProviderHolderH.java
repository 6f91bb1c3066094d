/*
 * Holds two providers: one created by ValueProvider.named with a fixed name in the constructor,
 * and one from ProviderHolder.createProvider.
 */
package app.ui;

public final class ProviderHolderH extends ProviderHolder {
    public final ValueProvider namedProvider;
    public final ValueProvider provider = ProviderHolder.createProvider();

    public ProviderHolderH() {
        ValueProvider named = ValueProvider.named("Kk");
        this.namedProvider = named;
    }
}
