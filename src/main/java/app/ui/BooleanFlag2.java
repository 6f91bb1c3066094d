package app.ui;

/**
 * Simple mutable boolean holder.
 */
public final class BooleanFlag2 {
    public boolean enabled;

    public BooleanFlag2() {}

    /**
     * The int argument is ignored, and enabled starts false either way.
     */
    public BooleanFlag2(int unused) {}
}
