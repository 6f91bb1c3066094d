package app.ui;

/**
 * Holds two static SuspendFunction2 values: one from a BarcelonaMenuLambda, and one from
 * ModelFactories.createCachedIntD.
 */
public abstract class ConfigProviders {
    public static SuspendFunction2 primaryConfig = ComposableLambdaFactory.create(new BarcelonaMenuLambda(2), -1594367861);
    public static SuspendFunction2 secondaryConfig = ModelFactories.createCachedIntD(3, 1400945410);
}
