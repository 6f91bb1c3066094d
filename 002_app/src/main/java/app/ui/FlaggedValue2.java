/*
 * Mutable holder of a Params value together with an enabled flag.
 */
package app.ui;

public final class FlaggedValue2 {
    public Params value;
    public boolean enabled;
}
