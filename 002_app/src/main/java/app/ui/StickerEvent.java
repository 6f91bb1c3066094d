/*
 * Sticker interaction events, covering sends, icebreaker taps, typing, generation and regeneration
 * clicks, and long presses, each with a lower-case string returned by getValue.
 */
package app.ui;

public enum StickerEvent implements ValuedEnum {
    STICKER_SEND("sticker_send"),
    ICEBREAKER_CLICK("icebreaker_click"),
    BEGIN_TYPING("begin_typing"),
    GENERATE_BUTTON_CLICK("generate_button_click"),
    REGENERATE_BUTTON_CLICK("regenerate_button_click"),
    TAP_ON_SENT_STICKER("tap_on_sent_sticker"),
    GENERATE_A_STICKER_CLICK("generate_a_sticker_click"),
    LONG_PRESS_STICKER("long_press_sticker"),
    LONG_PRESS_STICKER_MENU_SELECTED("long_press_sticker_menu_selected");

    public final String value;

    StickerEvent(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
