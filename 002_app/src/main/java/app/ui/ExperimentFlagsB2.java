/*
 * Holds three experiment parameters, each built once at class initialization from its own fixed
 * long identifier.
 */
package app.ui;

public abstract class ExperimentFlagsB2 {
    public static final ExperimentParam flagOne = ModelHelpers.newLongWrapper(36326863454361917L);
    public static final ExperimentParam flagTwo = ModelHelpers.newLongWrapper(36326863454427454L);
    public static final ExperimentParam flagThree = ModelHelpers.newLongWrapper(36326863454558528L);
}
