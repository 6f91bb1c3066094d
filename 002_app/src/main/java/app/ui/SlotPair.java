/*
 * Mutable label with two element classifications. equals compares the label null-safely and the
 * two classifications by identity, and hashCode uses the same three fields.
 */
package app.ui;

public final class SlotPair {
    public String label;
    public ElementClassification first;
    public ElementClassification second;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotPair)) {
            return false;
        }
        SlotPair slotPair = (SlotPair) obj;
        return ObjectChecks.areEqual(label, slotPair.label) && first == slotPair.first && second == slotPair.second;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the label's hash, folds in first, and then adds second's hash.
        return HashUtils3.hashNullable(second) + CollectionUtils4.combineHash(first, CollectionUtils4.hashString(label));
    }
}
