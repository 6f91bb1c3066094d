/*
 * An immutable item made of an identifier, a label and an enabled flag. Its value equality and
 * hash cover all three fields.
 */
package app.ui;

public final class IdentifierWithBoolean implements IdentifiedItem4 {
    public final boolean enabled;
    public final String identifier;
    public final String label;

    /**
     * identifier must not be null, because equals calls identifier.equals on it directly.
     */
    public IdentifierWithBoolean(String str, String str2, boolean z) {
        this.identifier = str;
        this.label = str2;
        this.enabled = z;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdentifierWithBoolean)) {
                return false;
            }
            IdentifierWithBoolean that = (IdentifierWithBoolean) obj;
            // identifier is dereferenced directly, but label goes through areEqual. The flag is
            // compared last.
            if (!this.identifier.equals(that.identifier) || !RuntimeChecks.areEqual(this.label, that.label) || this.enabled != that.enabled) {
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
        // The identifier seeds the string hash, the label is folded into it, and the flag's hash
        // is added. Equal items therefore hash alike.
        return HashSeed.hashBoolean(this.enabled) + HashUtils3.hashStringField(this.label, CollectionUtils4.hashFirstString(this.identifier));
    }
}
