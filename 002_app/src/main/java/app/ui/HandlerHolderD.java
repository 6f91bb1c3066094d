/*
 * Exposes one static handler that ComposableLambdaFactory builds from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class HandlerHolderD {
    public static SuspendFunction2 handler = ComposableLambdaFactory.create(new IdentifierKey(139), -474528998);
}
