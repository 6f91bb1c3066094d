/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class StopDescriptors2 {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(157),
            1581216304);
}
