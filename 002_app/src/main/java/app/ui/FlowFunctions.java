package app.ui;

import kotlin.jvm.functions.Function3;

/**
 * Holds two static composable Function3 lambdas, each built from a FlowLambda and a fixed integer.
 */
public abstract class FlowFunctions {
    public static Function3 enterFlow = ComposableLambdaFactory.create(new FlowLambda(20), -533750794);
    public static Function3 exitFlow = ComposableLambdaFactory.create(new FlowLambda(21), 1153711711);
}
