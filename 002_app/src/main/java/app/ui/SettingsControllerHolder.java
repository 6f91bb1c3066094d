/*
 * Wraps a SettingsController in a final field that the constructor assigns once.
 */
package app.ui;

public final class SettingsControllerHolder {
    public final SettingsController settingsController;

    public SettingsControllerHolder(SettingsController settingsController) {
        this.settingsController = settingsController;
    }
}
