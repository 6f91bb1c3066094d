/*
 * Holds two experiment parameters, each wrapped once from a fixed long when the class loads.
 */
package app.ui;

public abstract class FlagKeys2 {
    public static final ExperimentParam keyFirst = ExperimentParamFactory.newLongWrapper(2342160647079863448L);
    public static final ExperimentParam keySecond = ExperimentParamFactory.newLongWrapper(2342160647078421639L);
}
