/*
 * Feed, reels and story surfaces, each returning an uppercase string equal to its constant name.
 */
package app.ui;

public enum MediaSurface implements ValuedEnum {
    FEED("FEED"),
    REELS("REELS"),
    STORY("STORY");

    public final String value;

    MediaSurface(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
