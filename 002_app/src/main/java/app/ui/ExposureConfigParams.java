/*
 * Holds one experiment parameter, built once from a fixed id.
 */
package app.ui;

public abstract class ExposureConfigParams {
    public static final ExperimentParam PARAM = new ExperimentParam(36311637795275822L);
}
