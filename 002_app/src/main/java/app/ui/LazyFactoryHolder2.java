/*
 * Keeps one composable factory lambda, created at class load.
 */
package app.ui;

public abstract class LazyFactoryHolder2 {
    public static SuspendFunction2 factory = ComposableLambdaFactory.create(new Function2Impl(18), 1909224954);
}
