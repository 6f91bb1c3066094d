/*
 * Builds one composable content lambda at class load from ContentType(159).
 */
package app.ui;

public abstract class ErrorDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            new ContentType(159),
            1606881626);
}
