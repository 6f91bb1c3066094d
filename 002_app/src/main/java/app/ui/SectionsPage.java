/*
 * Immutable page of sections with a flag for a pending update and a flag for more data; equality
 * covers the list and both flags.
 */
package app.ui;

public final class SectionsPage extends SectionsBase {
    public final boolean hasMore;
    public final SubListableList list;
    public final boolean needsUpdate;

    public SectionsPage(SubListableList subListableList, boolean z, boolean z2) {
        this.list = subListableList;
        this.needsUpdate = z;
        this.hasMore = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SectionsPage) {
            SectionsPage otherPage = (SectionsPage) other;
            if (Preconditions.areEqual(this.list, otherPage.list) && this.needsUpdate == otherPage.needsUpdate && this.hasMore == otherPage.hasMore) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the list first and then folds in needsUpdate and hasMore, the same three fields
        // equals compares, so equal pages hash alike.
        return CollectionUtils4.combineBoolHash(this.hasMore, HashUtils3.combineBool(this.needsUpdate, CollectionUtils4.hashObject(this.list)));
    }
}
