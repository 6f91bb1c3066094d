/*
 * Holds two static SuspendFunction2 values: one wraps a SettingsRowLambda2, and the other comes
 * from LambdaSpecFactory.
 */
package app.ui;

public abstract class BlurConfigs {
    public static SuspendFunction2 primaryBlur = ComposableLambdaFactory.create(new SettingsRowLambda2(53), -1927451079);
    public static SuspendFunction2 secondaryBlur = LambdaSpecFactory.create(7, 1053686331);
}
