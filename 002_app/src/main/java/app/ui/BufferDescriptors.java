/*
 * Builds one composable content lambda at class load from ListLambda5(5).
 */
package app.ui;

public abstract class BufferDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            new ListLambda5(5),
            91848642);
}
