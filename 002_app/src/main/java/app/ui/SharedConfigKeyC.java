/*
 * Holds one composable lambda built at class load from RenderSwitch(42).
 */
package app.ui;

public abstract class SharedConfigKeyC {
    public static SuspendFunction2 lambda;

    static {
        SharedConfigKeyC.lambda = ComposableLambdaFactory.composableLambda(new RenderSwitch(42), 938466489);
    }
}
