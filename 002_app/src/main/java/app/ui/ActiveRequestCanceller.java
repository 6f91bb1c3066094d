/*
 * Cancels the state of every pending request, then clears the map so a later cancelAll finds
 * nothing left to cancel.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class ActiveRequestCanceller extends BaseViewModel {
    public Map pendingRequests;
    public SuspendFunction2 callback;

    @Override
    public final void cancelAll() {
        Iterator it = this.pendingRequests.values().iterator();
        while (it.hasNext()) {
            ((Analytics2) it.next()).getState().cancel();
        }
        this.pendingRequests.clear();
    }
}
