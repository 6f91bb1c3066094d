/*
 * Value key of two strings, a flag and a mode. equals and hashCode cover the same four fields, and
 * mode is compared by identity.
 */
package app.ui;

public final class StateKey2 {
    public String first;
    public String second;
    public boolean flag;
    public StateMode mode;

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StateKey2)) return false;
        StateKey2 other = (StateKey2) obj;
        return flag == other.flag
            && ValueChecks.areEqual(first, other.first)
            && ValueChecks.areEqual(second, other.second)
            && mode == other.mode;
    }

    @Override public int hashCode() {
        // Folds flag, first and second with multiplier 31, then appends mode's hash as the last
        // step.
        int hashCode = ((MapUtils.booleanHash(flag) + ChangeTracker.hashOf(first)) * 31 + ChangeTracker.hashCodeOf(second)) * 31;
        return ComposerUtils.hashAppend(mode, hashCode);
    }
}
