package app.ui;

import redex.$StoreFenceHelper;

/**
 * Holds the active [AuthConfig]; the no-argument constructor starts it online with empty values.
 */
public final class HatchConfigHolder {
    public AuthConfig config;

    public HatchConfigHolder() {
        NetworkState state = NetworkState.ONLINE;
        EmptyMap empty = EmptyMap.INSTANCE;
        config = new AuthConfig(
                state, "", "Hatch", null, null, null, null, null, null, empty, empty, 0, false
        );
        // This volatile write comes after the assignment and orders config's store before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves config null.
     */
    public HatchConfigHolder(int unused) {}
}
