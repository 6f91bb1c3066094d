/*
 * Player control identifiers, each carrying a snake_case string equal to its constant name in
 * lowercase, which getValue returns as an Object through the ValuedEnum interface.
 */
package app.ui;

public enum PlayerControlButton implements ValuedEnum {
    BACK_TO_PORTRAIT_BUTTON("back_to_portrait_button"),
    CHANGE_TO_LANDSCAPE_BUTTON("change_to_landscape_button"),
    ENTITY_CHIPS("entity_chips"),
    MEDIA_REPLY("media_reply"),
    MUSIC_ATTRIBUTION_BUTTON("music_attribution_button"),
    REPLY_BUBBLE("reply_bubble"),
    REPLY_BUBBLE_LIKE("reply_bubble_like");
    
    public final String value;

    PlayerControlButton(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
