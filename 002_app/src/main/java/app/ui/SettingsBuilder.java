/*
 * Copies three config references into a new ConfigBundle2. A volatile write comes before the
 * bundle is returned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SettingsBuilder {
    public TertiaryConfig tertiaryConfig;
    public SecondaryConfig secondaryConfig;
    public PrimaryConfig primaryConfig;

    public SettingsBuilder() {}

    public final ConfigBundle2 build() {
        ConfigBundle2 settingsBuilder = new ConfigBundle2();
        settingsBuilder.tertiary = this.tertiaryConfig;
        settingsBuilder.secondary = this.secondaryConfig;
        settingsBuilder.primary = this.primaryConfig;

        // Under the Java memory model, the three field stores above cannot move past this volatile
        // write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return settingsBuilder;
    }

    public SettingsBuilder(int i) {}
}
