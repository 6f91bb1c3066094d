/*
 * Mutable value state of two sublistable sources, a mode and an active flag, with value equality.
 * The no-argument constructor uses the default alignment for both sources and the default mode,
 * while of fills an uninitialized instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueState2 {
    public SubListableList primary;
    public SubListableList secondary;
    public Integer mode;
    public boolean active;

    public ValueState2() {
        Alignment7 alignment7 = Alignment7.defaultAlignment;
        Integer defaultMode = Constants2.modeDefault;
        this.primary = alignment7;
        this.secondary = alignment7;
        this.mode = defaultMode;
        this.active = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Arguments come as mode, primary, secondary, active, and only primary is null-checked.
     */
    public static final ValueState2 of(Integer num, SubListableList primary, SubListableList secondary, boolean active) {
        Checks.checkNotNull(primary);
        ValueState2 valueState2 = new ValueState2(0);
        valueState2.primary = primary;
        valueState2.secondary = secondary;
        valueState2.mode = num;
        valueState2.active = active;
        // Volatile write after every field store; keep it last.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return valueState2;
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashStart(this.primary);
        // secondary is folded in, and the mode's hash is added before the multiply by 31.
        int hash1 = (CommonHelpers.hashNext(this.secondary, hash) + ModeHashes.hashOf(this.mode)) * 31;
        return CommonHelpers.hashEndBoolean(this.active, hash1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueState2)) {
            return false;
        }
        ValueState2 valueState2 = (ValueState2) other;
        return this.primary.equals(valueState2.primary) && this.secondary.equals(valueState2.secondary) && this.mode == valueState2.mode && this.active == valueState2.active;
    }

    // Creates an instance without initializing the default state.
    public ValueState2(int i) {}
}
