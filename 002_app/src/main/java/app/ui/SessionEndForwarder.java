/*
 * Passes the session-will-end callback to delegate, which must be non-null when it fires.
 */
package app.ui;

public final class SessionEndForwarder implements AppLifecycleListener3 {
    public ShareUpsellFactory delegate;

    @Override
    public final void onSessionWillEnd() {
        delegate.onSessionWillEnd();
    }
}
