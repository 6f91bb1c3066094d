/*
 * Holds a PinOffsets source, a name, and separate enabled and visible flags.
 */
package app.ui;

public final class FlagRecord2 {
    public PinOffsets source;
    public String name;
    public boolean enabled;
    public boolean visible;
}
