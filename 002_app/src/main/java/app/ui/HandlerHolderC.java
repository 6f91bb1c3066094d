/*
 * Exposes one static handler that ComposableLambdaFactory builds from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class HandlerHolderC {
    public static SuspendFunction2 handler = ComposableLambdaFactory.create(new BarcelonaMenuLambda(58), 1620206905);
}
