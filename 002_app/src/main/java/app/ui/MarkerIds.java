/*
 * Holds two shared constant experiment parameters, each built from a numeric identifier.
 */
package app.ui;

public abstract class MarkerIds {
    public static final ExperimentParam primaryMarkerId = new ExperimentParam(36329260046116001L);
    public static final ExperimentParam secondaryMarkerId = new ExperimentParam(36329260046181538L);
}
