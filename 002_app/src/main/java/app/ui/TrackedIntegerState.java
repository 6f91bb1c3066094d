/*
 * Mutable pair of an Integer value and an enabled flag. The no-arg constructor starts with
 * Constants2.DEFAULT_VALUE and enabled set to true.
 */
package app.ui;

public final class TrackedIntegerState {
    public Integer value;
    public boolean enabled;

    public TrackedIntegerState() {
        value = Constants2.DEFAULT_VALUE;
        enabled = true;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof TrackedIntegerState && value == ((TrackedIntegerState) o).value
                && enabled == ((TrackedIntegerState) o).enabled;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.mixBoolean(enabled, SecureModeNames.resolveSecureMode(value) * 31);
    }

    /**
     * Unlike the no-arg constructor, this one leaves value null and enabled false.
     */
    public TrackedIntegerState(int ignored) {
    }
}
