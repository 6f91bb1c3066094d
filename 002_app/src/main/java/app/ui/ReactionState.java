/*
 * Holds a list of items and a load state, and answers whether any item is a TextDelegate. Equality
 * and hash cover both fields.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public final class ReactionState {
    public FeedStyle loadState;
    public SubListableList items;

    public ReactionState() {
        Alignment7 alignment7 = Alignment7.EMPTY;
        // The default state is an empty item list with a NotLoading load status, built with the
        // flag set to true.
        FeedStyle styleParams = LayoutInflaterUtils.createState(LoadStatus.NotLoading, true);
        this.items = alignment7;
        this.loadState = styleParams;
    }

    public final boolean containsSpecialItem() {
        SubListableList collection = this.items;
        // An empty Collection returns false without creating an iterator. Other lists fall through
        // to the scan, which also returns false when they are empty.
        boolean isCollection = collection instanceof Collection;
        if (isCollection && collection.isEmpty()) {
            return false;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // The scan stops at the first TextDelegate, so later items are never visited once a
            // match is found.
            if (it.next() instanceof TextDelegate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionState)) {
            return false;
        }
        ReactionState reactionState = (ReactionState) obj;
        if (!Preconditions.areEqual(this.items, reactionState.items) || !Preconditions.areEqual(this.loadState, reactionState.loadState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.loadState, CollectionUtils4.hashObject(this.items));
    }

    /**
     * Leaves both fields null, so items must be assigned before containsSpecialItem runs, because
     * that method iterates it.
     */
    public ReactionState(int i) {
    }
}
