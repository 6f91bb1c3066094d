/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class DisarmDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(51),
            -1980004536);
}
