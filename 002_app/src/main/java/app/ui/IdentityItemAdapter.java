/*
 * Adapter with stable ids, a lock object, current and pending item lists, and a set that compares
 * elements by reference through an IdentityHashMap. Two equal but distinct items therefore both
 * stay in the set.
 */
package app.ui;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class IdentityItemAdapter extends ItemAdapterBase {
    public List items;
    public QuadFunction cache;
    public SuspendFunction2 delegate;
    public TrackState selectionState;
    public final Object lock;
    public final List pendingItems;
    public final Set identitySet;

    public IdentityItemAdapter() {
        this(false);
    }

    public IdentityItemAdapter(boolean allowDuplicates) {
        setHasStableIds(true);
        this.lock = BundleUtils2.newObject();
        this.items = CollectionUtils4.newArrayList();
        this.pendingItems = CollectionUtils4.newArrayList();
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Preconditions.requireNonNullResult(set);
        this.identitySet = set;
    }

    @Override
    public long getItemId(int i) {
        int token = TraceTokens.begin(-1960474144);
        // The id is the hashCode of the item's getId(), widened to long, so two items whose ids
        // hash alike share an id.
        long id = ((IdentifiedItem) this.items.get(i)).getId().hashCode();
        TraceTokens.end(-1665464439, token);
        return id;
    }
}
