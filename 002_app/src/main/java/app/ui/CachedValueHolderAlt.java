/*
 * Holds one static SuspendFunction2 built at class initialization, shaped like CachedValueHolder3.
 */
package app.ui;

public abstract class CachedValueHolderAlt {
    public static SuspendFunction2 CACHED_VALUE = ComposableLambdaFactory.create(ViewMathUtils.newLambda(121), -1975785071);
}
