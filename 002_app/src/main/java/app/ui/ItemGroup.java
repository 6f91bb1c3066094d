/*
 * Immutable group of items identified by id, name and type, compared and hashed over all four
 * fields.
 */
package app.ui;

import java.util.List;

public final class ItemGroup {
    public final List items;
    public final String type;
    public final String name;
    public final String id;

    /**
     * id, name and type are compared by calling equals on this instance's values, so those three
     * must be non-null here; items go through areEqual instead.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemGroup) {
                ItemGroup itemGroup = (ItemGroup) obj;
                if (this.id.equals(itemGroup.id) && this.name.equals(itemGroup.name) && this.type.equals(itemGroup.type) && Preconditions.areEqual(this.items, itemGroup.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds id, then name, then type, then items, matching the fields equals compares so equal
     * groups hash alike.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.finishList(this.items, HashUtils3.mixString(this.type, HashUtils3.mixString(this.name, CollectionUtils4.stringHash(this.id))));
    }

    public ItemGroup(String id, String name, String type, List items) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.items = items;
    }
}
