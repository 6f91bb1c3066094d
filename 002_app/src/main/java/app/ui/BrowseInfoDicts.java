/*
 * Tree model holding a single list that can be read through getItems, through a hash-keyed lookup,
 * or as a field map under "browse_info_dicts". Equality and hashing depend on that list alone.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BrowseInfoDicts extends BaseTreeModel implements ConsiderAndBrowseOptionsDict {
    public List items;

    public BrowseInfoDicts(String str) {
        super(str);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // This is the only key recognized here; every other value throws the exception built by
        // ModelUtils.unknownField.
        if (i == -1712747135) {
            return getItems();
        }
        throw ModelUtils.unknownField(i);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap newLinkedMap = CollectionHelpers.newLinkedMap();
        return SerializationHelpers.putListEntry("browse_info_dicts", this.items, newLinkedMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Lists are compared through EqualityUtils rather than by reference.
            return (other instanceof BrowseInfoDicts) && EqualityUtils.areEqual(this.items, ((BrowseInfoDicts) other).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list must be set before hashing, because a null items field makes this call throw
        // NullPointerException.
        return this.items.hashCode();
    }
}
