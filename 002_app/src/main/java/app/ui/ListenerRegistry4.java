/*
 * Keeps a set of listener handles, along with context and session references, and releases each
 * handle as it is removed from the set.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.Set;

public final class ListenerRegistry4 {
    public int state;
    public Context context;
    public EventSink eventSink;
    public Set listeners;
    public MediaHelper mediaHelper;
    public RenderSink sessionHelper;
    public UserSession session;

    public final void removeListener(ListenerHandle handle) {
        Set set = this.listeners;
        // A null handle means remove all: the set is copied and cleared first, so the release
        // calls never iterate the live set.
        if (handle == null) {
            List list = ListUtils.copyOf(set);
            set.clear();
            for (ListenerHandle release : (List<ListenerHandle>) list) {
                release.release();
            }
        } else if (set.remove(handle)) {
            handle.release();
        }
    }
}
