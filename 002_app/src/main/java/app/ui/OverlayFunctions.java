package app.ui;

import kotlin.jvm.functions.Function3;

/**
 * Holds two static composable lambdas: a Function3 from a ComposableSlotRenderer and a
 * QuadFunction from an OverlayLambda.
 */
public abstract class OverlayFunctions {
    public static Function3 enterOverlay = ComposableLambdaFactory.create(new ComposableSlotRenderer(56), 205452853);
    public static QuadFunction exitOverlay = ComposableLambdaFactory.create(new OverlayLambda(6), -1217397247);
}
