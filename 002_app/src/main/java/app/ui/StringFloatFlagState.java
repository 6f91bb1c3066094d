/*
 * Value holder of a label, a scale, an enabled flag and two ints, with field-wise equality and an
 * Objects.hash over them.
 */
package app.ui;

import java.util.Objects;

public final class StringFloatFlagState {
    public boolean enabled;
    public String label;
    public float scale;
    public int level;
    public int mode;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StringFloatFlagState) {
                StringFloatFlagState other = (StringFloatFlagState) o;
                // label.equals throws NullPointerException when this label is null; a null label
                // on the other object just gives false.
                return this.mode == other.mode && this.enabled == other.enabled && Float.compare(this.scale, other.scale) == 0 && this.level == other.level && this.label.equals(other.label);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Also mixes in ComposeFactory.emptyValue(), which equals does not compare.
        return Objects.hash(this.label, Integer.valueOf(this.mode), Boolean.valueOf(this.enabled), Float.valueOf(this.scale), ComposeFactory.emptyValue(), Integer.valueOf(this.level));
    }
}
