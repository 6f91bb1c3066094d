/*
 * Two ExperimentParam constants, each wrapping the long its field name repeats.
 */
package app.ui;

public abstract class ExperimentKeysC {
    public static final ExperimentParam PARAM_36874888396472418 = ModelHelpers.newLongWrapper(36874888396472418L);
    public static final ExperimentParam PARAM_36311938442986866 = ModelHelpers.newLongWrapper(36311938442986866L);
}
