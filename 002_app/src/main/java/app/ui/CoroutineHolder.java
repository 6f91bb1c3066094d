/*
 * Wraps one continuation, fixed at construction, as state on top of StateBase.
 */
package app.ui;

public final class CoroutineHolder extends StateBase {
    public final Continuation2 session;

    public CoroutineHolder(Continuation2 continuation) {
        super();
        session = continuation;
    }
}
