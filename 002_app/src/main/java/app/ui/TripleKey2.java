/*
 * Mutable triple of nullable strings named key, label and value; two triples are equal when all
 * three match null-safely.
 */
package app.ui;

public final class TripleKey2 {
    public String key;
    public String label;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey2)) {
            return false;
        }
        TripleKey2 tripleKey2 = (TripleKey2) obj;
        return ObjectChecks.areEqual(key, tripleKey2.key) && ObjectChecks.areEqual(label, tripleKey2.label) && ObjectChecks.areEqual(value, tripleKey2.value);
    }

    @Override
    public final int hashCode() {
        // The hash chain runs key, then label, then value, with each step passing the previous
        // result on as the seed.
        return CollectionUtils4.combineNullableString(value, HashUtils3.combineText(label, CollectionUtils4.hashString(key)));
    }
}
