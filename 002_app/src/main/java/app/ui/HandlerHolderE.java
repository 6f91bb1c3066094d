/*
 * Exposes one static handler that ComposableLambdaFactory builds from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class HandlerHolderE {
    public static SuspendFunction2 handler = ComposableLambdaFactory.create(ViewMathUtils.newLambda(155), -2136989349);
}
