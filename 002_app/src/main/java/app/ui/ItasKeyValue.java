/*
 * Key value made of a required key plus an optional version and label; equality and hashing use
 * all three fields.
 */
package app.ui;

public final class ItasKeyValue implements ItasKey {
    public Integer version;
    public String label;
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItasKeyValue) {
                ItasKeyValue itasKeyValue = (ItasKeyValue) obj;
                // key is dereferenced directly and so must be non-null on this side; version and
                // label go through Preconditions.areEqual.
                if (this.key.equals(itasKeyValue.key) && Preconditions.areEqual(this.version, itasKeyValue.version) && Preconditions.areEqual(this.label, itasKeyValue.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        Integer integer = this.version;
        // A null version adds 0; otherwise the version term is
        // HashUtils4.hashOf(version).hashCode() plus the version's int value.
        int iHashCode2 = (iHashCode + (integer == null ? 0 : HashUtils4.hashOf(integer).hashCode() + integer.intValue())) * 31;
        String str = this.label;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }
}
