/*
 * Static composable lambda wrapping DispatchLambda33 id 97, also non-final, built at class load.
 */
package app.ui;

public abstract class CachedLambdaHolderB {
    public static SuspendFunction2 cachedActionB = ComposableLambdaFactory.composableLambda(new DispatchLambda33(97), 273225774);
}
