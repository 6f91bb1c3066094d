/*
 * Wraps a single list that can be read through one integer key or as a one-entry map under
 * "added_to"; equality and hashing depend on that list alone.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class AddedToModel extends ObjectBase implements ModelValues {
    public List addedTo;

    @Override
    public final List getAddedTo() {
        return this.addedTo;
    }

    @Override
    public final Object getValueByKey(int i) {
        // Only this key is known; every other value throws whatever ChangeTracker.unknownKey
        // returns.
        if (i == -1230769638) {
            return getAddedTo();
        }
        throw ChangeTracker.unknownKey(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        return SearchPageModel.putListEntryAlt("added_to", this.addedTo, newLinkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AddedToModel) && Preconditions.areEqual(this.addedTo, ((AddedToModel) obj).addedTo);
    }

    @Override
    public final int hashCode() {
        List list = this.addedTo;
        // A null list hashes to 0.
        return list == null ? 0 : list.hashCode();
    }

    public AddedToModel(String s) {
        super(s);
    }
}
