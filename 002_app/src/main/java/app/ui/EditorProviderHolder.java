package app.ui;

/**
 * Mutable box holding one EditorProvider; the field stays null until assigned.
 *
 * Mutable box for one EditorProvider; value is null until assigned.
 */
public final class EditorProviderHolder {
    public EditorProvider value;
}
