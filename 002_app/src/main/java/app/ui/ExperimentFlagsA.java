/*
 * Exposes one static LocalKey, created once by ModelFactories.createLazyValue when the class
 * initializes.
 */
package app.ui;

public abstract class ExperimentFlagsA {
    public static final LocalKey flag = ModelFactories.createLazyValue(603);
}
