/*
 * Three mutable boolean flags, all false until a caller sets them.
 */
package app.ui;

public final class FlagsState3 {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
