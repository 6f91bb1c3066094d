/*
 * Holds two experiment parameters, each built once from a fixed numeric id.
 */
package app.ui;

public abstract class ImpressionConfigParams {
    public static final ExperimentParam PARAM_PRIMARY = new ExperimentParam(36314189005983468L);
    public static final ExperimentParam PARAM_SECONDARY = new ExperimentParam(36314189005852395L);
}
