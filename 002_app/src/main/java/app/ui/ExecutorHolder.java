/*
 * Holds a static executor built from a composable lambda, plus a lazily created value.
 */
package app.ui;

public abstract class ExecutorHolder {
    public static SuspendFunction2 executor = ComposableLambdaFactory.create(new DispatchLambda33(6), -781786095);

    public static final LazyValue executorLazy = LazyFactory.lazy(new ClearLambda(63));
}
