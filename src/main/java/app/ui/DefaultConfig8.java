/*
 * Configuration type with no state. DEFAULT is its shared instance, built through the int
 * constructor, which ignores its argument.
 */
package app.ui;

public final class DefaultConfig8 {
    public static final DefaultConfig8 DEFAULT = new DefaultConfig8(0);

    public DefaultConfig8() {}

    public DefaultConfig8(int i) {}
}
