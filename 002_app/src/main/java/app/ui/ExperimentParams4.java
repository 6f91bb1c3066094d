/*
 * Holds six experiment parameters as constants, each made once at class load by passing a fixed
 * long id to ModelHelpers.newLongWrapper, so callers share these wrappers instead of building new
 * ones.
 */
package app.ui;

public abstract class ExperimentParams4 {
    public static final ExperimentParam flagParam1 = ModelHelpers.newLongWrapper(36884968686159048L);
    public static final ExperimentParam flagParam2 = ModelHelpers.newLongWrapper(36884968687142095L);
    public static final ExperimentParam flagParam3 = ModelHelpers.newLongWrapper(36884968686552267L);
    public static final ExperimentParam flagParam4 = ModelHelpers.newLongWrapper(36884968685831366L);
    public static final ExperimentParam flagParam5 = ModelHelpers.newLongWrapper(36884968686355658L);
    public static final ExperimentParam flagParam6 = ModelHelpers.newLongWrapper(36884968687928535L);
}
