/*
 * Holds one static composable lambda, created from a SettingsRowLambda2 when the class loads.
 */
package app.ui;

public abstract class DefaultSubscriptionHolder2 {
    public static Function2 lambda = ComposableLambdaFactory.create(new SettingsRowLambda2(78), 1278616985);
}
