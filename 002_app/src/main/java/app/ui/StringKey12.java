/*
 * Wraps one string that may be null, with equality decided by Preconditions.areEqual.
 */
package app.ui;

public final class StringKey12 {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey12) {
                StringKey12 stringKey12 = (StringKey12) obj;
                return Preconditions.areEqual(value, stringKey12.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = value;
        // A null value hashes to 0. Otherwise the string's own hash is used, so equal strings give
        // equal hashes.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
