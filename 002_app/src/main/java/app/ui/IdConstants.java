/*
 * Holds one ExperimentParam built from a fixed long when the class loads.
 */
package app.ui;

public abstract class IdConstants {
    public static final ExperimentParam idSeed = new ExperimentParam(36312436659390134L);
}
