/*
 * Stateless PlaceholderBase singleton; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class LoadingState extends PlaceholderBase {
    public static final LoadingState INSTANCE = new LoadingState(0);

    public LoadingState() {}

    public LoadingState(int i) {}
}
