/*
 * Wraps the snapshot, and the result code when one is given, in holder objects and passes both to
 * the stored listener.
 */
package app.ui;

public final class ConfigResultDispatcher {
    public final ResultListener listener;

    public ConfigResultDispatcher(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public final void dispatchResult(CountryCode resultCode, SnapshotRecord snapshot) {
        if (snapshot != null) {
            SnapshotWrapper wrapper = new SnapshotWrapper(snapshot);
            SessionHolder35 sessionWrapper = resultCode != null ? new SessionHolder35(resultCode) : null;
            this.listener.onResult(sessionWrapper, wrapper);
            return;
        }
        // Reached only when snapshot is null; the listener is not called and the method ends by
        // throwing.
        Preconditions.checkNotNull(snapshot);
        throw ExceptionFactory.createAndThrow();
    }
}
