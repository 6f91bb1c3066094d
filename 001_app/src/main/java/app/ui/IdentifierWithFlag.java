/*
 * A mutable item made of an identifier, a label and an enabled flag. equals and hashCode both
 * cover all three fields.
 */
package app.ui;

public final class IdentifierWithFlag implements IdentifiedItem4 {
    /**
     * Changing any of these fields after the item is stored in a hash-based collection changes its
     * hash.
     */
    public boolean enabled;
    public String identifier;
    public String label;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdentifierWithFlag)) {
                return false;
            }
            IdentifierWithFlag that = (IdentifierWithFlag) obj;
            // Unlike IdentifierWithBoolean, the identifier here is compared through areEqual
            // instead of being dereferenced directly.
            if (!RuntimeChecks.areEqual(this.identifier, that.identifier) || !RuntimeChecks.areEqual(this.label, that.label) || this.enabled != that.enabled) {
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
        // The hash is the identifier seeding the string hash, the label folded in, and the flag's
        // hash added on top.
        return HashSeed.hashBoolean(this.enabled) + HashUtils3.hashStringField(this.label, CollectionUtils4.hashFirstString(this.identifier));
    }
}
