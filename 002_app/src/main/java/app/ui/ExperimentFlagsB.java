/*
 * Exposes one static LocalKey, created once by ActionStateHelper.makeIndexState when the class
 * initializes.
 */
package app.ui;

public abstract class ExperimentFlagsB {
    public static final LocalKey flag = ActionStateHelper.makeIndexState(85);
}
