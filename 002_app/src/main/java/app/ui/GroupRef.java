/*
 * Typed model of a group id and a name, readable by integer key or as an ordered name-to-value
 * map, with equals and hashCode over both fields read directly.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class GroupRef extends ObjectBase implements GroupRefModel {
    public String groupId;
    public String name;

    @Override
    public final Object getFieldValue(int index) {
        Object field;
        // Only the two fixed constants below select a field; any other index is passed to
        // HashUtils3.illegalField and the exception it builds is thrown here.
        switch (index) {
            case 3373707:
                field = this.getName();
                break;
            case 506361563:
                field = this.getGroupId();
                break;
            default:
                throw HashUtils3.illegalField(index);
        }

        return field;
    }

    @Override
    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // Entries go in group_id then name order, which is the order callers see when iterating
        // the map.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("group_id", this.getGroupId(), map);
        return ModelHelpers.putFieldAndReturn("name", this.getName(), map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GroupRef) {
                GroupRef that = (GroupRef) other;
                if (Preconditions.areEqual(this.groupId, that.groupId) && Preconditions.areEqual(this.name, that.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Computes g * 31 + n from the two helper hashes, so for example 5 and 7 give 162.
        return HashUtils3.stringHashOrZero(this.groupId) * 31 + HashUtils3.lastStringHashOrZero(this.name);
    }

    public GroupRef(String __typename) {
        super(__typename);
    }
}
