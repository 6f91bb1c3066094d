package app.ui;

/**
 * Holds two static SuspendFunction2 values: one wraps ContentType.create(69), and the other comes
 * from LambdaSpecFactory.
 */
public abstract class MotionConfigs {
    public static SuspendFunction2 primaryMotion = ComposableLambdaFactory.create(ContentType.create(69), 391633495);
    public static SuspendFunction2 secondaryMotion = LambdaSpecFactory.create(3, 1694047337);
}
