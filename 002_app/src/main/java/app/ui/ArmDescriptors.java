/*
 * Builds one composable content lambda at class load with a fixed key.
 */
package app.ui;

public abstract class ArmDescriptors {
    public static ComposableContent descriptor = ComposableLambdaFactory.createLambda(
            ContentType.create(50),
            -1647104822);
}
