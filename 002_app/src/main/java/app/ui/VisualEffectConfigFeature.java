/*
 * Shared feature key numbered 37 with the name VISUAL_EFFECT_CONFIG, held in INSTANCE.
 */
package app.ui;

public final class VisualEffectConfigFeature extends FeatureKey {
    public static final VisualEffectConfigFeature INSTANCE = new VisualEffectConfigFeature();

    public VisualEffectConfigFeature() {
        super(37, "VISUAL_EFFECT_CONFIG");
    }
}
