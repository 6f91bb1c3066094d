/*
 * Key whose equality compares the wrapped target by reference, so two keys are equal only when
 * they hold the same Target instance; hashing delegates to that target.
 */
package app.ui;

public final class IdentityKey2 implements LoadResult2 {
    public final Target target;

    public IdentityKey2(Target target) {
        this.target = target;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 that = (IdentityKey2) other;
        return this.target == that.target;
    }

    public final int hashCode() {
        return this.target.hashCode();
    }
}
