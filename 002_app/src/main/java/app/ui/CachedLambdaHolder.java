/*
 * Non-final static composable lambda wrapping DispatchLambda33 id 42, built at class load.
 */
package app.ui;

public abstract class CachedLambdaHolder {
    public static SuspendFunction2 cachedAction = ComposableLambdaFactory.composableLambda(new DispatchLambda33(42), -415704014);
}
