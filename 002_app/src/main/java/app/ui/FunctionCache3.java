/*
 * Four Function3 lambdas built during class initialisation, one through ComposableLambdaFactory
 * and three through ComposableLambdaHelper, kept in static mutable fields.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionCache3 {
    public static Function3 function16 = ComposableLambdaFactory.create(new ComposableLambdaHelper(16), 1269820087);
    public static Function3 function17 = ComposableLambdaHelper.create(17, 879592112);
    public static Function3 function15 = ComposableLambdaHelper.create(15, -2011590575);
    public static Function3 function14 = ComposableLambdaHelper.create(14, -1843834487);
}
