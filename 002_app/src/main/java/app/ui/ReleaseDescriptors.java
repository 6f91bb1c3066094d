/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class ReleaseDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(53),
            -862916907);
}
