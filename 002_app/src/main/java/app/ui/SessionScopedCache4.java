package app.ui;

import java.util.Iterator;
import java.util.Map;

/**
 * Session-scoped maps cleared when the session ends. Ending the session while
 * a pending request is still present throws.
 */
public final class SessionScopedCache4 implements AppLifecycleListener3 {

    public final DefaultSettings2 defaultState = DefaultSettings2.INSTANCE;

    public final Map entries = CollectionUtils4.newLinkedHashMap();

    public final Map pendingRequests = CollectionUtils4.newLinkedHashMap();

    @Override
    public final synchronized void onSessionWillEnd() {
        Map requests = this.pendingRequests;
        Iterator it = ModelHelpers.valuesIterator(requests);
        if (it.hasNext()) {
            it.next();
            throw LayoutInflaterUtils.newIllegalState("getConfirmation");
        }
        requests.clear();
        this.entries.clear();
    }
}
