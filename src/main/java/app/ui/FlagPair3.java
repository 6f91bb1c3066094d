/*
 * Plain holder of two boolean flags for broadcast and comment-thread start.
 */
package app.ui;

public final class FlagPair3 {
    public boolean enableBroadcast;
    public boolean fromStartOfCommentThread;
}
