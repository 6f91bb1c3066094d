/*
 * Keeps one composable lambda, created at class load, in a mutable static field.
 */
package app.ui;

public abstract class ServiceHolderY {
    public static SuspendFunction2 value;

    static {
        value = ComposableLambdaFactory.staticComposableLambda(new RenderSwitch(61), 2063289249);
    }
}
