/*
 * Holds one shared ExperimentParam, built once at class load from a fixed long.
 */
package app.ui;

public abstract class SessionGateParams {
    public static final ExperimentParam sessionGateParam = ModelHelpers.newLongWrapper(36326717425473494L);
}
