/*
 * Holds one experiment parameter, built from a fixed long identifier.
 */
package app.ui;

public abstract class ExperimentFlagsA2 {
    public static final ExperimentParam flagValue = ModelHelpers.newLongWrapper(36314377984413564L);
}
