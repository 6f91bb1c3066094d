/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class StopDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(102),
            -1802171953);
}
