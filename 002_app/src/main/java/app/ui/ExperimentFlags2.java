package app.ui;

/**
 * Each field holds its own ExperimentFlag, created once when the class loads.
 */
public abstract class ExperimentFlags2 {
   public static final ExperimentFlag flagAlpha = ExperimentFlag.create();
   public static final ExperimentFlag flagBeta = ExperimentFlag.create();
   public static final ExperimentFlag flagGamma = ExperimentFlag.create();
   public static final ExperimentFlag flagDelta = ExperimentFlag.create();
   public static final ExperimentFlag flagEpsilon = ExperimentFlag.create();
}
