/*
 * An immutable holder for four optional strings and an Integer version, with value-based equality.
 * equals and hashCode cover the same five fields, so two instances that compare equal always hash
 * alike and can serve as map keys.
 */
package app.ui;

public final class QueryParams2 {

    public final String primary;
    public final String tertiary;
    public final String secondary;
    public final String extra;
    public final Integer version;

    public QueryParams2() {
        // The default has every string null and version set to 1.
        this(null, null, null, Integer.valueOf(1), null);
    }

    /**
     * The arguments run primary, secondary, tertiary, version, extra, which is not the order the
     * fields are declared in, so callers must follow this signature.
     */
    public QueryParams2(String primary, String secondary, String tertiary, Integer version, String extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueryParams2) {
                QueryParams2 s = (QueryParams2) other;
                // The strings are compared through the null-tolerant Preconditions.areEqual, so
                // two null strings count as equal.
                if (!Preconditions.areEqual(this.primary, s.primary)) {
                    return false;
                }
                if (!Preconditions.areEqual(this.secondary, s.secondary)) {
                    return false;
                }
                if (!Preconditions.areEqual(this.tertiary, s.tertiary)) {
                    return false;
                }
                if (!Preconditions.areEqual(this.extra, s.extra)) {
                    return false;
                }
                // version is compared by its own equals, so this instance's version must be
                // non-null.
                if (!this.version.equals(s.version)) {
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
        // The hash is built the 31-multiplier way, field by field in the same order equals checks
        // them. For example, with all hashes zero except version hashing to 1, the result is 1.
        int hash = ChangeTracker.hashString(this.primary);
        int s = ChangeTracker.hashString(this.secondary);
        hash = (31 * hash) + s;
        s = ChangeTracker.hashString(this.tertiary);
        hash = (31 * hash) + s;
        s = ChangeTracker.hashString(this.extra);
        hash = (31 * hash) + s;
        s = ChangeTracker.hashObject(this.version);
        return (31 * hash) + s;
    }
}
