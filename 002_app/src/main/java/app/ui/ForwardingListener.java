/*
 * Dispatches each request to the delegate after wrapping its consumer in a ForwardingCallback that
 * also references this listener.
 */
package app.ui;

public final class ForwardingListener implements Producer {
    public Producer delegate;

    @Override
    public final void dispatch(FetchCallback consumer, FetchRequest state) {
        ForwardingCallback wrapped = new ForwardingCallback(consumer, this);
        delegate.dispatch(wrapped, state);
    }
}
