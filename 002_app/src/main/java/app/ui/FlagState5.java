/*
 * Mutable holder of two flags and a nullable ChallengeItem, with equality and hashing over all
 * three fields. The no-argument constructor sets the fields explicitly and then writes the
 * helper's volatile field. The int constructor leaves the fields at their Java defaults.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FlagState5 {
    public boolean enabled;
    public boolean visible;
    public ChallengeItem holder;

    public FlagState5() {
        enabled = false;
        visible = false;
        holder = null;
        // This write is the last statement, so it comes after every field store above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlagState5) {
                FlagState5 typed = (FlagState5) other;
                // holder may be null on either side, so it goes through areEqual, while the two
                // flags are compared directly.
                return enabled == typed.enabled && visible == typed.visible && Preconditions.areEqual(holder, typed.holder);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bit1 = MapUtils.hashBoolean(enabled);
        int bit2 = HashUtils3.combineBoolHash(visible, bit1);
        int h2 = HashUtils3.hashNullable(holder);
        return bit2 + h2;
    }

    /**
     * The int argument is ignored: the fields stay false, false and null, and the helper write is
     * skipped.
     */
    public FlagState5(int i) {}
}
