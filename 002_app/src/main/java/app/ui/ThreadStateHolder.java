/*
 * Creates and holds one shared composable lambda, built once at class load.
 */
package app.ui;

public abstract class ThreadStateHolder {
    public static SuspendFunction2 lambda57 = ComposableLambdaFactory.createLambda(new SettingsRowLambda2(57), -1776948150);
}
