/*
 * Value token whose equality and hash come only from its string field; equals accepts only another
 * AuthToken.
 */
package app.ui;

public final class AuthToken extends TokenBase {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        return Checks.areEqual(this.value, authToken.value);
    }

    @Override
    public final int hashCode() {
        // A null value throws NullPointerException here, so value must be set before hashing.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.of("AuthToken(value=", this.value, ")");
    }
}
