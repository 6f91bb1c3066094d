/*
 * Model holding two lists, readable by getter or by field hash, compared and hashed by both lists.
 */
package app.ui;

import java.util.List;

public final class ListPairModel extends ObjectBase implements ListPairFields {

    public List entries;

    public List secondaryEntries;

    public ListPairModel(String str) {
        super(str);
    }

    @Override
    public final List getEntries() {
        return entries;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Each hash code maps to one getter; any other code throws the exception built by
        // ChangeTracker.unknownFieldException.
        switch (i) {
            case -1829347695:
                return getEntries();
            case 2140775389:
                return getSecondaryEntries();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    @Override
    public final List getSecondaryEntries() {
        return secondaryEntries;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // The field map comes from ListPairFieldMapper rather than being built here.
        return ListPairFieldMapper.buildFieldMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; another ListPairModel is equal when both lists match
        // under Preconditions.areEqual; any other type is unequal.
        if (this != obj) {
            if (obj instanceof ListPairModel) {
                ListPairModel listPairModel = (ListPairModel) obj;
                if (!Preconditions.areEqual(entries, listPairModel.entries) ||
                    !Preconditions.areEqual(secondaryEntries, listPairModel.secondaryEntries)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int arrayHashCode = ChangeTracker.nullableHash(entries);
        // 31 times the first list's hash plus the second's, so swapping the two lists changes the
        // hash.
        return arrayHashCode * 31 + ChangeTracker.nullSafeHash(secondaryEntries);
    }
}
