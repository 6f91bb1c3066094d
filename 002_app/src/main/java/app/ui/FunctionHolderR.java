/*
 * Holds three static Function3 values, each built at class load by ComposableLambdaFactory.create
 * around a HatchViewerLambda; their arguments run 76, 74, 75 in field order.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderR {

    public static Function3 firstFunction = ComposableLambdaFactory.create(new HatchViewerLambda(76), 69466491);

    public static Function3 secondFunction = ComposableLambdaFactory.create(new HatchViewerLambda(74), -1578193280);

    public static Function3 thirdFunction = ComposableLambdaFactory.create(new HatchViewerLambda(75), 1255128236);
}
