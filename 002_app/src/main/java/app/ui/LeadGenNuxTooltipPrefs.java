/*
 * Declares a boolean user preference recording whether the lead-gen multi-submit tooltip was seen,
 * stored under lead_gen_multi_submit_nux_tooltip and defaulting to false, with its getter
 * metadata.
 */
package app.ui;

public abstract class LeadGenNuxTooltipPrefs {
   public static final PropertyInfo[] hasSeenNuxTooltipProperties = new PropertyInfo[]{new PropertyReference(LeadGenNuxTooltipPrefs.class, "hasSeenLeadGenMultiSubmitNuxTooltip", "getHasSeenLeadGenMultiSubmitNuxTooltip(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
   public static final DeeplinkGateway hasSeenNuxTooltipPref = PreferenceDelegates.booleanPref("lead_gen_multi_submit_nux_tooltip", false);
}
