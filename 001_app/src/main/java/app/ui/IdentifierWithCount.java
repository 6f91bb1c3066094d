/*
 * A mutable item made of an identifier, a label and a count. equals and hashCode both use all
 * three fields.
 */
package app.ui;

public final class IdentifierWithCount implements IdentifiedItem4 {
    /**
     * These public fields feed hashCode, so changing them while the item sits in a hash-based
     * collection leaves it in the wrong bucket.
     */
    public int count;
    public String identifier;
    public String label;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdentifierWithCount)) {
                return false;
            }
            IdentifierWithCount that = (IdentifierWithCount) obj;
            if (!RuntimeChecks.areEqual(this.identifier, that.identifier) || !RuntimeChecks.areEqual(this.label, that.label) || this.count != that.count) {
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
        // The count is added unchanged to the combined string hash. For example, count 3 adds 3 to
        // whatever the identifier and label produce.
        return this.count + HashUtils3.hashStringField(this.label, CollectionUtils4.hashFirstString(this.identifier));
    }
}
