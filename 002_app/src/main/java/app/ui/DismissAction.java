/*
 * Four ways a user can dismiss, by exit tap, back tap, swipe down or app close; values are
 * uppercase.
 */
package app.ui;

public enum DismissAction implements ValuedEnum {
    TAP_EXIT_BUTTON("TAP_EXIT_BUTTON"),
    TAP_BACK_BUTTON("TAP_BACK_BUTTON"),
    SWIPE_DOWN("SWIPE_DOWN"),
    CLOSE_APP("CLOSE_APP");

    public final String value;

    DismissAction(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
