/*
 * Holds a lock-guarded item list, an item supplier and an optional transform for one user session,
 * and builds merged snapshots of them.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionListeners {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public Object lock;
    public volatile Function1 transform;
    public List items;
    public Function0 itemsSupplier;

    /**
     * Rejects a null session, then returns the object ComposerUtils.getOrCreate yields for this
     * session and class.
     */
    public static final SessionListeners getForSession(UserSession userSession) {
        NullChecks.requireNonNull(userSession);
        return (SessionListeners) ComposerUtils.getOrCreate(userSession, SessionListeners.class, new TextMeasureAction(userSession, 10));
    }

    public final List snapshotItems() {
        List snapshot_list;

        // lock must be set before the first call; the supplier runs and its result is merged with
        // items while the lock is held.
        synchronized (lock) {
            Collection supplier_collection = (Collection) itemsSupplier.invoke();
            snapshot_list = ListUtils5.mergeLists(items, supplier_collection);
        }
        // The volatile transform is read once, so a single call uses one transform even if the
        // field changes meanwhile.
        Function1 transform_field = transform;

        if (transform_field == null) {
            return snapshot_list;
        }

        List result_list = ListFactory5.newArrayListFrom(snapshot_list);

        for (Object item : (Iterable) snapshot_list) {
            result_list.add(transform_field.invoke(item));
        }

        return result_list;
    }
}
