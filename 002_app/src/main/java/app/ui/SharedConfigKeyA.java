/*
 * Holds one composable lambda, built at class load from IteratorUtils.createLambda(73).
 */
package app.ui;

public abstract class SharedConfigKeyA {
    public static SuspendFunction2 lambda;

    static {
        SharedConfigKeyA.lambda = ComposableLambdaFactory.composableLambda(IteratorUtils.createLambda(73), -1194781674);
    }
}
