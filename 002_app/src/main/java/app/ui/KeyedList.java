/*
 * Value object of a name and a list of values. Two instances are equal when both fields match by
 * null-aware equality.
 */
package app.ui;

import java.util.List;

public final class KeyedList {
    public String name;
    public List values;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedList) {
                KeyedList keyedList = (KeyedList) obj;
                if (Preconditions.areEqual(this.name, keyedList.name) && Preconditions.areEqual(this.values, keyedList.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashNullable = CollectionUtils4.hashNullable(this.name);
        // The values field is combined into the name's hash, so both fields that equals compares
        // shape the result.
        return CollectionUtils4.combineHash(this.values, hashNullable);
    }
}
