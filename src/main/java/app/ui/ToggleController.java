/*
 * Reports whether something is enabled and sets its enabled key.
 */
package app.ui;

public interface ToggleController {
    boolean isEnabled();

    void setEnabledKey(String key);
}
