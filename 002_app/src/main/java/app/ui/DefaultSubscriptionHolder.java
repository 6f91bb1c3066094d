/*
 * Holds one static composable lambda, created from a SettingsRowLambda2 when the class loads.
 */
package app.ui;

public abstract class DefaultSubscriptionHolder {
    public static Function2 lambda = ComposableLambdaFactory.create(new SettingsRowLambda2(71), 1499588520);
}
