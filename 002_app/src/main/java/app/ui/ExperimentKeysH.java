/*
 * Holds eight ExperimentParam constants created once at class initialization by
 * ModelHelpers.newLongWrapper. Each field name carries the same digits as the long it wraps, so
 * changing one without the other leaves them out of step.
 */
package app.ui;

public abstract class ExperimentKeysH {
    public static final ExperimentParam PARAM_36325398872608802 = ModelHelpers.newLongWrapper(36325398872608802L);
    public static final ExperimentParam PARAM_36325398872674339 = ModelHelpers.newLongWrapper(36325398872674339L);
    public static final ExperimentParam PARAM_36325398872215582 = ModelHelpers.newLongWrapper(36325398872215582L);
    public static final ExperimentParam PARAM_36888348826142160 = ModelHelpers.newLongWrapper(36888348826142160L);
    public static final ExperimentParam PARAM_36606873849961133 = ModelHelpers.newLongWrapper(36606873849961133L);
    public static final ExperimentParam PARAM_36888348826600913 = ModelHelpers.newLongWrapper(36888348826600913L);
    public static final ExperimentParam PARAM_36606873850026670 = ModelHelpers.newLongWrapper(36606873850026670L);
    public static final ExperimentParam PARAM_36325398873133092 = ModelHelpers.newLongWrapper(36325398873133092L);
}
