/*
 * Holds one static composable lambda, created from a ComposeLambda14 when the class loads.
 */
package app.ui;

public abstract class DefaultSubscriptionHolder3 {
    public static ComposableFunction4 lambda = ComposableLambdaFactory.create(new ComposeLambda14(25), 363745102);
}
