/*
 * Mutable panel state of a config, two flags and an optional index, with value equality. The
 * no-argument constructor builds a default config, and of fills an uninitialized instance with the
 * given values.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PanelState {
    public PanelConfig config;
    public boolean enabled;
    public boolean expanded;
    public Integer index;

    public PanelState() {
        Alignment7 alignment7 = Alignment7.defaultAlignment;
        Integer mode = Constants2.defaultInt;
        // The default config carries the default mode and alignment, with the other four slots
        // null.
        this.config = new PanelConfig(mode, null, null, null, null, alignment7);
        this.enabled = false;
        this.expanded = false;
        this.index = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final PanelState of(PanelConfig panelConfig, Integer num, boolean enabled, boolean expanded) {
        // config must be non-null; index may be null.
        Checks.checkNotNull(panelConfig);
        PanelState panelState = new PanelState(0);
        panelState.config = panelConfig;
        panelState.enabled = enabled;
        panelState.expanded = expanded;
        panelState.index = num;
        // Volatile write after every field store; keep it after the last assignment.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return panelState;
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashStart(this.config);
        int hash1 = SharedHelpers.hashNextBoolean(this.enabled, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.expanded, hash1);
        Integer num = this.index;
        // A null index adds 0, and the index hash is added without a further multiply by 31.
        return hash2 + (num == null ? 0 : IntEnumHashes.hashOf(num));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelState)) {
            return false;
        }
        PanelState panelState = (PanelState) other;
        return Checks.areEqual(this.config, panelState.config) && this.enabled == panelState.enabled && this.expanded == panelState.expanded && Checks.areEqual(this.index, panelState.index);
    }

    // Creates an instance without initializing the default state.
    public PanelState(int i) {}
}
