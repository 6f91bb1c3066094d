/*
 * On dispatch, removes its completer from the owner's listener collection while holding the
 * owner's lock. The result argument is ignored.
 */
package app.ui;

public final class ListenerRemover implements EventDispatcher {
    public Completer listener;
    public ListenerHost owner;

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        ListenerHost listenerHost = this.owner;
        Completer completer = this.listener;
        synchronized (listenerHost.lock) {
            listenerHost.listeners.remove(completer);
        }
    }
}
