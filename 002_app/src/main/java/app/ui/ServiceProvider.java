/*
 * Keeps one composable lambda, built once at class load, in a mutable static.
 */
package app.ui;

public abstract class ServiceProvider {
    public static QuadFunction value;

    static {
        value = ComposableLambdaFactory.staticComposableLambda(new ComposeLambda14(44), -353726522);
    }
}
