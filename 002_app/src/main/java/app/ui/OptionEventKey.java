/*
 * Equality key whose instances are equal only when their tokens are the same reference; hashCode
 * throws a NullPointerException while the token is null.
 */
package app.ui;

public final class OptionEventKey implements EqualityKey {
    public OptionEvent token;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionEventKey) || this.token != ((OptionEventKey) obj).token) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }
}
