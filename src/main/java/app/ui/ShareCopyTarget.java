/*
 * Adds no fields or behavior to its base class and exposes a shared singleton instance.
 */
package app.ui;

public final class ShareCopyTarget extends AbstractInsertionRuleSix {

    public static final ShareCopyTarget INSTANCE = new ShareCopyTarget(0);

    public ShareCopyTarget() {}

    public ShareCopyTarget(int i) {}
}
