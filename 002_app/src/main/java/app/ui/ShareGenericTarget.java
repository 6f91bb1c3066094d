/*
 * Adds no fields or behavior to its base class and provides a shared singleton instance.
 */
package app.ui;

public final class ShareGenericTarget extends AbstractShareTarget {

    public static final ShareGenericTarget INSTANCE = new ShareGenericTarget(0);

    public ShareGenericTarget() {}

    public ShareGenericTarget(int i) {}
}
