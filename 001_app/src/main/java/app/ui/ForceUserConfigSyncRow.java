/*
 * Developer-options row whose getKey and getTitle return constants. INSTANCE is the shared object,
 * built with the constructor that discards its int argument.
 */
package app.ui;

public final class ForceUserConfigSyncRow implements DeveloperOptionRow {

    public static final ForceUserConfigSyncRow INSTANCE = new ForceUserConfigSyncRow(0);
    public static final Object KEY = "force_user_meta_config_sync_row";
    private static final String TITLE = "Force User AcmeConfig Sync";

    public ForceUserConfigSyncRow() {
    }

    public ForceUserConfigSyncRow(int unused) {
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
