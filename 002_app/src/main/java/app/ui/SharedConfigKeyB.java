/*
 * Holds one composable lambda, built at class load from IteratorUtils.createLambda(74).
 */
package app.ui;

public abstract class SharedConfigKeyB {
    public static SuspendFunction2 lambda;

    static {
        SharedConfigKeyB.lambda = ComposableLambdaFactory.composableLambda(IteratorUtils.createLambda(74), 337362577);
    }
}
