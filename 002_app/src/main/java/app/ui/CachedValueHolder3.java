/*
 * Holds one static SuspendFunction2, created once when the class initializes.
 */
package app.ui;

public abstract class CachedValueHolder3 {
    public static SuspendFunction2 CACHED_VALUE = ComposableLambdaFactory.create(ViewMathUtils.newLambda(120), 1872664995);
}
