/*
 * Two static composable lambdas, each made by ComposableLambdaFactory from a lambda and a fixed
 * integer.
 */
package app.ui;

public abstract class TokenProvidersB {
    public static QuadFunction tokenProviderA = ComposableLambdaFactory.create(new ComposeLambda14(41), -1034882312);
    public static GarvoriaHost tokenProviderB = ComposableLambdaFactory.create(new GarvoriaLambda(11), -1059112542);
}
