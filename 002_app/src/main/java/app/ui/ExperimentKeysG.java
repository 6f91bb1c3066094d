/*
 * Holds eight ExperimentParam constants created once at class initialization by
 * ModelHelpers.newLongWrapper. Each field name carries the same digits as the long it wraps, so
 * changing one without the other leaves them out of step.
 */
package app.ui;

public abstract class ExperimentKeysG {
    public static final ExperimentParam PARAM_36317839729698260 = ModelHelpers.newLongWrapper(36317839729698260L);
    public static final ExperimentParam PARAM_36599314706468851 = ModelHelpers.newLongWrapper(36599314706468851L);
    public static final ExperimentParam PARAM_36317839729632723 = ModelHelpers.newLongWrapper(36317839729632723L);
    public static final ExperimentParam PARAM_36599314706272242 = ModelHelpers.newLongWrapper(36599314706272242L);
    public static final ExperimentParam PARAM_36317839729305041 = ModelHelpers.newLongWrapper(36317839729305041L);
    public static final ExperimentParam PARAM_36599314706075632 = ModelHelpers.newLongWrapper(36599314706075632L);
    public static final ExperimentParam PARAM_36317839729436114 = ModelHelpers.newLongWrapper(36317839729436114L);
    public static final ExperimentParam PARAM_36599314706206705 = ModelHelpers.newLongWrapper(36599314706206705L);
}
