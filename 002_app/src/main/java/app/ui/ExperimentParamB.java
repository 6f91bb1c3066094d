/*
 * Holds a single experiment parameter keyed by a fixed id, created at class load.
 */
package app.ui;

public abstract class ExperimentParamB {
   public static final ExperimentParam param = new ExperimentParam(36326992303380992L);
}
