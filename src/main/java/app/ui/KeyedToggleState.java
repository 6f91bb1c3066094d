/*
 * A contract for a keyed item that reports whether it is enabled, selected and visible.
 */
package app.ui;

public interface KeyedToggleState {
    Object getKey();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();
}
