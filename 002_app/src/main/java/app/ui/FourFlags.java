/*
 * An immutable value of four booleans with field-by-field equality. Its hash folds the flags in
 * order, starting from the first flag's hash times 31, so equal instances produce the same hash.
 */
package app.ui;

public final class FourFlags {
    public final boolean firstFlag;
    public final boolean fourthFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FourFlags(boolean z, boolean z2, boolean z3, boolean z4) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FourFlags) {
                FourFlags fourFlags = (FourFlags) obj;
                return this.firstFlag == fourFlags.firstFlag && this.secondFlag == fourFlags.secondFlag && this.thirdFlag == fourFlags.thirdFlag && this.fourthFlag == fourFlags.fourthFlag;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ComposerUtils.hashBooleanFinal(this.fourthFlag, ChangeTracker.hashBooleanStep(this.thirdFlag, ChangeTracker.hashBooleanStep(this.secondFlag, Boolean.hashCode(this.firstFlag) * 31)));
    }
}
