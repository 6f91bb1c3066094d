/*
 * Holds two experiment parameters, each built once from a fixed numeric id.
 */
package app.ui;

public abstract class BannerConfigParams {
    public static final ExperimentParam PARAM_PRIMARY = new ExperimentParam(36597480753728662L);
    public static final ExperimentParam PARAM_SECONDARY = new ExperimentParam(36597480753794199L);
}
