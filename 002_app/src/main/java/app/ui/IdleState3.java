/*
 * Stateless PlaceholderBase singleton; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class IdleState3 extends PlaceholderBase {
    public static final IdleState3 INSTANCE = new IdleState3(0);

    public IdleState3() {}

    public IdleState3(int i) {}
}
