/*
 * Exposes one static handler that ComposableLambdaFactory builds from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class HandlerHolderA {
    public static QuadFunction handler = ComposableLambdaFactory.create(new ComposeLambda14(48), -613765704);
}
