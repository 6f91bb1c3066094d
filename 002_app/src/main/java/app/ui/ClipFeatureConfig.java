/*
 * Config singleton with id 15 and name CLIP_FEATURE, built in the static initializer.
 */
package app.ui;

public final class ClipFeatureConfig extends ConfigBase {
    public static final ClipFeatureConfig INSTANCE;
    static {
        INSTANCE = new ClipFeatureConfig();
    }

    public ClipFeatureConfig() {
        super(15, "CLIP_FEATURE");
    }
}
