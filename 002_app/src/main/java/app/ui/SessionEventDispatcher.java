/*
 * Base dispatcher that branches on its own runtime subclass: a ReleasingEventDispatcher of kind 0
 * releases its resource, and a MarkerEventDispatcher of kind 0 or 1 ends its performance marker;
 * other kinds and other subclasses do nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public class SessionEventDispatcher {
    public void dispatchSessionEvent(UserSession userSession) {
        if (this instanceof ReleasingEventDispatcher) {
            ReleasingEventDispatcher dispatcher = (ReleasingEventDispatcher) this;
            if (dispatcher.kind != 0) {
                return;
            }
            CollectionUtils4.release(dispatcher.resource);
        } else if (this instanceof MarkerEventDispatcher) {
            MarkerEventDispatcher dispatcher = (MarkerEventDispatcher) this;
            int i = dispatcher.kind;
            if (i != 0 && i != 1) {
                return;
            }
            Environment2.getPerformanceLogger().markerEnd(dispatcher.markerId, (short) 4);
        }
    }
}
