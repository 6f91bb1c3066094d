/*
 * Holds the suspended state of SuperLikeHeartGlintPlayer.playGlint, a time, a float and two
 * objects, and resumes it by saving the result, setting the label's sign bit and calling the
 * static playGlint with the saved player and this continuation.
 */
package app.ui;

import com.dalnera.barcelona.reactions.superlike.SuperLikeHeartGlintPlayer;

/**
 * Continuation for SuperLike heart glint animation.
 */
public final class SuperLikeGlintContinuation extends ContinuationImpl2 {
    public long timeMs;
    public float state2;
    public Object first;
    public Object second;
    public int state;
    public Object result;
    public final SuperLikeHeartGlintPlayer player;

    // Primary constructor
    public SuperLikeGlintContinuation(SuperLikeHeartGlintPlayer player, SuspendCompletion completion) {
        super(completion);
        this.player = player;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return SuperLikeHeartGlintPlayer.playGlint(null, player, this);
    }
}
