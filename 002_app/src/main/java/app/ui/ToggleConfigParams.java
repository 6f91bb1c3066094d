/*
 * Holds one experiment parameter, built once from a fixed id.
 */
package app.ui;

public abstract class ToggleConfigParams {
    public static final ExperimentParam PARAM = new ExperimentParam(36315537625781871L);
}
