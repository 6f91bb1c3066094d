/*
 * Holds a PreferenceStore and nothing else.
 */
package app.ui;

public final class PrefsFragment extends BaseViewModel {
    public PreferenceStore prefsStore;
}
