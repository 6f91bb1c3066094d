/*
 * Mutable holder of a text field value and three flags, with value equality over all four. The
 * no-argument constructor fills in defaults. of starts from the constructor that initializes
 * nothing and then assigns every field, so an instance made directly by that constructor needs all
 * its fields set before use.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FlagState {
    public TextFieldValue state;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;

    public FlagState() {
        TextFieldValue textFieldValue = TextFieldDefaults.emptyValue();
        this.state = textFieldValue;
        this.enabled = false;
        this.visible = false;
        this.pinned = false;
        // Volatile write after the field stores; keep it last so the stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final FlagState of(TextFieldValue textFieldValue, boolean enabled, boolean visible, boolean pinned) {
        // Only the text value is null-checked, because the flags are primitives.
        Checks.checkNotNull(textFieldValue);
        FlagState flagState = new FlagState(0);
        flagState.state = textFieldValue;
        flagState.enabled = enabled;
        flagState.visible = visible;
        flagState.pinned = pinned;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flagState;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the text value first, then the flags in declaration order, matching
        // the fields equals compares.
        int hash = CommonHelpers.hashStart(this.state);
        int hash1 = SharedHelpers.hashNextBoolean(this.enabled, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.visible, hash1);
        return CommonHelpers.hashEndBoolean(this.pinned, hash2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagState)) {
            return false;
        }
        FlagState flagState = (FlagState) other;
        return Checks.areEqual(this.state, flagState.state) && this.enabled == flagState.enabled && this.visible == flagState.visible && this.pinned == flagState.pinned;
    }

    // Creates an instance without initializing the default state.
    public FlagState(int i) {}
}
