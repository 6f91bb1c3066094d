package app.ui;

/**
 * Holds two static SuspendFunction2 values, built from ContentType.create(235) and from an
 * EffectLambda.
 */
public abstract class ShadowConfigs {
    public static SuspendFunction2 primaryShadow = ComposableLambdaFactory.create(ContentType.create(235), -127647454);
    public static SuspendFunction2 secondaryShadow = ComposableLambdaFactory.create(new EffectLambda(4), 1236917050);
}
