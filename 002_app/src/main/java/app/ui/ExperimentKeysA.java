/*
 * Holds four ExperimentParam constants, each created once at class initialization by wrapping the
 * long its field name repeats.
 */
package app.ui;

public abstract class ExperimentKeysA {
    public static final ExperimentParam PARAM_36311732284949787 = ModelHelpers.newLongWrapper(36311732284949787L);
    public static final ExperimentParam PARAM_36311732285015324 = ModelHelpers.newLongWrapper(36311732285015324L);
    public static final ExperimentParam PARAM_36311732284753178 = ModelHelpers.newLongWrapper(36311732284753178L);
    public static final ExperimentParam PARAM_36311732284556569 = ModelHelpers.newLongWrapper(36311732284556569L);
}
