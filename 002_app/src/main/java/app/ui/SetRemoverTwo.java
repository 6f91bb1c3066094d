/*
 * On dispatch, removes its completer from the service manager's pending listeners under the
 * manager's lock, whatever the result was.
 */
package app.ui;

public final class SetRemoverTwo implements EventDispatcher {
    public Completer listener;
    public ServiceManager owner;

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        ServiceManager serviceManager = this.owner;
        Completer completer = this.listener;
        synchronized (serviceManager.lock) {
            serviceManager.pendingListeners.remove(completer);
        }
    }
}
