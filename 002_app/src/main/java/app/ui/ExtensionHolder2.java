/*
 * Carries one mutable Extension; both constructors leave it null.
 */
package app.ui;

public final class ExtensionHolder2 {
    public Extension extension;

    public ExtensionHolder2() {}

    public ExtensionHolder2(int i) {}
}
