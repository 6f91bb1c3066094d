/*
 * Holds one experiment parameter, built once from a fixed id.
 */
package app.ui;

public abstract class MegaphoneConfigParams {
    public static final ExperimentParam PARAM = new ExperimentParam(36596742019353426L);
}
