/*
 * Three strings compared as a group: two objects are equal only when all three strings match.
 */
package app.ui;

public final class LabelTriple2 {

    public String first;

    public String second;

    public String third;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof LabelTriple2;
        if (sameType) {
            // All three comparisons run before the result is combined, so a mismatch in first does
            // not skip the later calls.
            boolean sameFirst =
                Preconditions.areEqual(first, ((LabelTriple2) other).first);
            boolean sameSecond =
                Preconditions.areEqual(second, ((LabelTriple2) other).second);
            boolean sameThird =
                Preconditions.areEqual(third, ((LabelTriple2) other).third);
            return sameFirst && sameSecond && sameThird;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // first and second are hashed with stringHash and third with nullableStringHash. The
        // running value is multiplied by 31 before each next field is added, so field hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        int result = HashUtils3.stringHash(first);
        int intHash = HashUtils3.stringHash(second);
        result = (result * 31) + intHash;
        int hash = HashUtils3.nullableStringHash(third);
        return (result * 31) + hash;
    }
}
