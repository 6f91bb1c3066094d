/*
 * Wraps a typeahead item as a selectable entry whose key is the item's id, copied once at
 * construction. Equality and hash code depend only on the wrapped source, not on key.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SearchKeyItem implements SelectableItem {

    public TypeaheadItem source;
    public String key;

    public SearchKeyItem(TypeaheadItem source) {
        this.source = source;
        this.key = source.id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchKeyItem)) return false;
        SearchKeyItem other = (SearchKeyItem) obj;
        return Preconditions.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null source; the no-argument constructor leaves source unset until it is
        // assigned.
        return this.source.hashCode();
    }

    public SearchKeyItem() {}
}
