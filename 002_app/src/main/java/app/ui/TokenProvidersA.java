/*
 * Two static composable lambdas built by ComposableLambdaFactory from lambda objects and fixed
 * integers.
 */
package app.ui;

public abstract class TokenProvidersA {

    public static QuadFunction tokenProviderA = ComposableLambdaFactory.create(new ComposeLambda14(26), -1522014608);
    public static GarvoriaHost tokenProviderB = ComposableLambdaFactory.create(new GarvoriaLambda(9), -538754042);
}
