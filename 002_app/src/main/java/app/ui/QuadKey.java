/*
 * Four strings used together as one value key, equal only when all four match. Both methods visit
 * the fields in the order primary, quaternary, secondary, tertiary.
 */
package app.ui;

public final class QuadKey {
    public String primaryKey;
    public String secondaryKey;
    public String tertiaryKey;
    public String quaternaryKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadKey)) return false;
        QuadKey qk = (QuadKey) other;
        if (Preconditions.areEqual(this.primaryKey, qk.primaryKey)
                && Preconditions.areEqual(this.quaternaryKey, qk.quaternaryKey)
                && Preconditions.areEqual(this.secondaryKey, qk.secondaryKey)
                && Preconditions.areEqual(this.tertiaryKey, qk.tertiaryKey)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain makes the field order matter to the hash value, although
        // equality does not depend on order; only tertiaryKey uses the nullable hash.
        return ((HashUtils3.stringHash(this.primaryKey) * 31 + HashUtils3.stringHash(this.quaternaryKey)) * 31
                + HashUtils3.stringHash(this.secondaryKey)) * 31
                + HashUtils3.nullableStringHash(this.tertiaryKey);
    }
}
