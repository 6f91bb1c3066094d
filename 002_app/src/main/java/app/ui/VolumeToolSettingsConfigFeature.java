/*
 * Shared feature key numbered 33 with the name VOLUME_TOOL_SETTINGS_CONFIG, held in its static
 * INSTANCE field.
 */
package app.ui;

public final class VolumeToolSettingsConfigFeature extends FeatureKey {
    public static final VolumeToolSettingsConfigFeature INSTANCE = new VolumeToolSettingsConfigFeature();

    public VolumeToolSettingsConfigFeature() {
        super(33, "VOLUME_TOOL_SETTINGS_CONFIG");
    }
}
