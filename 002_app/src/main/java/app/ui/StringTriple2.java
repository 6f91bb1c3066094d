/*
 * Value holder of three strings, compared with null-tolerant equality and hashed from all three.
 */
package app.ui;

public final class StringTriple2 {
    public String first;
    public String second;
    public String third;

    public final boolean equals(Object o) {
        return this == o
                || (o instanceof app.ui.StringTriple2
                && ValueChecks.areEqual(first, ((app.ui.StringTriple2) o).first)
                && ValueChecks.areEqual(second, ((app.ui.StringTriple2) o).second)
                && ValueChecks.areEqual(third, ((app.ui.StringTriple2) o).third)
        );
    }

    public final int hashCode() {
        // The first two hashes are added without a multiplier, so swapping first and second can
        // produce the same hash; only the third is folded with 31.
        int signature = ComposerUtils.hashString(first) + ChangeTracker.hashNonNullString(second);
        signature = ((signature * 31) + ChangeTracker.hashNullableString(third));
        return signature;
    }
}
