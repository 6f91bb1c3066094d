package app.ui;

/**
 * Each constant carries a fixed string that getValue returns.
 */
public enum UfiSurface implements ValuedEnum {
    FEED_UFI("feed_ufi"),
    MEDIA_LIGHTBOX("media_lightbox"),
    NEWSLETTER_CARD("newsletter_card"),
    PERMALINK_UFI("permalink_ufi"),
    PODCAST_CARD("podcast_card"),
    THREE_DOT_MENU("three_dot_menu");
    
    public final String value;

    UfiSurface(String str) {
        this.value = str;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
