/*
 * Registers two experiment parameters from fixed numeric ids and shares them as static constants.
 */
package app.ui;

public abstract class ExperimentPairA {
   public static final ExperimentParam experimentAlphaId = ExperimentRegistry.param(36317032274206692L);
   public static final ExperimentParam experimentBetaId = ExperimentRegistry.param(36879982227686057L);
}
