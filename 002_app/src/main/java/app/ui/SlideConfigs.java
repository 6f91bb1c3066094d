package app.ui;

/**
 * Holds two static SuspendFunction2 values: one wraps a BarcelonaMenuLambda, and the other comes
 * from LambdaSpecFactory.
 */
public abstract class SlideConfigs {
    public static SuspendFunction2 primarySlide = ComposableLambdaFactory.create(new BarcelonaMenuLambda(9), -973359039);
    public static SuspendFunction2 secondarySlide = LambdaSpecFactory.create(6, 1483522584);
}
