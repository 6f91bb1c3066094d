/*
 * Exposes one static handler that ComposableLambdaFactory builds from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class HandlerHolderB {
    public static SuspendFunction2 handler = ComposableLambdaFactory.create(ComposeUtils2.newLambda(107), -1751282165);
}
