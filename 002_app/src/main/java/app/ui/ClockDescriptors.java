/*
 * Builds one ShareAction4 lambda at class load from ProviderLambda0(0).
 */
package app.ui;

public abstract class ClockDescriptors {
    public static ShareAction4 descriptor = ComposableLambdaFactory.createLambda(
            new ProviderLambda0(0),
            -365094922);
}
