/*
 * Equality compares the mutable target field by reference; hashCode delegates to the target, so it
 * throws NullPointerException while target is still null.
 */
package app.ui;

public final class IdentityRef implements ViewState {
    public RefTarget target;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityRef)) {
            return false;
        }
        IdentityRef that = (IdentityRef) other;
        return this.target == that.target;
    }

    public final int hashCode() {
        return this.target.hashCode();
    }
}
