/*
 * Holds one static ExperimentParam, built once when the class loads, from a fixed long key.
 */
package app.ui;

public abstract class ExperimentConstants2 {
    public static final ExperimentParam experimentParam = ModelHelpers.newLongWrapper(36311637795275822L);
}
