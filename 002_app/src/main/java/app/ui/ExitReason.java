/*
 * Reasons for leaving a screen, from backgrounding and back presses to swipes and confirmed
 * discards, each reporting a lower-case string through getValue.
 */
package app.ui;

public enum ExitReason implements ValuedEnum {
    APP_BACKGROUNDED("app_backgrounded"),
    BACK_BUTTON("back_button"),
    CLOSE_BUTTON("close_button"),
    DISCARD_CONFIRMED("discard_confirmed"),
    SWIPE_DOWN("swipe_down"),
    SYSTEM_BACK("system_back"),
    UNKNOWN("unknown");

    public final String value;

    ExitReason(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
