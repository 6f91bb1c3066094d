/*
 * When the PreferenceUpdater's shouldCommit check passes, writes true under its key and applies
 * the edit; otherwise nothing is written.
 */
package app.ui;

public final class PreferenceCommitTask extends BaseTask {
    public final PreferenceUpdater updater;

    public PreferenceCommitTask(PreferenceUpdater updater) {
        super(299650754, 4, false);
        this.updater = updater;
    }

    @Override
    public final void run() {
        PreferenceUpdater updater = this.updater;
        if (updater.shouldCommit()) {
            PrefsEditor3 editor = updater.prefs.edit();
            editor.putBoolean(updater.key, true);
            editor.apply();
        }
    }
}
