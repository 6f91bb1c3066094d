package app.ui;

/**
 * Mutable box holding one EditorProvider; the field stays null until assigned.
 */
public final class EditorProviderHolder {
    public EditorProvider value;
}
