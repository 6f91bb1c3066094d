/*
 * Pair of a primary and a secondary string; equality and hash use both, with secondary compared
 * null-safely.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NamedStringPair implements ComposeScope {
    public String primary;
    public String secondary;

    public NamedStringPair() {
    }

    public NamedStringPair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // This volatile write comes after both stores, so a thread that later reads that field
        // also sees them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // primary is dereferenced here, so it must be non-null on the receiving object.
            return (obj instanceof NamedStringPair) && this.primary.equals(((NamedStringPair) obj).primary) && NullChecks.areEqual(this.secondary, ((NamedStringPair) obj).secondary);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.combineNullableString(this.secondary, CommonHelpers.hashString(this.primary));
    }
}
