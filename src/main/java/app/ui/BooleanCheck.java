/*
 * A single check that returns whether the implementer is enabled.
 */
package app.ui;

public interface BooleanCheck {
    boolean isEnabled();
}
