package app.ui;

/**
 * Edits preferences with chained boolean puts, committed normally or immediately.
 */
public interface PrefsEditor {
    void commit();
    void commitImmediately();
    PrefsEditor putBoolean(PreferenceKey key, boolean z);
}
