/*
 * Holds a single shared experiment parameter built from a fixed numeric key.
 */
package app.ui;

public abstract class SettingsConstants {
    public static final ExperimentParam DEFAULT_SETTINGS_KEY;

    static {
        DEFAULT_SETTINGS_KEY = new ExperimentParam(36319102448840364L);
    }
}
