/*
 * On dispatch, drops its completer from the second host's listener collection while holding that
 * host's lock. The result argument is unused.
 */
package app.ui;

public final class SetRemover implements EventDispatcher {
    public Completer listener;
    public ListenerHostTwo owner;

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        ListenerHostTwo listenerHostTwo = this.owner;
        Completer completer = this.listener;
        synchronized (listenerHostTwo.lock) {
            listenerHostTwo.listeners.remove(completer);
        }
    }
}
