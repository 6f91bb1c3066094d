/*
 * Holds one experiment parameter, built from a fixed long identifier.
 */
package app.ui;

public abstract class ExperimentFlagsC2 {
    public static final ExperimentParam flagValue = ModelHelpers.newLongWrapper(36315778143754085L);
}
