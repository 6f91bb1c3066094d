/*
 * Mutable pair of strings that may be null. Two pairs are equal only when both first and second
 * are equal by Preconditions.areEqual.
 */
package app.ui;

public final class StringPair15 {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPair15) {
                StringPair15 stringPair15 = (StringPair15) obj;
                if (Preconditions.areEqual(first, stringPair15.first) && Preconditions.areEqual(second, stringPair15.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the null-handling hash of first, and second is then combined
        // into it, so the order of the two fields matters.
        return CollectionUtils4.combineNullableHash(second, CollectionUtils4.hashNullable(first));
    }
}
