/*
 * Lists the UI triggers for actions. Each constant carries a fixed snake_case label, and getValue
 * returns that label as this type's EventSource3 value.
 */
package app.ui;

public enum ActionTrigger implements EventSource3 {
    LONG_PRESS_CREATE("long_press_create"),

    STICKER_TAP_CREATE("sticker_tap_create"),

    TAP_HIGHLIGHT_PILL("tap_highlight_pill"),

    PILE_ON("pile_on"),

    TAP_FACEPILE("tap_facepile"),

    SETTINGS_TOGGLE("settings_toggle"),

    HIDE_HIGHLIGHT("hide_highlight"),

    NUX_DISMISS("nux_dismiss"),

    LONG_PRESS_REACT("long_press_react"),

    REACT_MESSAGE("react_message"),

    HIGHLIGHT_SEARCH("highlight_search"),

    HIGHLIGHT_TRANSLATE("highlight_translate"),

    HIGHLIGHT_COPY("highlight_copy"),

    TAP_UFI("tap_ufi");

    public final String label;

    ActionTrigger(String label) {
        this.label = label;
    }

    /**
     * Returns the label string given in the constructor, not the constant's name, so callers see
     * lowercase text such as "tap_ufi".
     */
    @Override
    public final Object getValue() {
        return label;
    }
}
