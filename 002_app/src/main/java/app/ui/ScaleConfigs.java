package app.ui;

/**
 * Holds two static SuspendFunction2 values: one wraps a MultiDispatchFunction, and the other comes
 * from LambdaSpecFactory.
 */
public abstract class ScaleConfigs {
    public static SuspendFunction2 primaryScale = ComposableLambdaFactory.create(new MultiDispatchFunction(23), -491817734);
    public static SuspendFunction2 secondaryScale = LambdaSpecFactory.create(4, -928716111);
}
