/*
 * Mutable holder with start and end FollowedByBubbleNux values.
 */
package app.ui;

public final class StartEndPair {
    public FollowedByBubbleNux end;
    public FollowedByBubbleNux start;
    public StartEndPair() {
    }
}
