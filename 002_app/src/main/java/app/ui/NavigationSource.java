/*
 * Lists where a navigation started; getValue returns the lowercase string given to each constant,
 * for example NAV_LIVE_CHAT gives nav_live_chat.
 */
package app.ui;

public enum NavigationSource implements ValuedEnum {
    INLINE_EXPANSION("inline_expansion"),
    NAV_PERMALINK("nav_permalink"),
    NAV_INTRO_CARD_VIEWER("nav_intro_card_viewer"),
    NAV_LIVE_CHAT("nav_live_chat");

    public final String value;

    NavigationSource(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
