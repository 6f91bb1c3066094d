/*
 * A mutable box around one int, which starts at 0.
 */
package app.ui;

public final class IntHolder {
    public int value;
}
