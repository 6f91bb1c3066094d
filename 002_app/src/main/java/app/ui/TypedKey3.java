/*
 * Key made of a target and a name. Targets match only by identity, names match through the
 * equality helper, and the hash combines both with a multiplier of 31.
 */
package app.ui;

public final class TypedKey3 {
    public KeyTarget target;
    public String name;

    public TypedKey3() {
        this.target = null;
        this.name = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TypedKey3) {
            TypedKey3 o = (TypedKey3) other;
            // target is compared with ==, so two distinct target objects make the keys unequal
            // even if those targets would be equal by equals.
            return this.target == o.target && Preconditions.areEqual(this.name, o.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils3.hashOrZero(this.target);
        return (result * 31) + HashUtils3.stringHashOrZero(this.name);
    }

    public TypedKey3(int i) {}
}
