/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class LoadDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
             ContentType.create(164),
            456656544);
}
