package app.ui;

/**
 * Holds two static composable values built by ComposableLambdaFactory: an AnimatedContent2 and a
 * QuadFunction.
 */
public abstract class OverlayConfigs {
    public static AnimatedContent2 primaryOverlay = ComposableLambdaFactory.create(new DefaultContentLambda(8), -1041996865);
    public static QuadFunction secondaryOverlay = ComposableLambdaFactory.create(new OverlayLambda(8), -2138195691);
}
