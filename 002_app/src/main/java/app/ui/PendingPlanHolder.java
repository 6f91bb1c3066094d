/*
 * Holds plan state, an observer bound to this holder, and an insertion-ordered map of pending
 * requests. ensureNoPendingPlans throws a getPlan exception as soon as the map holds any value,
 * and it returns normally only when the map is empty.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PendingPlanHolder {
    public final PlanObserver observer = new PendingPlanObserver(this);
    public final LinkedHashMap pendingRequests = CollectionUtils4.newLinkedHashMap();
    public List items = EmptyList2.instance;
    public ComposerList plan = SentinelHolder2.instance;

    public final void ensureNoPendingPlans() {
        Collection plans = SessionProvider5.valuesOf(pendingRequests);
        if (!plans.isEmpty()) {
             Iterator it = plans.iterator();
             if (it.hasNext()) {
                 // Any registered entry is unsupported here.
                 it.next();
                 throw LayoutInflaterUtils.createException("getPlan");
             }
        }
    }
}
