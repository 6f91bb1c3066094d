/*
 * Reports whether something is enabled, visible, locked and dismissed.
 */
package app.ui;

public interface FlagSource {
    boolean isEnabled();

    boolean isVisible();

    boolean isLocked();

    boolean isDismissed();
}
