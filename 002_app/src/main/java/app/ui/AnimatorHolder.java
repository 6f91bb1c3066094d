package app.ui;

/**
 * Mutable box holding one Animator2 reference.
 *
 * Plain holder pairing a tracker with a coordinator, with no logic.
 */
public final class AnimatorHolder {
   public Animator2 value;

    public FeedEventTracker tracker;

    public AnimatorCoordinator coordinator;
}
