/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class TrackDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(151),
            1380072732);
}
