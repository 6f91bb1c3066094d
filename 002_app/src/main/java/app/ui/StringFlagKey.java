/*
 * Value key of three strings and a flag, compared field by field in equals, with a hash that folds
 * the same four fields.
 */
package app.ui;

public final class StringFlagKey implements MarkerSeven {

    public String first;
    public String second;
    public boolean flag;
    public String fourth;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof StringFlagKey
                    && Preconditions.areEqual(this.first, ((StringFlagKey) other).first)
                    && Preconditions.areEqual(this.second, ((StringFlagKey) other).second)
                    && this.flag == ((StringFlagKey) other).flag
                    && Preconditions.areEqual(this.fourth, ((StringFlagKey) other).fourth);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = ComposerUtils.hashOne(this.first);
        // Example: a first hash of 3 and a second hash of 5 give 31 * 8 = 248 before the flag is
        // combined and the hash of the fourth string is added.
        hash = 31 * (hash + ChangeTracker.hashString(this.second));
        hash = ChangeTracker.combineBoolean(this.flag, hash);
        return hash + ChangeTracker.hashNullableString(this.fourth);
    }
}
