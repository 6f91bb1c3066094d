package app.ui;

/**
 * Holds two static SuspendFunction2 values, each built by ComposableLambdaFactory from an
 * EffectLambda and a fixed integer.
 */
public abstract class TintConfigs {
    public static SuspendFunction2 primaryTint = ComposableLambdaFactory.create(new EffectLambda(7), -2114609166);
    public static SuspendFunction2 secondaryTint = ComposableLambdaFactory.create(new EffectLambda(8), 2083059896);
}
