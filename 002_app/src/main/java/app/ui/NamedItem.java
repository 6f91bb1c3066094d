/*
 * A tree model holding an id and a name, readable through getters, by field code, or as an ordered
 * map. Equality and the hash both use the two fields, with id first.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class NamedItem extends BaseTreeModel implements NamedModel {
    public String id;
    public String name;

    // 3355 and 3373707 are the hash codes of "id" and "name".
    @Override
    public final Object getFieldValue(int i) {
        if (i == 3355) {
            return getId();
        }
        if (i != 3373707) {
            // Any other code throws whatever HashUtils3.unknownField builds.
            throw HashUtils3.unknownField(i);
        }
        return getName();
    }

    @Override
    public final java.util.Map getFieldValues() {
        // Insertion order is kept, so id comes before name in the map.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putField("id", getId(), map);
        return ModelHelpers.putFieldAndReturn("name", getName(), map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NamedItem) {
            NamedItem namedItem = (NamedItem) obj;
            return Preconditions.areEqual(this.id, namedItem.id) && Preconditions.areEqual(this.name, namedItem.name);
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int idHash = HashUtils3.stringHash(this.id);
        // The id hash is multiplied by 31 before the name hash is added, so swapping the two
        // values changes the hash.
        return (idHash * 31) + HashUtils3.trailingStringHash(this.name);
    }

    /**
     * The string goes to BaseTreeModel; id and name start null.
     */
    public NamedItem(String str) {
        super(str);
    }
}
