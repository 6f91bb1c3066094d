/*
 * Value object that pairs a list with enabled and dismissed flags, with equality and hashing over
 * all three.
 */
package app.ui;

/**
 * Immutable wrapper holding a value alongside two boolean flags.
 */
public final class ValueWithFlags {

    public final SubListableList value;

    public final boolean enabled;

    public final boolean dismissed;

    public ValueWithFlags() {
        // Defaults are the EMPTY list, enabled true and dismissed false.
        this(Alignment7.EMPTY, true, false);
    }

    public ValueWithFlags(SubListableList value, boolean enabled, boolean dismissed) {
        this.value = value;
        this.enabled = enabled;
        this.dismissed = dismissed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // value.equals is called directly, so value must be non-null here; the flags are
            // compared only after the values match.
            return (other instanceof ValueWithFlags)
                && this.value.equals(((ValueWithFlags) other).value)
                && this.enabled == ((ValueWithFlags) other).enabled
                && this.dismissed == ((ValueWithFlags) other).dismissed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(this.value);
        h = HashUtils3.combineBoolean(this.enabled, h);
        return CollectionUtils4.combineBoolean(this.dismissed, h);
    }
}
