/*
 * MarkerBase value that equals another TokenValue with an equal token; hashCode dereferences
 * token, so token must be set before hashing.
 */
package app.ui;

public final class TokenValue implements MarkerBase {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TokenValue) && Preconditions.areEqual(this.token, ((TokenValue) obj).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }
}
