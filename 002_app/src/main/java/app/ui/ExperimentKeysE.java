/*
 * Two ExperimentParam constants, each wrapping the long its field name repeats.
 */
package app.ui;

public abstract class ExperimentKeysE {
    public static final ExperimentParam PARAM_36605160155256933 = ModelHelpers.newLongWrapper(36605160155256933L);
    public static final ExperimentParam PARAM_36323685178623798 = ModelHelpers.newLongWrapper(36323685178623798L);
}
