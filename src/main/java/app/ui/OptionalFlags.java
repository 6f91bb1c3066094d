/*
 * Holds two nullable Boolean flags, a label and a visible flag; both constructors leave every
 * field unset.
 */
package app.ui;

public final class OptionalFlags {
    public Boolean isEnabled;
    public Boolean isOpen;
    public String label;
    public boolean visible;

    public OptionalFlags() {}

    public OptionalFlags(int i) {}
}
