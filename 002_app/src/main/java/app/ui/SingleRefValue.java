/*
 * Text value that wraps one ReorderError. Two values are equal when their targets match by
 * Preconditions.areEqual.
 */
package app.ui;

public final class SingleRefValue implements TextInterface {
    public ReorderError target;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleRefValue) {
                SingleRefValue singleRefValue = (SingleRefValue) obj;

                if (Preconditions.areEqual(this.target, singleRefValue.target)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null target throws NullPointerException here.
        return this.target.hashCode();
    }
}
