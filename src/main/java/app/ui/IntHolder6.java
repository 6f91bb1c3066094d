/*
 * Wraps a single int set once at construction; the class is not final.
 */
package app.ui;

public class IntHolder6 {
    public final int value;

    public IntHolder6(int value) {
        this.value = value;
    }
}
