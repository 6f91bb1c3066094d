/*
 * A key made of a title and a boxed Long count. Equality compares both with areEqual, and hashCode
 * adds scaledHash of the title to the count's hash.
 */
package app.ui;

public final class TitledKey {
    public Long count;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledKey)) {
            return false;
        }
        TitledKey titledKey = (TitledKey) obj;
        return Preconditions.areEqual(this.title, titledKey.title) && Preconditions.areEqual(this.count, titledKey.count);
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.scaledHash(this.title) + ChangeTracker.hashOrZero(this.count);
    }
}
