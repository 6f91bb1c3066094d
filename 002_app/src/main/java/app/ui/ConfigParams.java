/*
 * Holds two shared experiment parameters, each made by wrapping a fixed long key through
 * ModelHelpers.
 */
package app.ui;

public abstract class ConfigParams {
    public static final ExperimentParam configParamFirst = ModelHelpers.newLongWrapper(36318496858057069L);
    public static final ExperimentParam configParamSecond = ModelHelpers.newLongWrapper(36318496858122606L);
}
