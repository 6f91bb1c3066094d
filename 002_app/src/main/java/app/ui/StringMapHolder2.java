/*
 * Holds a string key and a map of extras as a stable value compared field by field.
 */
package app.ui;

import java.util.Map;

public final class StringMapHolder2 implements StableValue {
    public String key;
    public Map extras;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StringMapHolder2) {
                StringMapHolder2 other = (StringMapHolder2) o;
                if (Checks.areEqual(this.key, other.key)) {
                    if (Checks.areEqual(this.extras, other.extras)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Adds the two helper hashes of key and extras; since equals compares both fields, equal
        // holders produce the same sum.
        return CollectionUtils4.nullSafeHash(this.key) + ChangeTracker.nullSafeHash(this.extras);
    }
}
