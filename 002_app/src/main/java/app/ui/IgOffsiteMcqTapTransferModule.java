/*
 * Supplies the fixed analytics module name for this logger and reports its own runtime class as
 * the module class. It returns null for the second-version name.
 */
package app.ui;

public final class IgOffsiteMcqTapTransferModule implements AnalyticsLogger10 {
    public static final String __redex_internal_original_name = "IGIABExtensionServicesKt$registerIGOffsiteScrapedMcqTapTransferLogger$module$1";

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "ig_offsite_scraped_mcq_iab_tap_transfer";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
