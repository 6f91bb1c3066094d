/*
 * Holds six shared composable lambdas, each built once in the static initializer, so callers reuse
 * one instance instead of creating one per composition. Fields are assigned in a different order
 * from their declarations.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons {
    public static Function3 firstLambda;
    public static Function3 secondLambda;
    public static Function3 thirdLambda;
    public static Function3 fourthLambda;
    public static Function3 fifthLambda;
    public static Function3 sixthLambda;

    static {
        // Each instance pairs a ComposeLambdaBlock index with its own integer key, and every call
        // passes false.
        fourthLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(11), -1706525528, false);
        thirdLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(10), -1665327673, false);
        secondLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(9), -1376736852, false);
        firstLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(8), -1077912322, false);
        fifthLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(12), 1196016712, false);
        sixthLambda = ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaBlock(13), 449471393, false);
    }
}
