/*
 * Single-method check that reports whether something is currently active.
 */
package app.ui;

public interface ActiveCheck {
    boolean isActive();
}
