/*
 * Mutable pair of two boolean flags with value equality: two instances are equal only when both
 * flags match, and the hash combines both flags so equal pairs hash alike.
 */
package app.ui;

public final class BooleanPair2 {
    public boolean visible;
    public boolean pending;

    public BooleanPair2() {
        this.visible = false;
        this.pending = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanPair2) {
            BooleanPair2 o = (BooleanPair2) other;
            return this.visible == o.visible && this.pending == o.pending;
        }
        return false;
    }

    /**
     * Ignores its int argument and leaves both flags at their default false, the same state the
     * no-argument constructor sets.
     */
    public BooleanPair2(int i) {}

    @Override
    public final int hashCode() {
        int result = UiHelpers.hashBoolean(this.visible);
        return CollectionUtils4.combineBooleanHash(this.pending, result);
    }
}
