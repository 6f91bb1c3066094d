/*
 * Identifies this logger's analytics module: its own class, a name from a shared string table, and
 * no second-version name.
 */
package app.ui;

/**
 * Analytics module for PodcastWizardViewModel.
 */
public final class PodcastWizardAnalyticsModule implements AnalyticsLogger10 {
    public static final String __redex_internal_original_name = "PodcastWizardViewModel$analyticsModule$1";

    @Override
    public Class getModuleClass() {
        return getClass();
    }

    @Override
    public String getModuleName() {
        return StringTable2.getString(950);
    }

    @Override
    public String getModuleNameV2() {
        // Returns null, so no second-version name is supplied.
        return null;
    }
}
