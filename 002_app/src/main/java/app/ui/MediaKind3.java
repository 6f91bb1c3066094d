/*
 * Media kinds, post, reel or carousel, each exposed as a lower-case string by getValue.
 */
package app.ui;

public enum MediaKind3 implements ValuedEnum {
    POST("post"),
    REEL("reel"),
    CAROUSEL("carousel");

    public final String value;

    MediaKind3(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
