/*
 * EmptyModelBase subclass whose int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyTimelineModel extends EmptyModelBase {
    public EmptyTimelineModel() {}

    public EmptyTimelineModel(int ignored) {}
}
