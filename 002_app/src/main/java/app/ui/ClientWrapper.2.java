/*
 * Holds a WrappedClient in a final field as a DelegateSource.
 */
package app.ui;

public final class ClientWrapper implements DelegateSource {
    public final WrappedClient delegate;

    public ClientWrapper(final WrappedClient client) {
        this.delegate = client;
    }
}
