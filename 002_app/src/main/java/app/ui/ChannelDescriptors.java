/*
 * Builds one composable content lambda at class load from SettingsRowLambda2(27).
 */
package app.ui;

public abstract class ChannelDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            new SettingsRowLambda2(27),
            -1370641549);
}
