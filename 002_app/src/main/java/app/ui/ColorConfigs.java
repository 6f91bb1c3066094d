package app.ui;

/**
 * Holds two static SuspendFunction2 values, each built by ComposableLambdaFactory from a
 * SettingsRowLambda2 and a fixed integer.
 */
public abstract class ColorConfigs {
    public static SuspendFunction2 primaryColor = ComposableLambdaFactory.create(new SettingsRowLambda2(90), -1453639477);
    public static SuspendFunction2 secondaryColor = ComposableLambdaFactory.create(new SettingsRowLambda2(91), 450241908);
}
