/*
 * A plain mutable holder that pairs an int count with an enabled flag, which start at 0 and false.
 */
package app.ui;

public final class ValueFlagHolder {
    public int count;
    public boolean enabled;
}
