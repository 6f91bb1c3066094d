/*
 * A host contract that supplies insights fragments as bundles, either default or built from a
 * parameter.
 */
package app.ui;

public interface InsightsHostWithExtraAnalytics extends ActionBarConfigurable {
    Bundle2 getDefaultInsightsFragment();
    Bundle2 getInsightsFragment(ItasAndroidParam1782367840 itas);
}
