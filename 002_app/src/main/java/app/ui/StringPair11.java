/*
 * Immutable pair of strings compared by value. The hash starts from primary and then combines
 * secondary.
 */
package app.ui;

public final class StringPair11 {
    public final String primary;
    public final String secondary;

    public StringPair11(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StringPair11) {
            StringPair11 o = (StringPair11) other;
            // primary must not be null because equals is called on it directly; secondary is
            // compared through Preconditions.areEqual.
            return this.primary.equals(o.primary) && Preconditions.areEqual(this.secondary, o.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from primary and folds in secondary, matching the fields used by equals.
        int result = CollectionUtils4.stringHash(this.primary);
        return CollectionUtils4.combineStringHash(this.secondary, result);
    }
}
