/*
 * Exposes two static handlers, each built by ComposableLambdaFactory from its own lambda and a
 * fixed integer.
 */
package app.ui;

public abstract class HandlerHolderF {
    public static SuspendFunction2 first = ComposableLambdaFactory.create(ComposeUtils2.newLambda(3), -369122919);
    public static SuspendFunction2 second = ComposableLambdaFactory.create(ComposeUtils2.newLambda(2), -318437926);
}
