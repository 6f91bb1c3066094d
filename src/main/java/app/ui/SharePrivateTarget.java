/*
 * Adds no fields or behavior to its base class and exposes a shared singleton instance.
 */
package app.ui;

public final class SharePrivateTarget extends AbstractInsertionRuleSix {

    public static final SharePrivateTarget INSTANCE = new SharePrivateTarget(0);

    public SharePrivateTarget() {}

    public SharePrivateTarget(int i) {}
}
