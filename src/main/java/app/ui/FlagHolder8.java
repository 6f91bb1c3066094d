/*
 * Mutable pair of a set flag and an untyped value.
 */
package app.ui;

public final class FlagHolder8 {
    public boolean isSet;
    public Object value;

    public FlagHolder8() {}

    /**
     * The int argument is ignored, as in the no-argument constructor.
     */
    public FlagHolder8(int i) {}
}
