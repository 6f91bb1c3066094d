/*
 * Wraps one ClientHandle in a public final field set at construction.
 */
package app.ui;

public final class ClientWrapper {
    public final ClientHandle client;

    public ClientWrapper(ClientHandle clientHandle) {
        this.client = clientHandle;
    }
}
