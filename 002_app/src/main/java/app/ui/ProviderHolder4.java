/*
 * Keeps the Dispatcher2 passed at construction in a final field.
 */
package app.ui;

public final class ProviderHolder4 {
    public final Dispatcher2 provider;


    public ProviderHolder4(Dispatcher2 dispatcher2) {
        this.provider = dispatcher2;
    }
}
