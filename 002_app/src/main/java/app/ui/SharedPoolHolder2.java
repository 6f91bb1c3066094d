/*
 * Holds a mutable composable lambda, built from an identifier key and a fixed lambda id.
 */
package app.ui;

public abstract class SharedPoolHolder2 {
    public static SuspendFunction2 cache = ComposableLambdaFactory.composableLambda(new IdentifierKey(80), 299880202);
}
