/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class PauseDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(98),
            -1226148031);
}
