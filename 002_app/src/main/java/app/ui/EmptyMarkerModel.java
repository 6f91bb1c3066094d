/*
 * EmptyModelBase subclass whose int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyMarkerModel extends EmptyModelBase {
    public EmptyMarkerModel() {}

    public EmptyMarkerModel(int ignored) {}
}
