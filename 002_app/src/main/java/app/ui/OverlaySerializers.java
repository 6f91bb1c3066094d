/*
 * Holds two shared static lambdas, each built once at class load by
 * ComposableLambdaFactory.create.
 */
package app.ui;

public abstract class OverlaySerializers {
    public static SuspendFunction2 serializer = ComposableLambdaFactory.create(ViewMathUtils.newLambda(55), -1224313186);
    public static QuadFunction descriptor = ComposableLambdaFactory.create(new IndexedLambda(1), 1227963460);
}
