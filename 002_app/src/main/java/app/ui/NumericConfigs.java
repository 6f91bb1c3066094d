/*
 * Six long-valued experiment parameters, each created once at class load by passing a numeric
 * constant to ModelHelpers.newLongWrapper and shared as a static field.
 */
package app.ui;

public abstract class NumericConfigs {
   public static final ExperimentParam flagFive = ModelHelpers.newLongWrapper(36314863316767285L);
   public static final ExperimentParam flagFour = ModelHelpers.newLongWrapper(36314863316701748L);
   public static final ExperimentParam flagOne = ModelHelpers.newLongWrapper(36314863316832822L);
   public static final ExperimentParam flagSix = ModelHelpers.newLongWrapper(36314863316046381L);
   public static final ExperimentParam flagThree = ModelHelpers.newLongWrapper(36314863316111918L);
   public static final ExperimentParam flagTwo = ModelHelpers.newLongWrapper(36314863316439600L);
}
