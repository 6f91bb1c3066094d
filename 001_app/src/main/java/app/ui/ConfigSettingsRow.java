/*
 * Developer-options row with a fixed key and title, exposed through the shared INSTANCE created by
 * the constructor that ignores its int.
 */
package app.ui;

public final class ConfigSettingsRow implements DeveloperOptionRow {

    public static final ConfigSettingsRow INSTANCE = new ConfigSettingsRow(0);
    public static final Object KEY = "meta_config_row";
    private static final String TITLE = "AcmeConfig Settings & Overrides";

    public ConfigSettingsRow() {
    }

    public ConfigSettingsRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
