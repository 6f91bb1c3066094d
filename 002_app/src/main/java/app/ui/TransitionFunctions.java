package app.ui;

import kotlin.jvm.functions.Function3;

/**
 * Holds two static composable Function3 lambdas, built from a TransitionLambda and a FlowLambda
 * with fixed integers.
 */
public abstract class TransitionFunctions {
    public static Function3 enterTransition = ComposableLambdaFactory.create(new TransitionLambda(4), 1103480285);
    public static Function3 exitTransition = ComposableLambdaFactory.create(new FlowLambda(7), -1509103851);
}
