/*
 * A value key around one boolean: two keys are equal exactly when their flags match, and the hash
 * comes from the flag alone.
 */
package app.ui;

public final class BooleanFlagKey implements MessageContentState {
    public boolean flag;

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.flag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BooleanFlagKey) && this.flag == ((BooleanFlagKey) other).flag;
    }
}
