/*
 * Holds two experiment parameters created from fixed long values when the class first loads.
 */
package app.ui;

public abstract class SettingKeys {
    public static final ExperimentParam keyFirst = ExperimentParamFactory.newLongWrapper(2342160273416200504L);
    public static final ExperimentParam keySecond = ExperimentParamFactory.newLongWrapper(2342160273416266041L);
}
