/*
 * A key made of three nullable strings, with value equality over first, second and key, compared
 * in that order.
 */
package app.ui;

public final class TripleKey {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripleKey) {
                TripleKey other = (TripleKey) obj;
                if (!Checks.areEqual(this.first, other.first) || !Checks.areEqual(this.second, other.second) || !Checks.areEqual(this.key, other.key)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (HashUtils3.nullableStringHash(this.key)) + (HashUtils3.stringHashOrZero(this.second) + (HashUtils3.stringHashOrZero(this.first)) * 31) * 31;
    }

    public String first;

    public String second;

    public String key;
}
