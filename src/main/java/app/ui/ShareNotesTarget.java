/*
 * Adds no fields or behavior to its base class and exposes a shared singleton instance.
 */
package app.ui;

public final class ShareNotesTarget extends AbstractInsertionRuleSix {

    public static final ShareNotesTarget INSTANCE = new ShareNotesTarget(0);

    public ShareNotesTarget() {}

    public ShareNotesTarget(int i) {}
}
