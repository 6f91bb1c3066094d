/*
 * A mutable item made of an identifier, a label and a long timestamp. equals and hashCode both use
 * all three fields.
 */
package app.ui;

public final class IdentifierWithTimestamp implements IdentifiedItem4 {
    public String identifier;
    public String label;
    /**
     * Part of equality and hashing, so changing it after insertion into a hashed collection moves
     * the item's bucket.
     */
    public long timestamp;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdentifierWithTimestamp)) {
                return false;
            }
            IdentifierWithTimestamp that = (IdentifierWithTimestamp) obj;
            if (!RuntimeChecks.areEqual(this.identifier, that.identifier) || !RuntimeChecks.areEqual(this.label, that.label) || this.timestamp != that.timestamp) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int hashCode() {
        // The long is reduced to an int through hashLong and added to the identifier-and-label
        // string hash. Any two equal items therefore hash alike.
        return CollectionUtils4.hashLong(this.timestamp) + HashUtils3.hashStringField(this.label, CollectionUtils4.hashFirstString(this.identifier));
    }
}
