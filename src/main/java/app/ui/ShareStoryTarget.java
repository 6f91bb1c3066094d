/*
 * Adds no fields or behavior to its base class and exposes a shared singleton instance.
 */
package app.ui;

public final class ShareStoryTarget extends AbstractInsertionRuleSix {

    public static final ShareStoryTarget INSTANCE = new ShareStoryTarget(0);

    public ShareStoryTarget() {}

    public ShareStoryTarget(int i) {}
}
