/*
 * A view model holding one public settings field, which starts null.
 */
package app.ui;

public final class ReminderStateHolder extends ViewModelBase {
    public MusicPickerController settings;

    public ReminderStateHolder() {
    }
}
