/*
 * Share-target marker; INSTANCE is built through the int constructor, which ignores its argument.
 */
package app.ui;

public final class ShareTargetNone extends ShareTarget {
    public static final ShareTargetNone INSTANCE = new ShareTargetNone(0);

    public ShareTargetNone() {}

    public ShareTargetNone(int i) {}
}
