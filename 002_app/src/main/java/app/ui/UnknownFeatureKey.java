/*
 * Shared feature key numbered 0 with the name UNKNOWN_FEATURE_KEY, held in INSTANCE.
 */
package app.ui;

public final class UnknownFeatureKey extends FeatureKey {
    public static final UnknownFeatureKey INSTANCE = new UnknownFeatureKey();

    public UnknownFeatureKey() {
        super(0, "UNKNOWN_FEATURE_KEY");
    }
}
