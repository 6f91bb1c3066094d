/*
 * Immutable holder of a boxed Integer value, which may be null, together with enabled and visible
 * flags.
 */
package app.ui;

public final class FlaggedInteger {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Integer value;

    public FlaggedInteger(Integer value, boolean isEnabled, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.value = value;
    }
}
