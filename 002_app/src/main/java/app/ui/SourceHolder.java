/*
 * Holds the ServiceConnectionListener passed in, fixed for the holder's lifetime.
 */
package app.ui;

public final class SourceHolder extends ListenerHolderBase {
    public final ServiceConnectionListener source;

    public SourceHolder(ServiceConnectionListener listener) {
        this.source = listener;
    }
}
