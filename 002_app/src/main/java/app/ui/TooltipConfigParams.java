/*
 * Holds one experiment parameter, built once from a fixed id.
 */
package app.ui;

public abstract class TooltipConfigParams {
    public static final ExperimentParam PARAM = new ExperimentParam(36318737376488536L);
}
