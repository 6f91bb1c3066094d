/*
 * A value key made of a string and a list. Equality compares both fields with NullChecks.areEqual,
 * and the hash combines the list with the string's hash multiplied by 31.
 */
package app.ui;

import java.util.List;

public final class StringListKey {
    public String stringValue;
    public List items;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof StringListKey && NullChecks.areEqual(this.stringValue, ((StringListKey) object).stringValue) && NullChecks.areEqual(this.items, ((StringListKey) object).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = HashUtils.stringHash(this.stringValue) * 31;
        return CollectionUtils4.combineList(this.items, n);
    }
}
