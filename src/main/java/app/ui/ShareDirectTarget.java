/*
 * Adds no fields or behavior to its base class and exposes a shared singleton instance.
 */
package app.ui;

public final class ShareDirectTarget extends AbstractInsertionRuleSix {

    public static final ShareDirectTarget INSTANCE = new ShareDirectTarget(0);

    public ShareDirectTarget() {}

    public ShareDirectTarget(int i) {}
}
