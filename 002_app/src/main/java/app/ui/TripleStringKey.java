/*
 * Immutable key of three strings; the first two are required, and the third may be null.
 */
package app.ui;

public final class TripleStringKey {
    public final String primary;

    public final String secondary;

    public final String tertiary;

    public TripleStringKey(String primary, String secondary, String tertiary) {
        // primary and secondary are checked by two different helpers; tertiary is not checked, and
        // equals and hashCode treat it as nullable.
        Preconditions.requireNonNull(primary);
        Preconditions.requireNonNullValue(secondary);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof TripleStringKey)) {
                TripleStringKey key = (TripleStringKey)other;

                return primary.equals(key.primary)
                        && secondary.equals(key.secondary)
                        && Preconditions.areEqual(tertiary, key.tertiary);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOfString(primary);
        // hash = combine(secondary, hash of primary) + nullable hash of tertiary, so a null
        // tertiary still adds a defined term.
        return ChangeTracker.combineStringHash(secondary, hash) + ChangeTracker.hashOfNullableString(tertiary);
    }
}
