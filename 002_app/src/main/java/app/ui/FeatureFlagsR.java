/*
 * Holds one experiment parameter, built once at class load from a fixed long identifier.
 */
package app.ui;

public abstract class FeatureFlagsR {
    public static final ExperimentParam flagR;

    static {
        flagR = ModelHelpers.newLongWrapper(36321975781572077L);
    }
}
