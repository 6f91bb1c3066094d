/*
 * Holds one experiment parameter keyed by a fixed id, created at class load.
 */
package app.ui;

public abstract class ExperimentParamA {
   public static final ExperimentParam param = new ExperimentParam(36334366762235887L);
}
