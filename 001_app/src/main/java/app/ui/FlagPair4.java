/*
 * Holds a mode and two flags in final fields, with field-by-field equality. The no-argument form
 * uses Alignment7.DEFAULT and sets both flags false.
 */
package app.ui;

public final class FlagPair4 {
    public final SubListableList mode;
    public final boolean isActive;
    public final boolean isPending;

    public FlagPair4() {
        this(Alignment7.DEFAULT, false, false);
    }

    public FlagPair4(SubListableList subListableList, boolean z, boolean z2) {
        this.mode = subListableList;
        this.isActive = z;
        this.isPending = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagPair4) && this.mode.equals(((FlagPair4) obj).mode) && this.isActive == ((FlagPair4) obj).isActive && this.isPending == ((FlagPair4) obj).isPending;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hashes.
        return (CollectionUtils4.hashOf(this.mode) + DataHelpers.hashBoolean(this.isActive ? 1 : 0)) * 31 + DataHelpers.hashBoolean(this.isPending ? 1 : 0);
    }
}
