/*
 * A HolderKind carrying a list of items and a set of tags, compared and hashed by both fields
 * together.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class ItemsAndTagsHolder implements HolderKind {
    public List items;
    public Set tags;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemsAndTagsHolder)) {
                return false;
            }
            ItemsAndTagsHolder other = (ItemsAndTagsHolder) obj;
            // Both items and tags must match under Preconditions.areEqual; a difference in either
            // gives false.
            if (!Preconditions.areEqual(this.items, other.items) || !Preconditions.areEqual(this.tags, other.tags)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the list hash and the set hash, so both fields feed the hash just as both feed
        // equals.
        return CollectionUtils4.listHash(this.items) + HashUtils3.setHash(this.tags);
    }
}
