/*
 * Holds one composable lambda, wrapped once when the class loads.
 */
package app.ui;

public abstract class LazyDataHolder {
    public static QuadFunction data = ComposableLambdaFactory.create(new Function4Impl(18), 95853526);
}
