/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class SeekDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(68),
            -882830080);
}
