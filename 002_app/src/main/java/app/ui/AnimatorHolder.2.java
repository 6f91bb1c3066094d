package app.ui;

/**
 * Plain holder pairing a tracker with a coordinator, with no logic.
 */
public final class AnimatorHolder {
    public FeedEventTracker tracker;
    public AnimatorCoordinator coordinator;
}
