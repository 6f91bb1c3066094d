/*
 * Progress bridge that, on each value change, reads the current form from its contact settings and
 * passes that form's target and state with the value to ProgressUpdater.
 */
package app.ui;

public final class ProgressBridgeB extends ProgressBridgeBase {
    public final ContactSettings source;

    @Override
    public final void onValueChanged(final int value) {
        final FormContext2 form = source.form;
        ProgressUpdater.update(form.target, form.state, value);
    }

    public ProgressBridgeB(final ContactSettings contactSettings) {
        source = contactSettings;
        super();
    }
}
