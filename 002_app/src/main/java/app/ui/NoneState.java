/*
 * Stateless PlaceholderBase singleton; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class NoneState extends PlaceholderBase {
    public static final NoneState INSTANCE = new NoneState(0);

    public NoneState() {}

    public NoneState(int i) {}
}
