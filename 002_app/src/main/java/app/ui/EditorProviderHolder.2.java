package app.ui;

/**
 * Mutable box for one EditorProvider; value is null until assigned.
 */
public final class EditorProviderHolder {

    public EditorProvider value;

}
