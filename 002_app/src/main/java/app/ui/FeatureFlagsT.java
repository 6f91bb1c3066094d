/*
 * Holds one experiment parameter, built once at class load from a fixed long identifier.
 */
package app.ui;

public abstract class FeatureFlagsT {
    public static final ExperimentParam flagT;

    static {
        flagT = ModelHelpers.newLongWrapper(36322452522942689L);
    }
}
