/*
 * Exposes a nested TypedCountHolderB value, returned as the settings.
 */
package app.ui;

public interface SettingsHolder2 extends PluginMarker {
    TypedCountHolderB getSettings();
}
