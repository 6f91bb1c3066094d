/*
 * isValid reports a boolean state, and release takes no arguments and returns nothing.
 */
package app.ui;

public interface Releasable {
    boolean isValid();

    void release();
}
