/*
 * Holds a reply state and a media state as two public, mutable fields.
 */
package app.ui;

public final class ReplyHolder {
    public ReplyState replyState;
    public MediaState mediaState;
}
