/*
 * Value key of two strings and two flags: equals compares all four fields, and the hash combines
 * exactly those fields, so objects that are equal also hash alike.
 */
package app.ui;

public final class FlaggedPair implements MarkerSeven {

    public String first;
    public String second;
    public boolean flagA;
    public boolean flagB;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof FlaggedPair
                    && Preconditions.areEqual(this.first, ((FlaggedPair) other).first)
                    && Preconditions.areEqual(this.second, ((FlaggedPair) other).second)
                    && this.flagB == ((FlaggedPair) other).flagB
                    && this.flagA == ((FlaggedPair) other).flagA;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash folds first, second, flagB and flagA in that order through the helpers; any
        // field added to or dropped from equals needs the same change here.
        int hash = ChangeTracker.hashString(this.first) * 31;
        hash = ChangeTracker.combineString(this.second, hash);
        hash = ChangeTracker.combineBoolean(this.flagB, hash);
        return ComposerUtils.combineFlag(this.flagA, hash);
    }
}
