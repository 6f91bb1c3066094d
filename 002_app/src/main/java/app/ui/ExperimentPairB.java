/*
 * Registers two more experiment parameters from fixed numeric ids and shares them as static
 * constants.
 */
package app.ui;

public abstract class ExperimentPairB {
   public static final ExperimentParam experimentGammaId = ExperimentRegistry.param(18302638059692005L);
   public static final ExperimentParam experimentDeltaId = ExperimentRegistry.param(18865588013171370L);
}
