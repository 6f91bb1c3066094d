/*
 * Shared feature key numbered 65 with the name TRANSITION_CONFIG, held in INSTANCE.
 */
package app.ui;

public final class TransitionConfigFeature extends FeatureKey {
    public static final TransitionConfigFeature INSTANCE = new TransitionConfigFeature();

    public TransitionConfigFeature() {
        super(65, "TRANSITION_CONFIG");
    }
}
