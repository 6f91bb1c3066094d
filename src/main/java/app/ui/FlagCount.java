/*
 * Immutable value holding a boolean and an int, where two instances are equal and hash alike
 * exactly when both fields match.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class FlagCount {
    public final boolean flag;
    public final int count;

    @NeverInline
    public FlagCount(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    /**
     * Defaults to false and 0.
     */
    public FlagCount() {
        this(false, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test is false for null, so a null argument returns false without a
            // cast.
            if (obj instanceof FlagCount) {
                FlagCount other = (FlagCount) obj;
                // Example: (true, 2) equals (true, 2) but not (false, 2).
                return this.flag == other.flag && this.count == other.count;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields, so equal objects hash alike. Example: flag true, count 2 gives 1231 *
        // 31 + 2 = 38163.
        return Boolean.hashCode(this.flag) * 31 + this.count;
    }
}
