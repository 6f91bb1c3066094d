/*
 * Single-method check that reports whether something is ready.
 */
package app.ui;

public interface ReadyCheck {
    boolean isReady();
}
