package app.ui;

/**
 * Holds two static SuspendFunction2 values: one wraps ContentType.create(112), and the other comes
 * from ModelFactories.createCachedIntA.
 */
public abstract class FadeConfigs {
    public static SuspendFunction2 primaryFade = ComposableLambdaFactory.create(ContentType.create(112), -775404243);
    public static SuspendFunction2 secondaryFade = ModelFactories.createCachedIntA(111, -194511740);
}
