/*
 * Maps a style code to a label: 1 gives "badge", 0 gives a table string, and any other code gives
 * "confirm_button_text".
 */
package app.ui;

public abstract class BadgeStyleLabels {

    public static final String getButtonStyle(Integer buttonStyle) {
        int style = buttonStyle.intValue();
        return style != 0 ? (style != 1 ? "confirm_button_text" : "badge") : StringTable4.lookupString(123);
    }
}
