/*
 * Holds three ExperimentParam constants, each wrapping the long its field name repeats.
 */
package app.ui;

public abstract class ExperimentKeysB {
    public static final ExperimentParam PARAM_36311719399720213 = ModelHelpers.newLongWrapper(36311719399720213L);
    public static final ExperimentParam PARAM_36311719399785750 = ModelHelpers.newLongWrapper(36311719399785750L);
    public static final ExperimentParam PARAM_36311719399851287 = ModelHelpers.newLongWrapper(36311719399851287L);
}
