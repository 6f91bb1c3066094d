/*
 * Holds a single lazily built local key in a static field, created once.
 */
package app.ui;

public abstract class ExperimentParamsB2 {
    public static final LocalKey param = ModelFactories.createLazyValue(551);
}
