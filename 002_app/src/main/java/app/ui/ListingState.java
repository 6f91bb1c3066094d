/*
 * Title, item list and extra held as a value, compared field by field with a matching hashCode.
 */
package app.ui;

import java.util.List;

public final class ListingState {
    public String title;
    public List items;
    public ListingExtra extra;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListingState) {
            ListingState other = (ListingState) obj;
            return Preconditions.areEqual(this.title, other.title) && Preconditions.areEqual(this.items, other.items) && Preconditions.areEqual(this.extra, other.extra);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes nest innermost first: title, then items, then extra, so field order affects the
        // result.
        return CollectionUtils4.combineNullableHash(this.extra,
                CollectionUtils4.combineHash(this.items,
                        CollectionUtils4.hashCodeOrZero(this.title)));
    }
}
