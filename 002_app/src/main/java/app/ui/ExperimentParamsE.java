/*
 * Exposes a single static lazy key made by the model factory.
 */
package app.ui;

public abstract class ExperimentParamsE {
    public static final LocalKey param = ModelFactories.createLazyValue(566);
}
