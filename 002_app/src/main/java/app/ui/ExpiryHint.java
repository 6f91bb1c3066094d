/*
 * Pairs an expiry month and year with value equality, so two hints with equal strings are
 * interchangeable as map keys.
 */
package app.ui;

public final class ExpiryHint implements ExpiryValue {
    public String month;
    public String year;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExpiryHint) {
                ExpiryHint expiryHint = (ExpiryHint) other;
                // Equality compares both fields through areEqual, month first and then year.
                if (Preconditions.areEqual(this.month, expiryHint.month)
                        && Preconditions.areEqual(this.year, expiryHint.year)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds in month and then year, the same two fields equals uses, so equal hints
        // hash equally.
        int hash = CollectionUtils4.hashOne(this.month);
        hash = CollectionUtils4.combineHash(this.year, hash);
        return hash;
    }

    public final String toString() {
        return StringUtils.concat("ExpiryHint(month=", this.month, ", year=", this.year, ")");
    }
}
