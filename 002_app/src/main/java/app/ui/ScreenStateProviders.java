/*
 * Two static composable lambdas built from IdentifierKey objects and fixed integers by
 * ComposableLambdaFactory.
 */
package app.ui;

public abstract class ScreenStateProviders {
    public static SuspendFunction2 titleProvider = ComposableLambdaFactory.create(new IdentifierKey(44), 905052507);
    public static SuspendFunction2 subtitleProvider = ComposableLambdaFactory.create(new IdentifierKey(43), -2146434097);
}
