/*
 * Two static composable lambdas created by ComposableLambdaFactory, each from a lambda object and
 * a fixed integer.
 */
package app.ui;

public abstract class ExperimentProvidersD {
    public static SuspendFunction2 stringProvider = ComposableLambdaFactory.create(ComposeUtils2.newLambda(97), -1064392573);
    public static QuadFunction tokenProvider = ComposableLambdaFactory.create(new TokenLambda(6), 1642541420);
}
