/*
 * Keeps the ProviderHolder3 passed at construction in a final field.
 */
package app.ui;

public final class UpdateHolder {
    public final ProviderHolder3 updater;


    public UpdateHolder(ProviderHolder3 providerHolder3) {
        this.updater = providerHolder3;
    }
}
