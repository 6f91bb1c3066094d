/*
 * EmptyModelBase subclass whose int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyEditorModel extends EmptyModelBase {
    public EmptyEditorModel() {}

    public EmptyEditorModel(int ignored) {}
}
