/*
 * Holds two static composable lambdas, each built by ComposableLambdaFactory from a
 * HatchViewerLambda and a fixed integer.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class AnimationFunctions {
    public static Function3 enterTransition = ComposableLambdaFactory.create(new HatchViewerLambda(12), -1406919351);
    public static Function3 exitTransition = ComposableLambdaFactory.create(new HatchViewerLambda(13), -2091149656);
}
