/*
 * Share-target marker; INSTANCE is built through the int constructor, which ignores its argument.
 */
package app.ui;

public final class ShareTargetAll extends ShareTarget {
    public static final ShareTargetAll INSTANCE = new ShareTargetAll(0);

    public ShareTargetAll() {}

    public ShareTargetAll(int i) {}
}
