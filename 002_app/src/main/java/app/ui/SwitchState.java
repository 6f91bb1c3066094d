/*
 * Immutable switch state of an optional count and three flags, with null-safe value equality.
 */
package app.ui;

public final class SwitchState {
    public final Integer count;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;

    public SwitchState() {
        // The default has no count and all flags false.
        this(null, false, false, false);
    }

    public SwitchState(Integer num, boolean enabled, boolean selected, boolean visible) {
        this.count = num;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
    }

    @Override
    public final int hashCode() {
        Integer num = this.count;
        // A null count contributes 0 before the multiply, so the chain starts at 0.
        int hash = (num == null ? 0 : IntEnumHashes.hashOf(num)) * 31;
        int hash1 = SharedHelpers.hashNextBoolean(this.enabled, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.selected, hash1);
        return CommonHelpers.hashEndBoolean(this.visible, hash2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchState)) {
            return false;
        }
        SwitchState switchState = (SwitchState) other;
        // Objects.equals treats two null counts as equal.
        return java.util.Objects.equals(this.count, switchState.count) && this.enabled == switchState.enabled && this.selected == switchState.selected && this.visible == switchState.visible;
    }
}
