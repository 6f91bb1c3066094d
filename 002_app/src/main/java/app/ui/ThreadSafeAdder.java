/*
 * Dispatcher callback that appends an incoming PendingItem to its owner's items collection. key
 * and state are checked first, and the item is dropped when isReady(false) is false or the owner's
 * item data is inactive.
 */
package app.ui;

import java.util.AbstractCollection;

public final class ThreadSafeAdder extends BaseDispatcher {
    public final ComposeParams owner;

    public ThreadSafeAdder(ComposeParams owner, int count) {
        super(count);
        this.owner = owner;
    }

    @Override
    public final void dispatch(boolean visible, Object key, Object state, Object reservedSubiter) {
        PendingItem modification = (PendingItem) state;

        Preconditions.requireNonNullValue(key);
        Preconditions.requireNonNullItem(modification);

        ComposeParams owner = this.owner;
        ItemData d = owner.itemData;
        PendingItem m = modification;

        if (!m.isReady(false))
            return;

        if (!d.active)
            return;

        AbstractCollection items = owner.items;
        // The add holds the collection's own monitor, so other code locking the same object won't
        // see it mid-update.
        synchronized (items) {
            items.add(modification);
        }
    }
}
