package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ZoomFunctions {
    /**
     * Holds two static composable Function3 lambdas, built from a ComposableSlotRenderer and a
     * HatchViewerLambda with fixed integers.
     */
    public static Function3 enterZoom = ComposableLambdaFactory.create(new ComposableSlotRenderer(29), -1268870097);
    public static Function3 exitZoom = ComposableLambdaFactory.create(new HatchViewerLambda(53), 24834336);
}
