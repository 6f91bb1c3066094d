/*
 * Declares one long user preference that records when the external-sharing experiment was exposed.
 */
package app.ui;

public abstract class ExternalSharingPreferences {
    /**
     * The descriptor ends in J, marking a long return from the UserPreferences getter.
     */
    public static final PropertyInfo[] preferenceKeys = CanvasDrawUtils2.propertyReferences(ExternalSharingPreferences.class,
            "externalSharingExperimentExposureTimestamp",
            "getExternalSharingExperimentExposureTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)J");
    /**
     * No default is given here, unlike the int preferences that pass 0.
     */
    public static final DeeplinkGateway exposureTimestampKey = PrefsReader.longPreference("external_sharing_experiment_exposure_timestamp");
}
