/*
 * Holds one experiment parameter, built once at class load from a fixed long identifier.
 */
package app.ui;

public abstract class FeatureFlagsZ {
    public static final ExperimentParam flagZ;

    static {
        flagZ = ModelHelpers.newLongWrapper(36312552623310596L);
    }
}
