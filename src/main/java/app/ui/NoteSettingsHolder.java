package app.ui;

/**
 * An empty final class: it has no fields or methods and cannot be subclassed.
 */
public final class NoteSettingsHolder {
}
