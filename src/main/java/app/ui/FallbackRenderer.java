/*
 * Stateless holder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class FallbackRenderer {

    public static final FallbackRenderer INSTANCE = new FallbackRenderer(0);

    public FallbackRenderer() {}

    public FallbackRenderer(int i) {}
}
