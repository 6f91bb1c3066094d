/*
 * Mutable pair of boolean flags with value equality and hashing over both.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FlagPair {
    public boolean enabled;
    public boolean active;

    public FlagPair() {
        enabled = false;
        active = false;
        // The volatile write follows the field stores, so those stores are ordered before it for
        // any thread that later reads the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagPair)) return false;
        FlagPair that = (FlagPair) other;
        return enabled == that.enabled && active == that.active;
    }

    @Override
    public final int hashCode() {
        int result = UiHelpers.hashBoolean(enabled);
        return CollectionUtils4.hashAddBoolean(active, result);
    }

    // Leaves the fields unset; callers assign them.
    public FlagPair(int ignored) {}
}
