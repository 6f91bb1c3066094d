/*
 * Reports a fixed module identity for logging. The module name is copied once from the
 * AnalyticsLogger10 at construction, and both logging-disabled and debug-only are false. No V2
 * name is given, and the runtime class itself serves as the module class.
 */
package app.ui;

public final class SearchSheetInsightsHostModule implements ActionBarConfigurable {
    public static final String __redex_internal_original_name =
        "SearchSheetShopSimilarLogger$insightsHost$1";
    public final String moduleName;

    @Override
    public final boolean isLoggingDisabled() {
        return false;
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final boolean isDebugOnly() {
        return false;
    }

    public SearchSheetInsightsHostModule(AnalyticsLogger10 analytics) {
        this.moduleName = analytics.getModuleName();
    }
}
