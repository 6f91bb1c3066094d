/*
 * Holds one static, non-final SuspendFunction2 created through ComposableLambdaFactory.
 */
package app.ui;

public abstract class SessionKeyHolder2 {
    public static SuspendFunction2 sessionKey = ComposableLambdaFactory.createInstance(ComposeUtils2.newLambda(79), 493217497);
}
