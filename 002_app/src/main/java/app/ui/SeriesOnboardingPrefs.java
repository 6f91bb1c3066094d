/*
 * Declares a boolean user preference stored under has_completed_series_onboarding, defaulting to
 * false, together with the property metadata for its getter.
 */
package app.ui;

public abstract class SeriesOnboardingPrefs {
   public static final PropertyInfo[] hasCompletedSeriesOnboardingProperties = new PropertyInfo[]{new PropertyReference(SeriesOnboardingPrefs.class, "hasCompletedSeriesOnboarding", "getHasCompletedSeriesOnboarding(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
   public static final DeeplinkGateway hasCompletedSeriesOnboardingPref = PreferenceDelegates.booleanPref("has_completed_series_onboarding", false);
}
