/*
 * Mutable holder for one int count, starting at 0.
 */
package app.ui;

public final class CountHolder {
    public int count;
}
